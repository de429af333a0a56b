/*
 * Holds typed references to the views of the activity_bind_phone layout: two EditTexts, two
 * ImageViews, two TextViews and the included title as a LayoutTitleBinding. Both inflate overloads
 * produce the tree and pass it to bind. bind finds each view by ID in a fixed order and calls the
 * private constructor only when all seven lookups succeed. No field here aliases the root, so
 * getRoot is the only way to reach it.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCodeWarn;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * etCode and etPhone share a type, as do ivCodeWarn and ivWarn, and tvConfirm and tvGetCode. An
   * argument swap in bind's call would therefore compile and bind the wrong views to these fields
   * without any error.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivCodeWarn, @NonNull ImageView ivWarn,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCodeWarn = ivCodeWarn;
    this.ivWarn = ivWarn;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_code_warn;
      ImageView ivCodeWarn = rootView.findViewById(id);
      if (ivCodeWarn == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to LayoutTitleBinding.bind next. A null
      // here is reported under layout_title before the nested bind is attempted.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, etCode, etPhone, ivCodeWarn,
          ivWarn, binding_layoutTitle, tvConfirm, tvGetCode);
    }
    // Reached only through a break, so id holds the first missing view's ID. For example, if
    // et_code and et_phone resolve but iv_code_warn does not, the message names iv_code_warn and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
