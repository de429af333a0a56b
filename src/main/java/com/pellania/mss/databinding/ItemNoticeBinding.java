/*
 * Binds the item_notice layout, a RelativeLayout root with two images and three text views, so
 * callers can fill a row through typed fields. Both inflate overloads inflate the layout and then
 * call bind. bind checks iv_rush, iv_sub, tv_price, tv_rush_name and tv_start_time in that order
 * and builds the holder only if all five exist. A missing id is reported by its resource name in a
 * NullPointerException rather than left as a null field.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRush;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRushName;

  @NonNull
  public final TextView tvStartTime;

  private ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRush,
      @NonNull ImageView ivSub, @NonNull TextView tvPrice, @NonNull TextView tvRushName,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivRush = ivRush;
    this.ivSub = ivSub;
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
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_rush;
      ImageView ivRush = rootView.findViewById(id);
      if (ivRush == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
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

      // All five lookups have succeeded by this point; the root cast still throws
      // ClassCastException for a view that is not a RelativeLayout.
      return new ItemNoticeBinding((RelativeLayout) rootView, ivRush, ivSub, tvPrice, tvRushName,
          tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/tv_price when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
