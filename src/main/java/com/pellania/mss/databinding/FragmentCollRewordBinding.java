/*
 * Binds the fragment_coll_reword layout to its LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads end in bind. bind resolves both children by id under the
 * root and either returns a holder with no null fields or throws a NullPointerException naming the
 * first id that was not found.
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

public final class FragmentCollRewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvCollReword;

  private FragmentCollRewordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvCollReword) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvCollReword = rvCollReword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, so it gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView under attachToParent. Passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_coll_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollRewordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // main_refresh_layout is checked first, then rv_coll_reword. If the refresh layout is missing,
    // the second lookup never runs.
    missingId: {
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coll_reword;
      RecyclerView rvCollReword = rootView.findViewById(id);
      if (rvCollReword == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentCollRewordBinding((LinearLayout) rootView, mainRefreshLayout,
          rvCollReword);
    }
    // For a missing rv_coll_reword, the message ends in id/rv_coll_reword, the package:id/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
