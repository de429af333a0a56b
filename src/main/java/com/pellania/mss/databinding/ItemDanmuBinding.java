/*
 * Holds typed references to the views of the item_danmu layout so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree and hand its root to bind. bind
 * finds every required child by ID and either returns a filled binding or throws, naming the first
 * child it could not find. Instances never change: every field is set once in the private
 * constructor, and bind is the only caller of that constructor.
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

public final class ItemDanmuBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevelBig;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llS;

  @NonNull
  public final LinearLayout llS1;

  @NonNull
  public final LinearLayout llS2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRewordName;

  @NonNull
  public final TextView tvRewordName1;

  @NonNull
  public final TextView tvRewordNameBig;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername1;

  @NonNull
  public final TextView tvUsernameBig;

  /**
   * Private, so instances come only from bind, after all seventeen child lookups have returned
   * non-null views.
   */
  private ItemDanmuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevelBig, @NonNull LinearLayout llB,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llS, @NonNull LinearLayout llS1,
      @NonNull LinearLayout llS2, @NonNull TextView tvId, @NonNull TextView tvId2,
      @NonNull TextView tvNo, @NonNull TextView tvRewordName, @NonNull TextView tvRewordName1,
      @NonNull TextView tvRewordNameBig, @NonNull TextView tvUsername, @NonNull TextView tvUsername1,
      @NonNull TextView tvUsernameBig) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivLevel1 = ivLevel1;
    this.ivLevelBig = ivLevelBig;
    this.llB = llB;
    this.llNo = llNo;
    this.llS = llS;
    this.llS1 = llS1;
    this.llS2 = llS2;
    this.tvId = tvId;
    this.tvId2 = tvId2;
    this.tvNo = tvNo;
    this.tvRewordName = tvRewordName;
    this.tvRewordName1 = tvRewordName1;
    this.tvRewordNameBig = tvRewordNameBig;
    this.tvUsername = tvUsername;
    this.tvUsername1 = tvUsername1;
    this.tvUsernameBig = tvUsernameBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind searches that root. Parent only supplies layout params here, and any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_danmu, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so on break it holds exactly the ID that came back null.
    // Lookups run in the order written, so only the first missing one is reported. For example,
    // with iv_level present and both iv_level1 and ll_b absent, the break happens at iv_level1,
    // ll_b is never searched, and the message names iv_level1.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_big;
      ImageView ivLevelBig = rootView.findViewById(id);
      if (ivLevelBig == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_s;
      LinearLayout llS = rootView.findViewById(id);
      if (llS == null) {
        break missingId;
      }

      id = R.id.ll_s_1;
      LinearLayout llS1 = rootView.findViewById(id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.ll_s_2;
      LinearLayout llS2 = rootView.findViewById(id);
      if (llS2 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = rootView.findViewById(id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reword_name;
      TextView tvRewordName = rootView.findViewById(id);
      if (tvRewordName == null) {
        break missingId;
      }

      id = R.id.tv_reword_name1;
      TextView tvRewordName1 = rootView.findViewById(id);
      if (tvRewordName1 == null) {
        break missingId;
      }

      id = R.id.tv_reword_name_big;
      TextView tvRewordNameBig = rootView.findViewById(id);
      if (tvRewordNameBig == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username1;
      TextView tvUsername1 = rootView.findViewById(id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_username_big;
      TextView tvUsernameBig = rootView.findViewById(id);
      if (tvUsernameBig == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout, even when all IDs were found.
      return new ItemDanmuBinding((RelativeLayout) rootView, ivLevel, ivLevel1, ivLevelBig, llB,
          llNo, llS, llS1, llS2, tvId, tvId2, tvNo, tvRewordName, tvRewordName1, tvRewordNameBig,
          tvUsername, tvUsername1, tvUsernameBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
