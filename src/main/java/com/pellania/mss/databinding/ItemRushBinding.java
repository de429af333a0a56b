/*
 * Wraps an inflated item_rush layout and exposes its fifteen child views as typed, non-null public
 * fields, with a RelativeLayout as the root. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing view to bind; both inflate paths end in bind. bind
 * looks up every child by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding always has every field filled. The object holds no other state after
 * construction.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRushBinding implements ViewBinding {
  /**
   * The view handed to bind, returned as-is by getRoot; every other field is a descendant found
   * under it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOb;

  @NonNull
  public final RoundedImageView ivRush;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final ProgressBar pbSpeed;

  @NonNull
  public final TextView tvAReward;

  @NonNull
  public final TextView tvBReward;

  @NonNull
  public final TextView tvCReward;

  @NonNull
  public final TextView tvDReward;

  @NonNull
  public final TextView tvFirstReward;

  @NonNull
  public final TextView tvLastReward;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvRushName;

  /**
   * Only reached from bind after every lookup succeeded, which is why every parameter can be
   * marked non-null.
   */
  private ItemRushBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOb,
      @NonNull RoundedImageView ivRush, @NonNull ImageView ivStep,
      @NonNull LinearLayout llReward, @NonNull ProgressBar pbSpeed, @NonNull TextView tvAReward,
      @NonNull TextView tvBReward, @NonNull TextView tvCReward, @NonNull TextView tvDReward,
      @NonNull TextView tvFirstReward, @NonNull TextView tvLastReward, @NonNull TextView tvMax,
      @NonNull TextView tvPrice, @NonNull TextView tvPro, @NonNull TextView tvRushName) {
    this.rootView = rootView;
    this.ivOb = ivOb;
    this.ivRush = ivRush;
    this.ivStep = ivStep;
    this.llReward = llReward;
    this.pbSpeed = pbSpeed;
    this.tvAReward = tvAReward;
    this.tvBReward = tvBReward;
    this.tvCReward = tvCReward;
    this.tvDReward = tvDReward;
    this.tvFirstReward = tvFirstReward;
    this.tvLastReward = tvLastReward;
    this.tvMax = tvMax;
    this.tvPrice = tvPrice;
    this.tvPro = tvPro;
    this.tvRushName = tvRushName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call, so it can be added to a parent or
    // used as a list item view.
    return rootView;
  }

  @NonNull
  public static ItemRushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root, so any
    // layout_width and layout_height on it are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot is
    // always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_rush, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, because the
      // call goes straight to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was missing; for example, if iv_ob and iv_rush exist but iv_step does not, id ends
    // as R.id.iv_step and the later views are never searched.
    missingId: {
      id = R.id.iv_ob;
      ImageView ivOb = rootView.findViewById(id);
      if (ivOb == null) {
        break missingId;
      }

      id = R.id.iv_rush;
      RoundedImageView ivRush = rootView.findViewById(id);
      if (ivRush == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.pb_speed;
      ProgressBar pbSpeed = rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_a_reward;
      TextView tvAReward = rootView.findViewById(id);
      if (tvAReward == null) {
        break missingId;
      }

      id = R.id.tv_b_reward;
      TextView tvBReward = rootView.findViewById(id);
      if (tvBReward == null) {
        break missingId;
      }

      id = R.id.tv_c_reward;
      TextView tvCReward = rootView.findViewById(id);
      if (tvCReward == null) {
        break missingId;
      }

      id = R.id.tv_d_reward;
      TextView tvDReward = rootView.findViewById(id);
      if (tvDReward == null) {
        break missingId;
      }

      id = R.id.tv_first_reward;
      TextView tvFirstReward = rootView.findViewById(id);
      if (tvFirstReward == null) {
        break missingId;
      }

      id = R.id.tv_last_reward;
      TextView tvLastReward = rootView.findViewById(id);
      if (tvLastReward == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_rush_name;
      TextView tvRushName = rootView.findViewById(id);
      if (tvRushName == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other type fails here
      // with a ClassCastException rather than the missing-view message.
      return new ItemRushBinding((RelativeLayout) rootView, ivOb, ivRush, ivStep, llReward,
          pbSpeed, tvAReward, tvBReward, tvCReward, tvDReward, tvFirstReward, tvLastReward, tvMax,
          tvPrice, tvPro, tvRushName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
