/*
 * Inflates or wraps the pop_get_ball layout and keeps typed references to its root LinearLayout,
 * five ImageViews and one TextView. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order and stops at the first one not found. In that case it throws with that
 * id's resource name, so a binding that is returned always has every field set. Callers use
 * getRoot to place or show the layout and the public fields to reach its children.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

/**
 * Instances come only from bind through the private constructor, so every field is final and
 * non-null once built.
 */
public final class PopGetBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBallType;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final ImageView ivLookDetail;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvBallTitle;

  private PopGetBallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBallType,
      @NonNull ImageView ivClosePop, @NonNull ImageView ivLookDetail, @NonNull ImageView ivOk,
      @NonNull ImageView ivTitle, @NonNull TextView tvBallTitle) {
    this.rootView = rootView;
    this.ivBallType = ivBallType;
    this.ivClosePop = ivClosePop;
    this.ivLookDetail = ivLookDetail;
    this.ivOk = ivOk;
    this.ivTitle = ivTitle;
    this.tvBallTitle = tvBallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // while still returning the layout's own root; passing true would return parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.pop_get_ball, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetBallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_ball_type;
      ImageView ivBallType = (ImageView) rootView.findViewById(id);
      if (ivBallType == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = (ImageView) rootView.findViewById(id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.iv_look_detail;
      ImageView ivLookDetail = (ImageView) rootView.findViewById(id);
      if (ivLookDetail == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = (ImageView) rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_ball_title;
      TextView tvBallTitle = (TextView) rootView.findViewById(id);
      if (tvBallTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new PopGetBallBinding((LinearLayout) rootView, ivBallType, ivClosePop, ivLookDetail,
          ivOk, ivTitle, tvBallTitle);
    }
    // id still holds the lookup that failed: if iv_close_pop is absent, the block exits right
    // after id was set to R.id.iv_close_pop, so the message names that entry and not the earlier
    // iv_ball_type that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
