/*
 * Gives typed access to the views of activity_setting_pass: a text field, an image, two text views
 * and the included title block as a LayoutTitleBinding. Both inflate overloads end in bind, which
 * looks each view up by id in a fixed order and builds the instance only when none is missing;
 * otherwise it throws naming the first absent id.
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

public final class ActivitySettingPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivSwitchFill;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvStr;

  private ActivitySettingPassBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass,
      @NonNull ImageView ivSwitchFill, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvCom, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.ivSwitchFill = ivSwitchFill;
    this.layoutTitle = layoutTitle;
    this.tvCom = tvCom;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPassBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.et_pass;
      EditText etPass = (EditText) rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.iv_switch_fill;
      ImageView ivSwitchFill = (ImageView) rootView.findViewById(id);
      if (ivSwitchFill == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Made only after the null check; the title's own children are looked up by
      // LayoutTitleBinding.bind.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_com;
      TextView tvCom = (TextView) rootView.findViewById(id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = (TextView) rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException at this point.
      return new ActivitySettingPassBinding((LinearLayout) rootView, etPass, ivSwitchFill,
          binding_layoutTitle, tvCom, tvStr);
    }
    // id still holds the view that was absent, e.g. "com.pellania.mss:id/tv_str".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
