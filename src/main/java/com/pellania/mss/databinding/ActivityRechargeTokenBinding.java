/*
 * Turns activity_recharge_token into typed fields: a back icon, the token list, a recharge button,
 * a right-hand text and the root LinearLayout, which is also exposed as llRechargeToken. inflate
 * inflates the layout and passes the root to bind. bind checks iv_back, rv_recharge_token,
 * tv_recharge_btn and tv_right in that order and throws on the first one absent, so a built
 * instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

/**
 * Typed view references for R.layout.activity_recharge_token. llRechargeToken and the private root
 * are the same LinearLayout.
 */
public final class ActivityRechargeTokenBinding implements ViewBinding {
  /**
   * Root returned by getRoot; llRechargeToken points at the same object, so changing the
   * visibility or padding of one changes the other.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout llRechargeToken;

  @NonNull
  public final RecyclerView rvRechargeToken;

  @NonNull
  public final TextView tvRechargeBtn;

  @NonNull
  public final TextView tvRight;

  private ActivityRechargeTokenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRechargeToken, @NonNull RecyclerView rvRechargeToken,
      @NonNull TextView tvRechargeBtn, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRechargeToken = llRechargeToken;
    this.rvRechargeToken = rvRechargeToken;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, the parent only supplies
   * layout params during inflation.
   */
  @NonNull
  public static ActivityRechargeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeTokenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root doubles as llRechargeToken, so there is no lookup. A non-LinearLayout root
      // throws ClassCastException.
      LinearLayout llRechargeToken = (LinearLayout) rootView;

      id = R.id.rv_recharge_token;
      RecyclerView rvRechargeToken = rootView.findViewById(id);
      if (rvRechargeToken == null) {
        break missingId;
      }

      id = R.id.tv_recharge_btn;
      TextView tvRechargeBtn = rootView.findViewById(id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object already stored as
      // llRechargeToken.
      return new ActivityRechargeTokenBinding((LinearLayout) rootView, ivBack, llRechargeToken,
          rvRechargeToken, tvRechargeBtn, tvRight);
    }
    // If only tv_right is missing, id still holds R.id.tv_right, so the message ends in
    // "id/tv_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
