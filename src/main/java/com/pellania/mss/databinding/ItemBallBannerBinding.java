/*
 * Binds the item_ball_banner layout, a RelativeLayout root with a RoundedImageView and two
 * ImageViews, to final fields. inflate hands the new view to bind, which looks up the three images
 * by ID and throws a NullPointerException naming the first one missing. rlContent is not a child:
 * bind sets it to the root itself, so rlContent and getRoot refer to the same object.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBallBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPre;

  /**
   * Same object as rootView, but exposed publicly where rootView is private.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemBallBannerBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPre, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.ivPre = ivPre;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ball_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallBannerBinding bind(@NonNull View rootView) {
    int id;
    // The image lookups come first; the rlContent cast after them needs no ID, so rlContent can
    // never be the ID named in the error.
    missingId: {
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

      // Casting the root twice, here and in the constructor call, yields one reference stored in
      // two fields.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemBallBannerBinding((RelativeLayout) rootView, ivImg, ivLevel, ivPre,
          rlContent);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
