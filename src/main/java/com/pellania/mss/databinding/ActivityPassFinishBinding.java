/*
 * Binds the activity_pass_finish layout to typed fields for a password input, a toggle image, a
 * title include and two text views. inflate always inflates detached, optionally adds the root to
 * a parent, and then calls bind. bind finds the views by id in field order, wraps the include in a
 * LayoutTitleBinding, and on the first missing id throws a NullPointerException that carries that
 * resource's name. The root view is cast to LinearLayout.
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

public final class ActivityPassFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivSwitchFill;

  /**
   * Nested binding built from the included title view during bind.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvStr;

  private ActivityPassFinishBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass,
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
  public static ActivityPassFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the manual addView below then
    // attaches it. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pass_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassFinishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    // The break carries no value, so id, which is set before each findViewById, is how the code
    // after the block knows which view was missing. For example, if iv_switch_fill is absent, id
    // still holds R.id.iv_switch_fill when the block exits.
    missingId: {
      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.iv_switch_fill;
      ImageView ivSwitchFill = rootView.findViewById(id);
      if (ivSwitchFill == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include view is passed on to LayoutTitleBinding.bind, and the nested binding it
      // returns is kept.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_com;
      TextView tvCom = rootView.findViewById(id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // Every field is non-null here; the cast needs the layout root to be a LinearLayout.
      return new ActivityPassFinishBinding((LinearLayout) rootView, etPass, ivSwitchFill,
          binding_layoutTitle, tvCom, tvStr);
    }
    // Reached only through break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
