/*
 * Wraps an inflated item_rushs layout and gives typed, non-null access to twenty-three views, with
 * a RelativeLayout as the root. The two inflate overloads create the layout and forward to bind;
 * bind can also be called directly on a view that already exists. bind resolves the children by id
 * one after another and stops at the first missing one, so it either returns a binding with every
 * field filled or throws. Unlike the other lookups, rlItem is not searched for; it is the root
 * itself. Once built, the binding only holds references and has no behaviour of its own.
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

public final class ItemRushsBinding implements ViewBinding {
  /**
   * The view passed to bind; it is the same object as rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoxLogo;

  @NonNull
  public final RoundedImageView ivEnding;

  @NonNull
  public final RoundedImageView ivMantle;

  @NonNull
  public final RoundedImageView ivRush;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Not looked up by id: bind assigns the root view to it, so rlItem and getRoot() always refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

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
  public final TextView tvLine;

  @NonNull
  public final TextView tvPostcard;

  @NonNull
  public final TextView tvPostcards;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRushName;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private because the only way to get an instance is through bind, after all lookups have
   * succeeded.
   */
  private ItemRushsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBoxLogo,
      @NonNull RoundedImageView ivEnding, @NonNull RoundedImageView ivMantle,
      @NonNull RoundedImageView ivRush, @NonNull ImageView ivStep, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llReward, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAReward, @NonNull TextView tvBReward,
      @NonNull TextView tvCReward, @NonNull TextView tvDReward, @NonNull TextView tvFirstReward,
      @NonNull TextView tvLastReward, @NonNull TextView tvLine, @NonNull TextView tvPostcard,
      @NonNull TextView tvPostcards, @NonNull TextView tvPrice, @NonNull TextView tvRushName,
      @NonNull TextView tvSurplus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBoxLogo = ivBoxLogo;
    this.ivEnding = ivEnding;
    this.ivMantle = ivMantle;
    this.ivRush = ivRush;
    this.ivStep = ivStep;
    this.llMoney = llMoney;
    this.llNum = llNum;
    this.llReward = llReward;
    this.rlHead = rlHead;
    this.rlItem = rlItem;
    this.tvAReward = tvAReward;
    this.tvBReward = tvBReward;
    this.tvCReward = tvCReward;
    this.tvDReward = tvDReward;
    this.tvFirstReward = tvFirstReward;
    this.tvLastReward = tvLastReward;
    this.tvLine = tvLine;
    this.tvPostcard = tvPostcard;
    this.tvPostcards = tvPostcards;
    this.tvPrice = tvPrice;
    this.tvRushName = tvRushName;
    this.tvSurplus = tvSurplus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRushsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRushsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using attachToRoot false lets the inflater create LayoutParams for the
    // parent's type without adding the view. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_rushs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the view is added at the end of the
      // parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRushsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each findViewById, so the value left after a break is the id of the
    // first missing view; with 22 lookups in a row, any one failing skips all the rest.
    missingId: {
      id = R.id.iv_box_logo;
      ImageView ivBoxLogo = rootView.findViewById(id);
      if (ivBoxLogo == null) {
        break missingId;
      }

      id = R.id.iv_ending;
      RoundedImageView ivEnding = rootView.findViewById(id);
      if (ivEnding == null) {
        break missingId;
      }

      id = R.id.iv_mantle;
      RoundedImageView ivMantle = rootView.findViewById(id);
      if (ivMantle == null) {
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

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      // rlHead is a separate RelativeLayout found below the root, distinct from rlItem.
      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout; it runs before the later
      // text lookups, so a root of another type throws ClassCastException here even if tv_a_reward
      // and the views after it are missing.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_postcard;
      TextView tvPostcard = rootView.findViewById(id);
      if (tvPostcard == null) {
        break missingId;
      }

      id = R.id.tv_postcards;
      TextView tvPostcards = rootView.findViewById(id);
      if (tvPostcards == null) {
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

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // stored in rlItem.
      return new ItemRushsBinding((RelativeLayout) rootView, ivBoxLogo, ivEnding, ivMantle, ivRush,
          ivStep, llMoney, llNum, llReward, rlHead, rlItem, tvAReward, tvBReward, tvCReward,
          tvDReward, tvFirstReward, tvLastReward, tvLine, tvPostcard, tvPostcards, tvPrice,
          tvRushName, tvSurplus, tvTotal);
    }
    // Turns the saved numeric id into its resource name so the NullPointerException says which
    // view was missing, for example the tv_surplus entry when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
