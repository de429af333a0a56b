/*
 * Inflates or wraps the pop_guide layout and holds typed references to its root LinearLayout and
 * seven child views found by id. The root is exposed both through getRoot and as the field rlLuck,
 * so those two always refer to the same object. Both inflate overloads pass the inflated root to
 * bind, which checks the children in order and throws on the first one absent. A binding is
 * therefore either fully populated or not created at all.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llOne;

  /**
   * llTwo is declared and cast as an ImageView, so code reaching it gets ImageView methods, not
   * those of a layout container.
   */
  @NonNull
  public final ImageView llTwo;

  /**
   * Holds the same object as rootView; bind fills it from the root rather than from a lookup, so
   * it can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout rlLuck;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final TextView tvUsernameBig;

  private PopGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout llOne,
      @NonNull ImageView llTwo, @NonNull LinearLayout rlLuck, @NonNull RelativeLayout rlThree,
      @NonNull TextView tvUsernameBig) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlLuck = rlLuck;
    this.rlThree = rlThree;
    this.tvUsernameBig = tvUsernameBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here, and returns the layout's own
    // root; with attachToRoot set to true it would return parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.pop_guide, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = (ImageView) rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = (ImageView) rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      ImageView llTwo = (ImageView) rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so id is not updated and the failure
      // path cannot name it. If the root is not a LinearLayout, a ClassCastException stops bind at
      // this point, before rl_three and tv_username_big are searched.
      LinearLayout rlLuck = (LinearLayout) rootView;

      id = R.id.rl_three;
      RelativeLayout rlThree = (RelativeLayout) rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.tv_username_big;
      TextView tvUsernameBig = (TextView) rootView.findViewById(id);
      if (tvUsernameBig == null) {
        break missingId;
      }

      // rootView and rlLuck both receive the same cast root, so a change made through one is seen
      // through the other.
      return new PopGuideBinding((LinearLayout) rootView, ivOne, ivThree, ivTwo, llOne, llTwo,
          rlLuck, rlThree, tvUsernameBig);
    }
    // For example, if only tv_username_big is missing, all earlier lookups succeed, id is left at
    // R.id.tv_username_big, and getResourceName turns it into the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
