/*
 * Wraps the activity_main layout, which holds a bottom RadioGroup of five tabs, a
 * NoScrollViewPager, two SVGAImageView animations and a notice image, and gives callers typed
 * references to them. The inflate overloads create the tree and pass it to bind. bind checks each
 * required id in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.NoScrollViewPager;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every public field is final and set only through the private constructor, which bind calls after
 * all lookups succeed, so each field is non-null for the object's whole life.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRush;

  @NonNull
  public final SVGAImageView mSVGAKninghtood;

  @NonNull
  public final SVGAImageView mSVGAKninghtoodNo;

  @NonNull
  public final RadioGroup tabBar;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabMine;

  @NonNull
  public final RadioButton tabReward;

  @NonNull
  public final RadioButton tabRush;

  @NonNull
  public final RadioButton tabTransaction;

  @NonNull
  public final NoScrollViewPager vpView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotice,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRush,
      @NonNull SVGAImageView mSVGAKninghtood, @NonNull SVGAImageView mSVGAKninghtoodNo,
      @NonNull RadioGroup tabBar, @NonNull RadioButton tabHome, @NonNull RadioButton tabMine,
      @NonNull RadioButton tabReward, @NonNull RadioButton tabRush,
      @NonNull RadioButton tabTransaction, @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.llContent = llContent;
    this.llRush = llRush;
    this.mSVGAKninghtood = mSVGAKninghtood;
    this.mSVGAKninghtoodNo = mSVGAKninghtoodNo;
    this.tabBar = tabBar;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabReward = tabReward;
    this.tabRush = tabRush;
    this.tabTransaction = tabTransaction;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so bind receives the layout root
    // rather than the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast for both llContent and the root field; any
   * other root type fails with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      // Not looked up by id: llContent is the root view itself, so it and getRoot return the same
      // object.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_rush;
      LinearLayout llRush = rootView.findViewById(id);
      if (llRush == null) {
        break missingId;
      }

      id = R.id.mSVGAKninghtood;
      SVGAImageView mSVGAKninghtood = rootView.findViewById(id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      id = R.id.mSVGAKninghtood_no;
      SVGAImageView mSVGAKninghtoodNo = rootView.findViewById(id);
      if (mSVGAKninghtoodNo == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RadioGroup tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RadioButton tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      RadioButton tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_reward;
      RadioButton tabReward = rootView.findViewById(id);
      if (tabReward == null) {
        break missingId;
      }

      id = R.id.tab_rush;
      RadioButton tabRush = rootView.findViewById(id);
      if (tabRush == null) {
        break missingId;
      }

      id = R.id.tab_transaction;
      RadioButton tabTransaction = rootView.findViewById(id);
      if (tabTransaction == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // Reached only if no break ran; the argument order must match the constructor's parameters.
      return new ActivityMainBinding((LinearLayout) rootView, ivNotice, llContent, llRush,
          mSVGAKninghtood, mSVGAKninghtoodNo, tabBar, tabHome, tabMine, tabReward, tabRush,
          tabTransaction, vpView);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // view missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
