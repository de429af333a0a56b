/*
 * Gives typed access to the five child views of the item_target_rv_picture layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and call bind. bind looks up each
 * child by id in a fixed order and builds the binding only if all of them are found.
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

public final class ItemTargetRvPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPcGoods;

  @NonNull
  public final RoundedImageView ivSw;

  @NonNull
  public final RelativeLayout rlMd;

  @NonNull
  public final RelativeLayout rlSw;

  /**
   * Private, so the only route in is bind, which guarantees that every argument is non-null.
   */
  private ItemTargetRvPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPcGoods, @NonNull RoundedImageView ivSw, @NonNull RelativeLayout rlMd,
      @NonNull RelativeLayout rlSw) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPcGoods = ivPcGoods;
    this.ivSw = ivSw;
    this.rlMd = rlMd;
    this.rlSw = rlSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetRvPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetRvPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only to build layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_target_rv_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetRvPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was not found.
    // For example, if iv_sw were missing, iv_level and iv_pc_goods would be found and the
    // exception would name iv_sw alone, even if rl_md were missing too.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pc_goods;
      ImageView ivPcGoods = rootView.findViewById(id);
      if (ivPcGoods == null) {
        break missingId;
      }

      id = R.id.iv_sw;
      RoundedImageView ivSw = rootView.findViewById(id);
      if (ivSw == null) {
        break missingId;
      }

      id = R.id.rl_md;
      RelativeLayout rlMd = rootView.findViewById(id);
      if (rlMd == null) {
        break missingId;
      }

      id = R.id.rl_sw;
      RelativeLayout rlSw = rootView.findViewById(id);
      if (rlSw == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException after all
      // five lookups have passed.
      return new ItemTargetRvPictureBinding((RelativeLayout) rootView, ivLevel, ivPcGoods, ivSw,
          rlMd, rlSw);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
