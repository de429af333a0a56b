/*
 * Wraps the activity_luckdraw layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Either inflate the layout through one of the inflate
 * overloads, which then hand the new tree to bind, or call bind directly on a tree that is already
 * inflated. bind looks up every required id from the root in a fixed order, wraps the danmu
 * subtree in its own nested binding, and calls the private constructor only after every lookup has
 * succeeded. If any id is absent, no binding object is created and a NullPointerException names
 * the first missing id instead.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public final class ActivityLuckdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is reached through the ViewBinding
   * interface rather than as a named field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  /**
   * Holds the nested binding built from the view with id danmu, not the view itself; its child
   * views are reached through this object.
   */
  @NonNull
  public final ItemDanmu1Binding danmu;

  @NonNull
  public final FrameLayout flBless;

  @NonNull
  public final FrameLayout flColl;

  @NonNull
  public final FrameLayout flQus;

  /**
   * The declared field types follow the lookups in bind, not the prefixes of the names; for
   * example flRefresh is an ImageView and ivIsOb is a TextView. Changing a view's class in the
   * layout means changing both the field and the local variable in bind.
   */
  @NonNull
  public final ImageView flRefresh;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivFirstLast;

  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivHeader3;

  @NonNull
  public final TextView ivIsOb;

  @NonNull
  public final ImageView ivLeftBox;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightBox;

  @NonNull
  public final ImageView ivRushAll;

  @NonNull
  public final ImageView ivRushOne;

  @NonNull
  public final ImageView ivRushTen;

  @NonNull
  public final ImageView ivRushThree;

  @NonNull
  public final ImageView ivStr;

  @NonNull
  public final RelativeLayout llLooking;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final ProgressBar pbSpeed;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself rather
   * than from a lookup by id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPageNum;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout rush;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvGenerated;

  @NonNull
  public final RecyclerView rvLottery;

  @NonNull
  public final RecyclerView rvPopP;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView stPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvChangeBox;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvGlance;

  @NonNull
  public final TextView tvIsRmb;

  @NonNull
  public final TextView tvLooking;

  @NonNull
  public final TextView tvLuckTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvRecord;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only copies references into the fields; all the checking happens in bind before this is
   * reached, and the argument order must match the call at the end of bind.
   */
  private ActivityLuckdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull ItemDanmu1Binding danmu,
      @NonNull FrameLayout flBless, @NonNull FrameLayout flColl, @NonNull FrameLayout flQus,
      @NonNull ImageView flRefresh, @NonNull FrameLayout flShare, @NonNull ImageView ivClose,
      @NonNull ImageView ivColl, @NonNull ImageView ivFirstLast, @NonNull ImageView ivHeader1,
      @NonNull ImageView ivHeader2, @NonNull ImageView ivHeader3, @NonNull TextView ivIsOb,
      @NonNull ImageView ivLeftBox, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightBox, @NonNull ImageView ivRushAll,
      @NonNull ImageView ivRushOne, @NonNull ImageView ivRushTen, @NonNull ImageView ivRushThree,
      @NonNull ImageView ivStr, @NonNull RelativeLayout llLooking, @NonNull LinearLayout llProcess,
      @NonNull LinearLayout llSub, @NonNull ProgressBar pbSpeed, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlPageNum, @NonNull RelativeLayout rlTop, @NonNull LinearLayout rush,
      @NonNull RecyclerView rvApp, @NonNull RecyclerView rvGenerated,
      @NonNull RecyclerView rvLottery, @NonNull RecyclerView rvPopP, @NonNull RecyclerView rvRecord,
      @NonNull TextView stPrice, @NonNull Toolbar toolbar, @NonNull TextView tvBox,
      @NonNull TextView tvChangeBox, @NonNull TextView tvDate, @NonNull ImageView tvGlance,
      @NonNull TextView tvIsRmb, @NonNull TextView tvLooking, @NonNull TextView tvLuckTitle,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull ImageView tvRecord,
      @NonNull TextView tvSub, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.ctlTitle = ctlTitle;
    this.danmu = danmu;
    this.flBless = flBless;
    this.flColl = flColl;
    this.flQus = flQus;
    this.flRefresh = flRefresh;
    this.flShare = flShare;
    this.ivClose = ivClose;
    this.ivColl = ivColl;
    this.ivFirstLast = ivFirstLast;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.ivIsOb = ivIsOb;
    this.ivLeftBox = ivLeftBox;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivRight = ivRight;
    this.ivRightBox = ivRightBox;
    this.ivRushAll = ivRushAll;
    this.ivRushOne = ivRushOne;
    this.ivRushTen = ivRushTen;
    this.ivRushThree = ivRushThree;
    this.ivStr = ivStr;
    this.llLooking = llLooking;
    this.llProcess = llProcess;
    this.llSub = llSub;
    this.pbSpeed = pbSpeed;
    this.rlContent = rlContent;
    this.rlPageNum = rlPageNum;
    this.rlTop = rlTop;
    this.rush = rush;
    this.rvApp = rvApp;
    this.rvGenerated = rvGenerated;
    this.rvLottery = rvLottery;
    this.rvPopP = rvPopP;
    this.rvRecord = rvRecord;
    this.stPrice = stPrice;
    this.toolbar = toolbar;
    this.tvBox = tvBox;
    this.tvChangeBox = tvChangeBox;
    this.tvDate = tvDate;
    this.tvGlance = tvGlance;
    this.tvIsRmb = tvIsRmb;
    this.tvLooking = tvLooking;
    this.tvLuckTitle = tvLuckTitle;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvRecord = tvRecord;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root RelativeLayout that bind was given, which is the view an activity would pass
   * to setContentView.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container;
   * this overload suits an activity's content view.
   */
  @NonNull
  public static ActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach branch calls
   * addView on it directly.
   */
  @NonNull
  public static ActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // parent is still used to build the root's layout params, and attaching is done by hand below
    // so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_luckdraw, parent, false);
    // When true, the root is added as the last child of parent before binding, so a failure in
    // bind leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view from rootView and returns a binding only if all of them exist.
   * The views are checked in the order written below, so when several are absent the exception
   * reports the first in this order. The root must be a RelativeLayout, because it is cast to that
   * type for both rlContent and the root field.
   */
  @NonNull
  public static ActivityLuckdrawBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that was not found, for the error message after the block.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctlTitle;
      CollapsingToolbarLayout ctlTitle = rootView.findViewById(id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.danmu;
      View danmu = rootView.findViewById(id);
      if (danmu == null) {
        break missingId;
      }
      // The danmu view is bound through ItemDanmu1Binding, so any required view missing inside
      // that subtree is reported by that call rather than by this method's missingId path.
      ItemDanmu1Binding binding_danmu = ItemDanmu1Binding.bind(danmu);

      id = R.id.fl_bless;
      FrameLayout flBless = rootView.findViewById(id);
      if (flBless == null) {
        break missingId;
      }

      id = R.id.fl_coll;
      FrameLayout flColl = rootView.findViewById(id);
      if (flColl == null) {
        break missingId;
      }

      id = R.id.fl_qus;
      FrameLayout flQus = rootView.findViewById(id);
      if (flQus == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      ImageView flRefresh = rootView.findViewById(id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_first_last;
      ImageView ivFirstLast = rootView.findViewById(id);
      if (ivFirstLast == null) {
        break missingId;
      }

      id = R.id.iv_header1;
      ImageView ivHeader1 = rootView.findViewById(id);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_header2;
      ImageView ivHeader2 = rootView.findViewById(id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_header3;
      ImageView ivHeader3 = rootView.findViewById(id);
      if (ivHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_isOb;
      TextView ivIsOb = rootView.findViewById(id);
      if (ivIsOb == null) {
        break missingId;
      }

      id = R.id.iv_left_box;
      ImageView ivLeftBox = rootView.findViewById(id);
      if (ivLeftBox == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_box;
      ImageView ivRightBox = rootView.findViewById(id);
      if (ivRightBox == null) {
        break missingId;
      }

      id = R.id.iv_rush_all;
      ImageView ivRushAll = rootView.findViewById(id);
      if (ivRushAll == null) {
        break missingId;
      }

      id = R.id.iv_rush_one;
      ImageView ivRushOne = rootView.findViewById(id);
      if (ivRushOne == null) {
        break missingId;
      }

      id = R.id.iv_rush_ten;
      ImageView ivRushTen = rootView.findViewById(id);
      if (ivRushTen == null) {
        break missingId;
      }

      id = R.id.iv_rush_three;
      ImageView ivRushThree = rootView.findViewById(id);
      if (ivRushThree == null) {
        break missingId;
      }

      id = R.id.iv_str;
      ImageView ivStr = rootView.findViewById(id);
      if (ivStr == null) {
        break missingId;
      }

      id = R.id.ll_looking;
      RelativeLayout llLooking = rootView.findViewById(id);
      if (llLooking == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.pb_speed;
      ProgressBar pbSpeed = rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no null check, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-id exception.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_page_num;
      RelativeLayout rlPageNum = rootView.findViewById(id);
      if (rlPageNum == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rush;
      LinearLayout rush = rootView.findViewById(id);
      if (rush == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.rv_generated;
      RecyclerView rvGenerated = rootView.findViewById(id);
      if (rvGenerated == null) {
        break missingId;
      }

      id = R.id.rv_lottery;
      RecyclerView rvLottery = rootView.findViewById(id);
      if (rvLottery == null) {
        break missingId;
      }

      id = R.id.rv_pop_p;
      RecyclerView rvPopP = rootView.findViewById(id);
      if (rvPopP == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.st_price;
      TextView stPrice = rootView.findViewById(id);
      if (stPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_change_box;
      TextView tvChangeBox = rootView.findViewById(id);
      if (tvChangeBox == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_glance;
      ImageView tvGlance = rootView.findViewById(id);
      if (tvGlance == null) {
        break missingId;
      }

      id = R.id.tv_is_rmb;
      TextView tvIsRmb = rootView.findViewById(id);
      if (tvIsRmb == null) {
        break missingId;
      }

      id = R.id.tv_looking;
      TextView tvLooking = rootView.findViewById(id);
      if (tvLooking == null) {
        break missingId;
      }

      id = R.id.tv_luck_title;
      TextView tvLuckTitle = rootView.findViewById(id);
      if (tvLuckTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_record;
      ImageView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when no break ran, meaning every required view was found; each local here is
      // known to be non-null.
      return new ActivityLuckdrawBinding((RelativeLayout) rootView, appbarLayout, banner, ctlTitle,
          binding_danmu, flBless, flColl, flQus, flRefresh, flShare, ivClose, ivColl, ivFirstLast,
          ivHeader1, ivHeader2, ivHeader3, ivIsOb, ivLeftBox, ivNext, ivPrevious, ivRight,
          ivRightBox, ivRushAll, ivRushOne, ivRushTen, ivRushThree, ivStr, llLooking, llProcess,
          llSub, pbSpeed, rlContent, rlPageNum, rlTop, rush, rvApp, rvGenerated, rvLottery, rvPopP,
          rvRecord, stPrice, toolbar, tvBox, tvChangeBox, tvDate, tvGlance, tvIsRmb, tvLooking,
          tvLuckTitle, tvNum, tvNumber, tvRecord, tvSub, tvTime, tvTitle, tvTotal);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message shows a
    // readable name such as the package, type and entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so the inflate overloads propagate it too, after any attachment to parent
    // has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
