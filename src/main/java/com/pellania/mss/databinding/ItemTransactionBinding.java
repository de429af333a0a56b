/*
 * Gives typed access to the item_transaction layout: a LinearLayout root holding nine child views,
 * among them a RecyclerView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves every child by id in a fixed sequence and hands them to the private constructor.
 * If any child is absent, bind stops and throws an exception that names the first missing id, so a
 * caller never receives a binding with null fields.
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

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, exposed through getRoot for adding to a parent or
   * returning from a view holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvImgTran;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so an instance can be built only by bind, after each of the nine lookups has
   * succeeded.
   */
  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull RecyclerView rvImgTran, @NonNull TextView tvAllPrice,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvTime, @NonNull TextView tvTradeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.rvImgTran = rvImgTran;
    this.tvAllPrice = tvAllPrice;
    this.tvCreateTime = tvCreateTime;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTime = tvTime;
    this.tvTradeName = tvTradeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the optional add happens separately. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so on a break it still holds the missing view's id.
    // The order matters for the message. For example, if both tv_rmb and tv_user_name were
    // missing, the first five lookups succeed, the sixth breaks with id set to R.id.tv_rmb, and
    // tv_user_name is never reported.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_img_tran;
      RecyclerView rvImgTran = rootView.findViewById(id);
      if (rvImgTran == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemTransactionBinding((LinearLayout) rootView, ivUserAvatar, rvImgTran,
          tvAllPrice, tvCreateTime, tvPrice, tvRmb, tvTime, tvTradeName, tvUserName);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
