/*
 * Wraps the activity_seller layout so callers reach its views through typed final fields instead
 * of repeated lookups. Control always ends in bind: the one-argument inflate delegates to the
 * three-argument one, which inflates the layout and hands the root to bind, and bind can also be
 * called directly on a view tree inflated elsewhere. bind resolves every required view by id,
 * wraps the included title block in its own LayoutTitleBinding, and builds an instance only once
 * every lookup has succeeded. The object holds no other state; its fields are set once in the
 * private constructor and never change.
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

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySellerBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and llBuyers refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView ivUserAvatars;

  /**
   * A nested binding for the included title layout, not a View; that layout's root and children
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llBuyers is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llBuyers;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llStartingPrice;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * rvDetail and rvTake are separate RecyclerViews; bind only checks that each is present and sets
   * no adapter or layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPriceTitle;

  @NonNull
  public final TextView tvAllStr;

  @NonNull
  public final TextView tvAuction;

  @NonNull
  public final TextView tvCreateTimes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndStr;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOtherOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopTake;

  @NonNull
  public final TextView tvTakeStr;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserNames;

  /**
   * Only bind calls this, after its checks. Most arguments share the TextView type, so the order
   * here must match the call in bind exactly, or views are swapped without any compile error.
   */
  private ActivitySellerBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownView, @NonNull ImageView ivUserAvatars,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBuyers,
      @NonNull LinearLayout llOffer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llStartingPrice, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvTake, @NonNull TextView tvAllPrice,
      @NonNull TextView tvAllPriceTitle, @NonNull TextView tvAllStr, @NonNull TextView tvAuction,
      @NonNull TextView tvCreateTimes, @NonNull TextView tvDetail, @NonNull TextView tvEndStr,
      @NonNull TextView tvEnding, @NonNull TextView tvFollow, @NonNull TextView tvLookDetail,
      @NonNull TextView tvOffer, @NonNull TextView tvOtherOffer, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvStop, @NonNull TextView tvStopTake,
      @NonNull TextView tvTakeStr, @NonNull TextView tvType, @NonNull TextView tvUserNames) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivUserAvatars = ivUserAvatars;
    this.layoutTitle = layoutTitle;
    this.llBuyers = llBuyers;
    this.llOffer = llOffer;
    this.llOperation = llOperation;
    this.llStartingPrice = llStartingPrice;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvDetail = rvDetail;
    this.rvTake = rvTake;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPriceTitle = tvAllPriceTitle;
    this.tvAllStr = tvAllStr;
    this.tvAuction = tvAuction;
    this.tvCreateTimes = tvCreateTimes;
    this.tvDetail = tvDetail;
    this.tvEndStr = tvEndStr;
    this.tvEnding = tvEnding;
    this.tvFollow = tvFollow;
    this.tvLookDetail = tvLookDetail;
    this.tvOffer = tvOffer;
    this.tvOtherOffer = tvOtherOffer;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStop = tvStop;
    this.tvStopTake = tvStopTake;
    this.tvTakeStr = tvTakeStr;
    this.tvType = tvType;
    this.tvUserNames = tvUserNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so any layout_
   * attributes on the root are dropped.
   */
  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent is passed only so the inflater can build
    // matching layout params, and attaching is done by hand below so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_seller, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id first, then searches rootView and its descendants; the first null breaks
    // out, so only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.countdownView;
      // The cast runs before the null check, so a view with this id but of another class fails
      // with ClassCastException rather than the message below.
      CountDownView countdownView = (CountDownView) rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_user_avatars;
      ImageView ivUserAvatars = (ImageView) rootView.findViewById(id);
      if (ivUserAvatars == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Bound only after the null check; the included layout's own children are resolved by
      // LayoutTitleBinding.bind.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // No lookup or null check here: the root is used directly, and the cast requires the
      // layout's root to be a LinearLayout, as the constructor call below does too.
      LinearLayout llBuyers = (LinearLayout) rootView;

      id = R.id.ll_offer;
      LinearLayout llOffer = (LinearLayout) rootView.findViewById(id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_starting_price;
      LinearLayout llStartingPrice = (LinearLayout) rootView.findViewById(id);
      if (llStartingPrice == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = (RecyclerView) rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_take;
      RecyclerView rvTake = (RecyclerView) rootView.findViewById(id);
      if (rvTake == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = (TextView) rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_title;
      TextView tvAllPriceTitle = (TextView) rootView.findViewById(id);
      if (tvAllPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_str;
      TextView tvAllStr = (TextView) rootView.findViewById(id);
      if (tvAllStr == null) {
        break missingId;
      }

      id = R.id.tv_auction;
      TextView tvAuction = (TextView) rootView.findViewById(id);
      if (tvAuction == null) {
        break missingId;
      }

      id = R.id.tv_create_times;
      TextView tvCreateTimes = (TextView) rootView.findViewById(id);
      if (tvCreateTimes == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_str;
      TextView tvEndStr = (TextView) rootView.findViewById(id);
      if (tvEndStr == null) {
        break missingId;
      }

      id = R.id.tv_ending;
      TextView tvEnding = (TextView) rootView.findViewById(id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = (TextView) rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = (TextView) rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_other_offer;
      TextView tvOtherOffer = (TextView) rootView.findViewById(id);
      if (tvOtherOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_take;
      TextView tvStopTake = (TextView) rootView.findViewById(id);
      if (tvStopTake == null) {
        break missingId;
      }

      id = R.id.tv_take_str;
      TextView tvTakeStr = (TextView) rootView.findViewById(id);
      if (tvTakeStr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_names;
      TextView tvUserNames = (TextView) rootView.findViewById(id);
      if (tvUserNames == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // private rootView field.
      return new ActivitySellerBinding((LinearLayout) rootView, countdownView, ivUserAvatars,
          binding_layoutTitle, llBuyers, llOffer, llOperation, llStartingPrice, mainRefreshLayout,
          rvDetail, rvTake, tvAllPrice, tvAllPriceTitle, tvAllStr, tvAuction, tvCreateTimes,
          tvDetail, tvEndStr, tvEnding, tvFollow, tvLookDetail, tvOffer, tvOtherOffer, tvPrice,
          tvProductName, tvStop, tvStopTake, tvTakeStr, tvType, tvUserNames);
    }
    // Reached only through a break. getResourceName gives the full resource name, so a missing
    // tv_price reads "Missing required view with ID: com.pellania.mss:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
