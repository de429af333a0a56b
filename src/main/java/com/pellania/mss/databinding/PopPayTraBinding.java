/*
 * Wraps the pop_pay_tra layout with typed final fields for its eleven required child views plus
 * the root. The inflate overloads build the tree and pass it to bind. bind resolves each id in
 * declaration order, returning an instance only when all are present and otherwise throwing with
 * the first missing id's resource name. Several ids here, such as iv_close and ll_wx, share names
 * with PopPayRechargeBinding, so matching ids alone do not prove which layout a tree came from;
 * only a complete set of lookups succeeding does.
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

public final class PopPayTraBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectYe;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYe;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvIs;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvYe;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PopPayTraBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectYe, @NonNull ImageView ivSelectZfb,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llYe, @NonNull LinearLayout llZfb,
      @NonNull TextView tvGoPay, @NonNull TextView tvIs, @NonNull TextView tvNeedPay,
      @NonNull TextView tvYe) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectYe = ivSelectYe;
    this.ivSelectZfb = ivSelectZfb;
    this.llWx = llWx;
    this.llYe = llYe;
    this.llZfb = llZfb;
    this.tvGoPay = tvGoPay;
    this.tvIs = tvIs;
    this.tvNeedPay = tvNeedPay;
    this.tvYe = tvYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayTraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false yields LayoutParams from parent, yet still returns the
    // layout root, so bind sees the right view.
    View root = inflater.inflate(R.layout.pop_pay_tra, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayTraBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the error can name it.
    int id;
    // Each failed lookup breaks here. The block ends in a return, so the lines after it run only
    // when something was missing.
    missingId: {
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

      // A pop_pay_recharge tree would pass the first two lookups and stop here, because it has no
      // iv_select_ye; the message would then name iv_select_ye.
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

      id = R.id.tv_is;
      TextView tvIs = rootView.findViewById(id);
      if (tvIs == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopPayTraBinding((LinearLayout) rootView, ivClose, ivSelectWx, ivSelectYe,
          ivSelectZfb, llWx, llYe, llZfb, tvGoPay, tvIs, tvNeedPay, tvYe);
    }
    // getResourceName renders the last attempted id as package:type/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
