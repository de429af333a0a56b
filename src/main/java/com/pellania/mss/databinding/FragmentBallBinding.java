/*
 * Binds the fragment_ball layout to its LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads build the tree and hand it to bind. bind looks up both
 * children by id under that root and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class FragmentBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvBall;

  private FragmentBallBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvBall) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvBall = rvBall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding to parent is decided only by attachToParent. When that
    // flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // main_refresh_layout is checked before rv_ball. If both are missing, only main_refresh_layout
    // is reported.
    missingId: {
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ball;
      RecyclerView rvBall = rootView.findViewById(id);
      if (rvBall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBallBinding((LinearLayout) rootView, mainRefreshLayout, rvBall);
    }
    // getResourceName turns the failing id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
