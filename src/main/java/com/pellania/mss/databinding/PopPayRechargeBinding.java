/*
 * Wraps the pop_pay_recharge layout, giving typed final fields for its seven required child views
 * plus the root. The inflate overloads create the tree and pass it to bind. bind checks each id in
 * declaration order and either builds the instance or throws with the name of the first id not
 * found.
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

public final class PopPayRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvNeedPay;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private PopPayRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectZfb, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull TextView tvGoPay, @NonNull TextView tvNeedPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvGoPay = tvGoPay;
    this.tvNeedPay = tvNeedPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself if the
    // view is to be shown inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Because attach is false, the inflater returns the
    // layout root, which is what bind needs rather than parent.
    View root = inflater.inflate(R.layout.pop_pay_recharge, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block. Since the block ends in a return, any code after it
    // runs only for a missing view.
    missingId: {
      // Lookups run in this order, so when several views are absent the error reports the first.
      // For example, with iv_close present and iv_select_wx missing, the message names
      // iv_select_wx.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = rootView.findViewById(id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.iv_select_zfb;
      ImageView ivSelectZfb = rootView.findViewById(id);
      if (ivSelectZfb == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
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

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PopPayRechargeBinding((LinearLayout) rootView, ivClose, ivSelectWx, ivSelectZfb,
          llWx, llZfb, tvGoPay, tvNeedPay);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:type/entry text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
