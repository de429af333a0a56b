/*
 * Binds the item_now_buy layout, checking that it holds a custom AmountView, three ImageViews and
 * a TextView. It keeps them as public final fields. inflate creates the tree, optionally adds it
 * to a parent, and delegates to bind. bind returns an instance only when all five ID lookups
 * succeed; otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.AmountView;

public final class ItemNowBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView amount;

  @NonNull
  public final ImageView ivImgDel;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivReword;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTotleNum;

  private ItemNowBuyBinding(@NonNull RelativeLayout rootView, @NonNull AmountView amount,
      @NonNull ImageView ivImgDel, @NonNull ImageView ivRelease, @NonNull ImageView ivReword,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTotleNum) {
    this.rootView = rootView;
    this.amount = amount;
    this.ivImgDel = ivImgDel;
    this.ivRelease = ivRelease;
    this.ivReword = ivReword;
    this.rlItem = rlItem;
    this.tvTotleNum = tvTotleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_now_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowBuyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one. On a break, id
    // therefore identifies the failing view, not the last view found.
    missingId: {
      id = R.id.amount;
      AmountView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iv_img_del;
      ImageView ivImgDel = rootView.findViewById(id);
      if (ivImgDel == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = rootView.findViewById(id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_reword;
      ImageView ivReword = rootView.findViewById(id);
      if (ivReword == null) {
        break missingId;
      }

      // rlItem is not looked up by ID. It is the root itself cast to RelativeLayout, so it and
      // getRoot return the same object and this step can never break out.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_totle_num;
      TextView tvTotleNum = rootView.findViewById(id);
      if (tvTotleNum == null) {
        break missingId;
      }

      return new ItemNowBuyBinding((RelativeLayout) rootView, amount, ivImgDel, ivRelease,
          ivReword, rlItem, tvTotleNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
