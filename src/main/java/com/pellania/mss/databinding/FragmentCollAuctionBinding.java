/*
 * Binds the fragment_coll_auction layout to its LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads pass the new tree to bind. bind resolves the two children
 * by id under that root and returns the holder only when both exist, otherwise it throws naming
 * the first missing id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCollAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvCollAuc;

  private FragmentCollAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvCollAuc) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvCollAuc = rvCollAuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its container layout params from the
    // layout are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. addView runs only for attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coll_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is main_refresh_layout, then rv_coll_auc. The lookup is scoped to rootView, so the
    // same refresh id in other layouts does not interfere.
    missingId: {
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coll_auc;
      RecyclerView rvCollAuc = rootView.findViewById(id);
      if (rvCollAuc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentCollAuctionBinding((LinearLayout) rootView, mainRefreshLayout, rvCollAuc);
    }
    // The message carries the package:id/entry name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
