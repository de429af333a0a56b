/*
 * Gives typed references to the views of the item_ball layout, so callers don't have to look each
 * one up again. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required child by id, stops at the first one that is absent and throws with that id's
 * resource name. bind can also be called on its own with a root that was already inflated.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSoldOut;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPre;

  /**
   * This field is not found by id: bind assigns the root itself here, so it and getRoot always
   * return the same view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private ItemBallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSoldOut,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivLevel, @NonNull ImageView ivPre,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSoldOut = flSoldOut;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.ivPre = ivPre;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new item root instead of the parent, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fl_sold_out;
      FrameLayout flSoldOut = rootView.findViewById(id);
      if (flSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv_title is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBallBinding((RelativeLayout) rootView, flSoldOut, ivImg, ivLevel, ivPre,
          rlContent, tvTitle);
    }
    // For example, if iv_level is absent, id still holds R.id.iv_level, so the message names that
    // entry rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
