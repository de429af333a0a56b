/*
 * Binds the pop_box layout: a LinearLayout root containing a SmartRefreshLayout and a
 * RecyclerView. Either inflate method builds the tree and then calls bind, which looks up both
 * views and alone calls the private constructor. A binding is returned only when both are present;
 * callers attach adapters or refresh handling through the two public fields.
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

public final class PopBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvBox;

  /**
   * Only bind reaches this, after both views were found.
   */
  private PopBoxBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvBox) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvBox = rvBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its declared layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false gives matching layout parameters while deferring
    // the add to below; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // If main_refresh_layout is missing, id stays at its value, and rv_box is never looked up,
      // even if it exists.
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_box;
      RecyclerView rvBox = rootView.findViewById(id);
      if (rvBox == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new PopBoxBinding((LinearLayout) rootView, mainRefreshLayout, rvBox);
    }
    // Converts the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
