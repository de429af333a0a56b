/*
 * Maps the activity_buyers layout onto 27 typed view fields plus the root. These cover a
 * CountDownView, a SmartRefreshLayout, two RecyclerViews, sixteen TextViews and the included title
 * as a LayoutTitleBinding. inflate builds the tree and hands it to bind, which performs 26 ID
 * lookups in a fixed order, wraps the title view in its nested binding and casts the root for
 * llBuyers. bind calls the private constructor only when every lookup succeeds. The first absent
 * view ends the search and is reported by its resource name.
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

public final class ActivityBuyersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CountDownView from cc.ibooker.zcountdownviewlib and found under the camelCase ID
   * countdownView, unlike the snake_case IDs used for the other views, so a layout rename must
   * keep that exact spelling.
   */
  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivUserAvatars;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Not a child view: bind assigns the root itself here, so llBuyers and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBuyers;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llStartingPrice;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * Distinct from rvTake below. bind only finds these RecyclerViews and sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvAllBuy;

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
  public final TextView tvEnding;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvImmTake;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserNames;

  /**
   * Takes 28 positional arguments, 16 of them TextViews, so bind's call must list them in exactly
   * this order. A swap between same-typed arguments compiles and silently binds the wrong view to
   * a field.
   */
  private ActivityBuyersBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownView, @NonNull ImageView ivCollection,
      @NonNull ImageView ivUserAvatars, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llBuyers,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llStartingPrice,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvTake, @NonNull TextView tvAllBuy, @NonNull TextView tvAllPrice,
      @NonNull TextView tvAllPriceTitle, @NonNull TextView tvAllStr, @NonNull TextView tvAuction,
      @NonNull TextView tvCreateTimes, @NonNull TextView tvDetail, @NonNull TextView tvEnding,
      @NonNull TextView tvFollow, @NonNull TextView tvImmTake, @NonNull TextView tvOffer,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvStop,
      @NonNull TextView tvType, @NonNull TextView tvUserNames) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivCollection = ivCollection;
    this.ivUserAvatars = ivUserAvatars;
    this.layoutTitle = layoutTitle;
    this.llButton = llButton;
    this.llBuyers = llBuyers;
    this.llCollection = llCollection;
    this.llStartingPrice = llStartingPrice;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvDetail = rvDetail;
    this.rvTake = rvTake;
    this.tvAllBuy = tvAllBuy;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPriceTitle = tvAllPriceTitle;
    this.tvAllStr = tvAllStr;
    this.tvAuction = tvAuction;
    this.tvCreateTimes = tvCreateTimes;
    this.tvDetail = tvDetail;
    this.tvEnding = tvEnding;
    this.tvFollow = tvFollow;
    this.tvImmTake = tvImmTake;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStop = tvStop;
    this.tvType = tvType;
    this.tvUserNames = tvUserNames;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached, so layout params come from parent
    // while bind runs on a detached tree. When attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_buyers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in this fixed sequence, so when several views are absent only the earliest is
    // reported. Adding it back may surface the next missing one on the following run.
    missingId: {
      id = R.id.countdownView;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_user_avatars;
      ImageView ivUserAvatars = rootView.findViewById(id);
      if (ivUserAvatars == null) {
        break missingId;
      }

      // The include is searched as a plain View and, if present, is passed to
      // LayoutTitleBinding.bind before any of the later lookups below run.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // A cast instead of a search: the root cannot be missing, but a root that is not a
      // LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout llBuyers = (LinearLayout) rootView;

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_starting_price;
      LinearLayout llStartingPrice = rootView.findViewById(id);
      if (llStartingPrice == null) {
        break missingId;
      }

      // SmartRefreshLayout is only located here; this class attaches no refresh or load listener
      // to it.
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_take;
      RecyclerView rvTake = rootView.findViewById(id);
      if (rvTake == null) {
        break missingId;
      }

      id = R.id.tv_all_buy;
      TextView tvAllBuy = rootView.findViewById(id);
      if (tvAllBuy == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_title;
      TextView tvAllPriceTitle = rootView.findViewById(id);
      if (tvAllPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_str;
      TextView tvAllStr = rootView.findViewById(id);
      if (tvAllStr == null) {
        break missingId;
      }

      id = R.id.tv_auction;
      TextView tvAuction = rootView.findViewById(id);
      if (tvAuction == null) {
        break missingId;
      }

      id = R.id.tv_create_times;
      TextView tvCreateTimes = rootView.findViewById(id);
      if (tvCreateTimes == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_ending;
      TextView tvEnding = rootView.findViewById(id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_imm_take;
      TextView tvImmTake = rootView.findViewById(id);
      if (tvImmTake == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 26 searches found a view.
      id = R.id.tv_user_names;
      TextView tvUserNames = rootView.findViewById(id);
      if (tvUserNames == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and llBuyers follows llButton, so both
      // arguments refer to the same root object.
      return new ActivityBuyersBinding((LinearLayout) rootView, countdownView, ivCollection,
          ivUserAvatars, binding_layoutTitle, llButton, llBuyers, llCollection, llStartingPrice,
          mainRefreshLayout, rvDetail, rvTake, tvAllBuy, tvAllPrice, tvAllPriceTitle, tvAllStr,
          tvAuction, tvCreateTimes, tvDetail, tvEnding, tvFollow, tvImmTake, tvOffer, tvPrice,
          tvProductName, tvStop, tvType, tvUserNames);
    }
    // Example: if the first 20 views resolve but tv_offer is absent, id still holds R.id.tv_offer,
    // and getResourceName gives a name of the form package:id/tv_offer for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
