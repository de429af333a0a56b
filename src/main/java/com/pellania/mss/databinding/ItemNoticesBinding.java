/*
 * Wraps an inflated item_notices layout and exposes its six required child views as public final
 * fields, so callers never repeat the lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each ID in a fixed order, stops at the first one it cannot find, and
 * throws with that ID's resource name. When every lookup succeeds it calls the private
 * constructor, which is the only way an instance is made.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNoticesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivRush;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRushName;

  @NonNull
  public final TextView tvStartTime;

  private ItemNoticesBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivRush,
      @NonNull ImageView ivSub, @NonNull LinearLayout llMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvRushName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivRush = ivRush;
    this.ivSub = ivSub;
    this.llMoney = llMoney;
    this.tvPrice = tvPrice;
    this.tvRushName = tvRushName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, goes to the inflater only so the root gets fitting layout parameters.
    // Attaching is left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still holding the ID just tried, so
    // the message names exactly the missing view. For example, if iv_rush is found but iv_sub is
    // not, it names iv_sub.
    missingId: {
      id = R.id.iv_rush;
      RoundedImageView ivRush = rootView.findViewById(id);
      if (ivRush == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rush_name;
      TextView tvRushName = rootView.findViewById(id);
      if (tvRushName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemNoticesBinding((RelativeLayout) rootView, ivRush, ivSub, llMoney, tvPrice,
          tvRushName, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
