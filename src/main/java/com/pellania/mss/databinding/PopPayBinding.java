/*
 * Holds typed references for the pop_pay layout, a LinearLayout root with seventeen child views.
 * These include a RoundedImageView from the makeramen library, LinearLayout and ImageView pairs
 * whose ids end in wx, ye and zfb, and several text views. Callers either inflate the layout
 * through an inflate overload or wrap an existing view with bind, and both paths end in bind. bind
 * looks up each id beneath the root in field order and builds the binding only when all seventeen
 * exist. Otherwise it throws with the first missing id's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RoundedImageView, so the view under R.id.iv_img must be that class or a subclass; a
   * plain ImageView there fails the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectYe;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYe;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNumPur;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvYe;

  @NonNull
  public final TextView tvZh;

  /**
   * Private, so an instance exists only after bind has found all seventeen views; the argument
   * order matches the field order.
   */
  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectYe,
      @NonNull ImageView ivSelectZfb, @NonNull LinearLayout llInfo, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llYe, @NonNull LinearLayout llZfb, @NonNull TextView tvGoPay,
      @NonNull TextView tvNeedPay, @NonNull TextView tvNumPur, @NonNull TextView tvPrice,
      @NonNull TextView tvStr, @NonNull TextView tvUnitPrice, @NonNull TextView tvYe,
      @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectYe = ivSelectYe;
    this.ivSelectZfb = ivSelectZfb;
    this.llInfo = llInfo;
    this.llWx = llWx;
    this.llYe = llYe;
    this.llZfb = llZfb;
    this.tvGoPay = tvGoPay;
    this.tvNeedPay = tvNeedPay;
    this.tvNumPur = tvNumPur;
    this.tvPrice = tvPrice;
    this.tvStr = tvStr;
    this.tvUnitPrice = tvUnitPrice;
    this.tvYe = tvYe;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the view. addView below
    // does that only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so whichever check breaks out leaves id pointing at
    // the absent view. With only tv_zh missing, all sixteen earlier lookups succeed and the
    // message names tv_zh.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = rootView.findViewById(id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.iv_select_ye;
      ImageView ivSelectYe = rootView.findViewById(id);
      if (ivSelectYe == null) {
        break missingId;
      }

      id = R.id.iv_select_zfb;
      ImageView ivSelectZfb = rootView.findViewById(id);
      if (ivSelectZfb == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_ye;
      LinearLayout llYe = rootView.findViewById(id);
      if (llYe == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_num_pur;
      TextView tvNumPur = rootView.findViewById(id);
      if (tvNumPur == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout root to be
      // a LinearLayout.
      return new PopPayBinding((LinearLayout) rootView, ivClose, ivImg, ivSelectWx, ivSelectYe,
          ivSelectZfb, llInfo, llWx, llYe, llZfb, tvGoPay, tvNeedPay, tvNumPur, tvPrice, tvStr,
          tvUnitPrice, tvYe, tvZh);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
