/*
 * Wraps an inflated item_luck_new layout, a RelativeLayout root with eleven child views held as
 * final fields. Both inflate overloads end in bind, which finds each child by id in a fixed order
 * and builds the binding only when every one is present, otherwise throwing with the first missing
 * id's resource name. The ids match those in ItemLuckMediumBinding, but here iv_img must be a
 * RoundedImageView.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLuckNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSoldOut;

  @NonNull
  public final RoundedImageView ivImg;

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

  private ItemLuckNewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSoldOut,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivInPro, @NonNull ImageView ivLevel,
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
  public static ItemLuckNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root joins parent below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run fl_sold_out through tv_title; with ll_pri and tv_pri both missing, id holds
    // ll_pri at the break, so later views go unchecked and only ll_pri is named.
    missingId: {
      id = R.id.fl_sold_out;
      FrameLayout flSoldOut = rootView.findViewById(id);
      if (flSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The lookup result is cast to RoundedImageView here, so an iv_img of another ImageView
      // class throws ClassCastException on this line rather than the missing-view message.
      RoundedImageView ivImg = rootView.findViewById(id);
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
      // ll_pri must be a LinearLayout; another class under that id fails the assignment cast with
      // ClassCastException.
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

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // after all eleven lookups have succeeded.
      return new ItemLuckNewBinding((RelativeLayout) rootView, flSoldOut, ivImg, ivInPro, ivLevel,
          ivTip, llPri, preSale, tvPri, tvPrice, tvThan, tvTitle);
    }
    // getResourceName gives the id's package:type/name form, so the message names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
