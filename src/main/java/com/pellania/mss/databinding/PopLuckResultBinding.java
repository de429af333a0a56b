/*
 * Inflates or wraps the pop_luck_result layout and keeps typed references to its root LinearLayout
 * and twenty child views. Those children are ImageViews, RoundedImageViews, LinearLayouts,
 * RelativeLayouts, two RecyclerViews and TextViews. Both inflate overloads pass the inflated root
 * to bind. bind looks up every child by id in field order, casts each to its declared type and
 * throws on the first one that is absent. A returned binding is therefore fully populated, and
 * callers fill it through the public fields after placing getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are made only by bind via the private constructor, so each of the twenty child fields
 * is final and non-null once the binding exists.
 */
public final class PopLuckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as RoundedImageView, so bind casts to that class; a view with this id of another
   * class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivFootImg;

  @NonNull
  public final RoundedImageView ivFootImg2;

  @NonNull
  public final ImageView ivFootLevel;

  @NonNull
  public final ImageView ivFootLevel2;

  @NonNull
  public final ImageView ivFootPre;

  @NonNull
  public final ImageView ivFootPre2;

  @NonNull
  public final RoundedImageView ivHeaderImg;

  @NonNull
  public final ImageView ivHeaderLevel;

  @NonNull
  public final ImageView ivHeaderPre;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llLuckValue;

  @NonNull
  public final RelativeLayout rlFoot;

  @NonNull
  public final RelativeLayout rlFoot2;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The binding only holds the two RecyclerViews; they display nothing until callers give each one
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvWin;

  @NonNull
  public final RecyclerView rvWin1;

  @NonNull
  public final TextView tvAg;

  @NonNull
  public final TextView tvLuckNumber;

  @NonNull
  public final TextView tvWin;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two ImageView arguments would still compile but would put views in the wrong fields.
   */
  private PopLuckResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivFootImg, @NonNull RoundedImageView ivFootImg2,
      @NonNull ImageView ivFootLevel, @NonNull ImageView ivFootLevel2, @NonNull ImageView ivFootPre,
      @NonNull ImageView ivFootPre2, @NonNull RoundedImageView ivHeaderImg,
      @NonNull ImageView ivHeaderLevel, @NonNull ImageView ivHeaderPre,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llLuckValue,
      @NonNull RelativeLayout rlFoot, @NonNull RelativeLayout rlFoot2, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvWin, @NonNull RecyclerView rvWin1, @NonNull TextView tvAg,
      @NonNull TextView tvLuckNumber, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFootImg = ivFootImg;
    this.ivFootImg2 = ivFootImg2;
    this.ivFootLevel = ivFootLevel;
    this.ivFootLevel2 = ivFootLevel2;
    this.ivFootPre = ivFootPre;
    this.ivFootPre2 = ivFootPre2;
    this.ivHeaderImg = ivHeaderImg;
    this.ivHeaderLevel = ivHeaderLevel;
    this.ivHeaderPre = ivHeaderPre;
    this.llFoot = llFoot;
    this.llLuckValue = llLuckValue;
    this.rlFoot = rlFoot;
    this.rlFoot2 = rlFoot2;
    this.rlHeader = rlHeader;
    this.rvWin = rvWin;
    this.rvWin1 = rvWin1;
    this.tvAg = tvAg;
    this.tvLuckNumber = tvLuckNumber;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the returned view as the layout's own
    // root, which bind needs for its cast and search.
    View root = inflater.inflate(R.layout.pop_luck_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Twenty lookups run in field order, and the first null leaves the block; lookups after it are
    // never made.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_foot_img;
      // The three RoundedImageView lookups cast to that library class, so the layout must declare
      // those ids with it.
      RoundedImageView ivFootImg = (RoundedImageView) rootView.findViewById(id);
      if (ivFootImg == null) {
        break missingId;
      }

      // The ids ending in 2 are separate resources from their unsuffixed partners; a layout with
      // iv_foot_img but without iv_foot_img2 passes the previous check and fails here.
      id = R.id.iv_foot_img2;
      RoundedImageView ivFootImg2 = (RoundedImageView) rootView.findViewById(id);
      if (ivFootImg2 == null) {
        break missingId;
      }

      id = R.id.iv_foot_level;
      ImageView ivFootLevel = (ImageView) rootView.findViewById(id);
      if (ivFootLevel == null) {
        break missingId;
      }

      id = R.id.iv_foot_level2;
      ImageView ivFootLevel2 = (ImageView) rootView.findViewById(id);
      if (ivFootLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_foot_pre;
      ImageView ivFootPre = (ImageView) rootView.findViewById(id);
      if (ivFootPre == null) {
        break missingId;
      }

      id = R.id.iv_foot_pre2;
      ImageView ivFootPre2 = (ImageView) rootView.findViewById(id);
      if (ivFootPre2 == null) {
        break missingId;
      }

      id = R.id.iv_header_img;
      RoundedImageView ivHeaderImg = (RoundedImageView) rootView.findViewById(id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.iv_header_level;
      ImageView ivHeaderLevel = (ImageView) rootView.findViewById(id);
      if (ivHeaderLevel == null) {
        break missingId;
      }

      id = R.id.iv_header_pre;
      ImageView ivHeaderPre = (ImageView) rootView.findViewById(id);
      if (ivHeaderPre == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = (LinearLayout) rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ll_luck_value;
      LinearLayout llLuckValue = (LinearLayout) rootView.findViewById(id);
      if (llLuckValue == null) {
        break missingId;
      }

      id = R.id.rl_foot;
      RelativeLayout rlFoot = (RelativeLayout) rootView.findViewById(id);
      if (rlFoot == null) {
        break missingId;
      }

      id = R.id.rl_foot2;
      RelativeLayout rlFoot2 = (RelativeLayout) rootView.findViewById(id);
      if (rlFoot2 == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // rv_win and rv_win1 are separate ids, and each must be present for bind to succeed.
      id = R.id.rv_win;
      RecyclerView rvWin = (RecyclerView) rootView.findViewById(id);
      if (rvWin == null) {
        break missingId;
      }

      id = R.id.rv_win1;
      RecyclerView rvWin1 = (RecyclerView) rootView.findViewById(id);
      if (rvWin1 == null) {
        break missingId;
      }

      id = R.id.tv_ag;
      TextView tvAg = (TextView) rootView.findViewById(id);
      if (tvAg == null) {
        break missingId;
      }

      id = R.id.tv_luck_number;
      TextView tvLuckNumber = (TextView) rootView.findViewById(id);
      if (tvLuckNumber == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = (TextView) rootView.findViewById(id);
      if (tvWin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one; the root is cast to
      // LinearLayout here, so a different top view type fails with ClassCastException.
      return new PopLuckResultBinding((LinearLayout) rootView, ivClose, ivFootImg, ivFootImg2,
          ivFootLevel, ivFootLevel2, ivFootPre, ivFootPre2, ivHeaderImg, ivHeaderLevel, ivHeaderPre,
          llFoot, llLuckValue, rlFoot, rlFoot2, rlHeader, rvWin, rvWin1, tvAg, tvLuckNumber, tvWin);
    }
    // id is the last value set before the break; for example, if only tv_win is missing, the
    // nineteen earlier lookups succeed and the message names tv_win in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
