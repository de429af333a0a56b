/*
 * Gives typed access to the views of the fragment_shoot layout, whose LinearLayout root is exposed
 * both by getRoot and by the llContent field. The inflate overloads build the view tree and pass
 * it to bind. bind looks up the refresh layout and the RecyclerView, then either wraps them in a
 * new binding or throws a NullPointerException naming the missing ID.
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

public final class FragmentShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShoot;

  private FragmentShootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShoot) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvShoot = rvShoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent needs no lookup because it is the root itself; this cast runs before any
      // findViewById call, so a root of the wrong type fails here first.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shoot;
      RecyclerView rvShoot = rootView.findViewById(id);
      if (rvShoot == null) {
        break missingId;
      }

      return new FragmentShootBinding((LinearLayout) rootView, llContent, refreshLayout, rvShoot);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
