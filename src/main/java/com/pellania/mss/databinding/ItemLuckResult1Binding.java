/*
 * Wraps an inflated item_luck_result1 layout, a RelativeLayout root with one RoundedImageView and
 * two ImageViews held as final fields. Both inflate overloads end in bind, which returns a binding
 * only if all three ids are found and otherwise throws, naming the first missing one.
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

public final class ItemLuckResult1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivPre1;

  private ItemLuckResult1Binding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivImg1,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivPre1) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivLevel1 = ivLevel1;
    this.ivPre1 = ivPre1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_luck_result1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckResult1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is iv_img1, iv_level1, iv_pre1; if iv_level1 and iv_pre1 were both absent, only
    // iv_level1 is reported.
    missingId: {
      id = R.id.iv_img1;
      // The result is cast to RoundedImageView at assignment, so an iv_img1 of another class
      // throws ClassCastException here.
      RoundedImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_pre1;
      ImageView ivPre1 = rootView.findViewById(id);
      if (ivPre1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemLuckResult1Binding((RelativeLayout) rootView, ivImg1, ivLevel1, ivPre1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
