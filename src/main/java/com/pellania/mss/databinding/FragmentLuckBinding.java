/*
 * Binds the fragment_luck layout: an app bar with a collapsing toolbar, two banners, a rounded
 * image, a tab strip with a non-scrolling pager, a list, a plain view and a frame. inflate creates
 * the root, and bind resolves every child by id in the order they are checked before the
 * constructor stores them. The included danmu layout is not kept as a raw view but wrapped in its
 * own ItemDanmuBinding, so its inner views are reached through that nested object. The root itself
 * doubles as rlLuck.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  /**
   * Nested binding for the included layout with id danmu; its root view comes from the lookup in
   * bind.
   */
  @NonNull
  public final ItemDanmuBinding danmu;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final RoundedImageView ivBall;

  @NonNull
  public final Banner ivBannerHead;

  @NonNull
  public final RelativeLayout rlLuck;

  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final SlidingTabLayout tlLuck;

  @NonNull
  public final NoScrollViewPager vpView;

  /**
   * Kept as a plain View because bind does no cast for vv_view, so a view of any type with that id
   * is accepted.
   */
  @NonNull
  public final View vvView;

  private FragmentLuckBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull ItemDanmuBinding danmu, @NonNull FrameLayout flDanmu,
      @NonNull RoundedImageView ivBall, @NonNull Banner ivBannerHead,
      @NonNull RelativeLayout rlLuck, @NonNull LinearLayout rlTab, @NonNull RecyclerView rvFun,
      @NonNull SlidingTabLayout tlLuck, @NonNull NoScrollViewPager vpView, @NonNull View vvView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.ctlTitle = ctlTitle;
    this.danmu = danmu;
    this.flDanmu = flDanmu;
    this.ivBall = ivBall;
    this.ivBannerHead = ivBannerHead;
    this.rlLuck = rlLuck;
    this.rlTab = rlTab;
    this.rvFun = rvFun;
    this.tlLuck = tlLuck;
    this.vpView = vpView;
    this.vvView = vvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching happens in the next step, only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctlTitle;
      CollapsingToolbarLayout ctlTitle = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.danmu;
      // Found as a plain View so it can be handed to ItemDanmuBinding.bind, which binds the
      // included layout's own children; the null check here covers only the include's root.
      View danmu = rootView.findViewById(id);
      if (danmu == null) {
        break missingId;
      }
      ItemDanmuBinding binding_danmu = ItemDanmuBinding.bind(danmu);

      id = R.id.fl_danmu;
      FrameLayout flDanmu = (FrameLayout) rootView.findViewById(id);
      if (flDanmu == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      RoundedImageView ivBall = (RoundedImageView) rootView.findViewById(id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_banner_head;
      Banner ivBannerHead = (Banner) rootView.findViewById(id);
      if (ivBannerHead == null) {
        break missingId;
      }

      // rlLuck is the root itself, not a child lookup, so no id is set or checked here; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlLuck = (RelativeLayout) rootView;

      id = R.id.rl_tab;
      LinearLayout rlTab = (LinearLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = (RecyclerView) rootView.findViewById(id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.tl_luck;
      SlidingTabLayout tlLuck = (SlidingTabLayout) rootView.findViewById(id);
      if (tlLuck == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = (NoScrollViewPager) rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.vv_view;
      View vvView = rootView.findViewById(id);
      if (vvView == null) {
        break missingId;
      }

      // Reaching this point means all twelve id lookups succeeded; the root is passed twice, once
      // as rootView and once as rlLuck.
      return new FragmentLuckBinding((RelativeLayout) rootView, appbarLayout, banner, ctlTitle,
          binding_danmu, flDanmu, ivBall, ivBannerHead, rlLuck, rlTab, rvFun, tlLuck, vpView,
          vvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
