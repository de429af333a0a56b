/*
 * Binds the fragment_home layout, whose root must be a LinearLayout, to three required children: a
 * refresh layout, a notice list and a title text. inflate creates the root and hands it to bind,
 * which looks each child up once; the resulting object then keeps those same views for its
 * lifetime through final fields.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvNotice = rvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the first
    // one. With both rv_notice and tv_title absent, the break happens while id still holds
    // R.id.rv_notice, and that name is reported.
    missingId: {
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = (RecyclerView) rootView.findViewById(id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // any ClassCastException from a root of the wrong type.
      return new FragmentHomeBinding((LinearLayout) rootView, mainRefreshLayout, rvNotice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
