/*
 * Binds the activity_pass_code layout, exposing a code input field, a title include and three text
 * views as typed fields. Both inflate paths end in bind, which resolves each view by id in a fixed
 * order and wraps the include in a LayoutTitleBinding. The first id that cannot be found ends the
 * lookups, and its resource name goes into a NullPointerException. The root must be a
 * LinearLayout.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityPassCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  /**
   * Holds the nested binding created from the included title view, not the raw View found by id.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNum;

  private ActivityPassCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvGetCode,
      @NonNull TextView tvNext, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.layoutTitle = layoutTitle;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater size the root with the parent's layout params, and
    // attaching stays manual. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    // Order of lookups is et_code, layout_title, tv_get_code, tv_next and then tv_phone_num. If
    // both tv_next and tv_phone_num are absent, the message names only tv_next.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so its inner views are reached through
      // layoutTitle.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPassCodeBinding((LinearLayout) rootView, etCode, binding_layoutTitle,
          tvGetCode, tvNext, tvPhoneNum);
    }
    // getResourceName turns the failing id into its package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
