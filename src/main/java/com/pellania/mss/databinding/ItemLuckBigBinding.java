/*
 * Wraps an inflated item_luck_big layout, a RelativeLayout root with a FrameLayout, two ImageViews
 * and a TextView held as final fields. Both inflate overloads end in bind, which returns a binding
 * only if all four ids are found and otherwise throws, naming the first missing one.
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

public final class ItemLuckBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSoldOut;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvProduction;

  private ItemLuckBigBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSoldOut,
      @NonNull ImageView ivImg, @NonNull ImageView ivType, @NonNull TextView tvProduction) {
    this.rootView = rootView;
    this.flSoldOut = flSoldOut;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.tvProduction = tvProduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is fl_sold_out, iv_img, iv_type, tv_production; the first null in that order
    // decides which id is reported.
    missingId: {
      id = R.id.fl_sold_out;
      // The result is cast to FrameLayout at assignment, so a fl_sold_out of another view class
      // throws ClassCastException here rather than the missing-view message.
      FrameLayout flSoldOut = rootView.findViewById(id);
      if (flSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = rootView.findViewById(id);
      if (tvProduction == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings above, this cast requires a RelativeLayout root.
      return new ItemLuckBigBinding((RelativeLayout) rootView, flSoldOut, ivImg, ivType,
          tvProduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
