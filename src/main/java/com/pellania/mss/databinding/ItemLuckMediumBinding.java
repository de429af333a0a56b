/*
 * Wraps an inflated item_luck_medium layout, a RelativeLayout root with eleven child views held as
 * final fields. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and builds the binding only when all are found, otherwise throwing with the first missing
 * id's resource name. ItemLuckNewBinding looks up the same eleven ids but types iv_img as
 * RoundedImageView, while this class accepts any ImageView there.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemLuckMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSoldOut;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivInPro;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llPri;

  @NonNull
  public final ImageView preSale;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvThan;

  @NonNull
  public final TextView tvTitle;

  private ItemLuckMediumBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSoldOut,
      @NonNull ImageView ivImg, @NonNull ImageView ivInPro, @NonNull ImageView ivLevel,
      @NonNull ImageView ivTip, @NonNull LinearLayout llPri, @NonNull ImageView preSale,
      @NonNull TextView tvPri, @NonNull TextView tvPrice, @NonNull TextView tvThan,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSoldOut = flSoldOut;
    this.ivImg = ivImg;
    this.ivInPro = ivInPro;
    this.ivLevel = ivLevel;
    this.ivTip = ivTip;
    this.llPri = llPri;
    this.preSale = preSale;
    this.tvPri = tvPri;
    this.tvPrice = tvPrice;
    this.tvThan = tvThan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run fl_sold_out through tv_title; if iv_tip and tv_price were both absent, id would
    // hold iv_tip when the break runs, so the message names iv_tip and tv_price is never checked.
    missingId: {
      id = R.id.fl_sold_out;
      FrameLayout flSoldOut = rootView.findViewById(id);
      if (flSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Declared as ImageView, so iv_img may be any ImageView subclass in the layout; a narrower
      // declared type would reject the others with ClassCastException.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_in_pro;
      ImageView ivInPro = rootView.findViewById(id);
      if (ivInPro == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_pri;
      // ll_pri is cast to LinearLayout at assignment; a different container class under that id
      // throws ClassCastException instead of the missing-view message.
      LinearLayout llPri = rootView.findViewById(id);
      if (llPri == null) {
        break missingId;
      }

      id = R.id.pre_sale;
      ImageView preSale = rootView.findViewById(id);
      if (preSale == null) {
        break missingId;
      }

      id = R.id.tv_pri;
      TextView tvPri = rootView.findViewById(id);
      if (tvPri == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_than;
      TextView tvThan = rootView.findViewById(id);
      if (tvThan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemLuckMediumBinding((RelativeLayout) rootView, flSoldOut, ivImg, ivInPro,
          ivLevel, ivTip, llPri, preSale, tvPri, tvPrice, tvThan, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
