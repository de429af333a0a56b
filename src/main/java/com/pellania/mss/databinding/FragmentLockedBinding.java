/*
 * Binds the fragment_locked layout: a RelativeLayout root holding a refresh layout, a list, a
 * segmented tab bar and a text view. inflate builds the root and passes it to bind, which resolves
 * each child by id in a fixed order and stops at the first one not found. The root is stored
 * twice, as the private rootView and as the public rlContent field.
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
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvLock;

  @NonNull
  public final SegmentTabLayout tl2;

  @NonNull
  public final TextView tvTotle;

  private FragmentLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvLock, @NonNull SegmentTabLayout tl2, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvLock = rvLock;
    this.tl2 = tl2;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // rlContent is the root itself cast to RelativeLayout, so it has no id to record and cannot
      // trigger the missing-view path; a root of another type throws ClassCastException instead.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_lock;
      RecyclerView rvLock = (RecyclerView) rootView.findViewById(id);
      if (rvLock == null) {
        break missingId;
      }

      id = R.id.tl_2;
      SegmentTabLayout tl2 = (SegmentTabLayout) rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = (TextView) rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      return new FragmentLockedBinding((RelativeLayout) rootView, mainRefreshLayout, rlContent,
          rvLock, tl2, tvTotle);
    }
    // getResourceName turns the id set by the last assignment before the break into its full
    // resource name, for example the tv_totle entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
