/*
 * Binds the fragment_sell layout: a refresh layout, a list, a tab layout, a text view and a custom
 * pager under a RelativeLayout root. The inflate overloads feed their new root into bind, or a
 * caller passes an existing root to bind directly. bind looks up each child by id in a fixed
 * order, throws naming the first missing id, and otherwise builds the binding through the private
 * constructor. The root is stored twice, as rootView and as rlContent.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvSell;

  @NonNull
  public final SlidingTabLayout shipTablayout;

  @NonNull
  public final TextView tvTotle;

  @NonNull
  public final NoScrollViewPager vpView;

  private FragmentSellBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvSell, @NonNull SlidingTabLayout shipTablayout,
      @NonNull TextView tvTotle, @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvSell = rvSell;
    this.shipTablayout = shipTablayout;
    this.tvTotle = tvTotle;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than the parent lets bind cast it to RelativeLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found,
      // here main_refresh_layout if the refresh layout is absent.
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so this step never breaks out and does not change id; a root
      // of another type throws ClassCastException instead.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_sell;
      RecyclerView rvSell = rootView.findViewById(id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.ship_tablayout;
      SlidingTabLayout shipTablayout = rootView.findViewById(id);
      if (shipTablayout == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // rootView and rlContent receive the same view; argument order must match the constructor's.
      return new FragmentSellBinding((RelativeLayout) rootView, mainRefreshLayout, rlContent,
          rvSell, shipTablayout, tvTotle, vpView);
    }
    // Produces a name such as "com.pellania.mss:id/rv_sell" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches the message, because the block is left at the first null
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
