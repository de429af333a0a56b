/*
 * Binds the fragment_not_ship layout: image views, two lists, two third-party tab layouts, a
 * refresh layout and a custom pager. Inflation goes through the inflate overloads into bind, or a
 * caller passes an existing root to bind directly. bind looks up each required child in a fixed
 * order and throws, naming the first id it cannot find. The root RelativeLayout is stored twice,
 * as rootView and as rlContent.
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
import com.pellania.mss.custom.NoScrollViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNotShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBatch;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ImageView ivTra;

  @NonNull
  public final ImageView ivTra2;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llViLayout;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * Same object as rootView, because bind takes it from the root by cast instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvReword;

  @NonNull
  public final RecyclerView rvRewordLast;

  @NonNull
  public final SlidingTabLayout shipTablayout;

  @NonNull
  public final SegmentTabLayout tl2;

  @NonNull
  public final TextView tvTotle;

  @NonNull
  public final NoScrollViewPager vpView;

  private FragmentNotShipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBatch,
      @NonNull ImageView ivLock, @NonNull ImageView ivLock2, @NonNull ImageView ivShip,
      @NonNull ImageView ivTra, @NonNull ImageView ivTra2, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llViLayout, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvReword,
      @NonNull RecyclerView rvRewordLast, @NonNull SlidingTabLayout shipTablayout,
      @NonNull SegmentTabLayout tl2, @NonNull TextView tvTotle, @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.ivBatch = ivBatch;
    this.ivLock = ivLock;
    this.ivLock2 = ivLock2;
    this.ivShip = ivShip;
    this.ivTra = ivTra;
    this.ivTra2 = ivTra2;
    this.llLayout = llLayout;
    this.llViLayout = llViLayout;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvReword = rvReword;
    this.rvRewordLast = rvRewordLast;
    this.shipTablayout = shipTablayout;
    this.tl2 = tl2;
    this.tvTotle = tvTotle;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent;
    // attaching happens afterwards through addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_not_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotShipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if iv_batch and
      // iv_lock are present but iv_lock2 is missing, the error names iv_lock2 and ship_tablayout
      // is never checked.
      id = R.id.iv_batch;
      ImageView ivBatch = rootView.findViewById(id);
      if (ivBatch == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock2;
      ImageView ivLock2 = rootView.findViewById(id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = rootView.findViewById(id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.iv_tra;
      ImageView ivTra = rootView.findViewById(id);
      if (ivTra == null) {
        break missingId;
      }

      id = R.id.iv_tra2;
      ImageView ivTra2 = rootView.findViewById(id);
      if (ivTra2 == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_vi_layout;
      LinearLayout llViLayout = rootView.findViewById(id);
      if (llViLayout == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // Comes from the root by cast, not by a lookup, so this step cannot take the missing-view
      // path and leaves id unchanged; a root of another type throws ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_reword;
      RecyclerView rvReword = rootView.findViewById(id);
      if (rvReword == null) {
        break missingId;
      }

      id = R.id.rv_reword_last;
      RecyclerView rvRewordLast = rootView.findViewById(id);
      if (rvRewordLast == null) {
        break missingId;
      }

      // The found view is cast on assignment, so the layout must declare a SlidingTabLayout (or
      // subclass) under ship_tablayout; the next lookup needs a SegmentTabLayout in the same way.
      id = R.id.ship_tablayout;
      SlidingTabLayout shipTablayout = rootView.findViewById(id);
      if (shipTablayout == null) {
        break missingId;
      }

      id = R.id.tl_2;
      SegmentTabLayout tl2 = rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      // Must be the project's NoScrollViewPager or a subclass; a plain pager under vp_view would
      // fail the assignment cast instead of reaching the missing-view path.
      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // Argument order must match the constructor's; rootView and rlContent receive the same view.
      return new FragmentNotShipBinding((RelativeLayout) rootView, ivBatch, ivLock, ivLock2, ivShip,
          ivTra, ivTra2, llLayout, llViLayout, mainRefreshLayout, rlContent, rvReword, rvRewordLast,
          shipTablayout, tl2, tvTotle, vpView);
    }
    // Turns the failing id into a readable name such as "com.pellania.mss:id/iv_batch".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since every lookup after it is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
