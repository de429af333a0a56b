/*
 * Binds the views of the fragment_shiping layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root to bind directly. bind
 * resolves each required child by resource ID and builds the object only when every one is found;
 * otherwise it throws, naming the first missing ID. The root is a RelativeLayout, and rlContent
 * refers to that same root object rather than to a separate child.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShipingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvShip;

  @NonNull
  public final TextView tvTotle;

  private FragmentShipingBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull NestedScrollView ns,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvShip, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.ns = ns;
    this.rlContent = rlContent;
    this.rlLayout = rlLayout;
    this.rvShip = rvShip;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while attachToRoot false
    // keeps the view detached, so attaching happens only through the explicit addView below and
    // root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shiping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path; because id is
    // reassigned before each lookup, it holds the ID of the first view not found when the break
    // happens.
    missingId: {
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      // No lookup here: rlContent is the root cast to RelativeLayout, so a root of another type
      // fails with ClassCastException instead of the missing-ID error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_ship;
      RecyclerView rvShip = rootView.findViewById(id);
      if (rvShip == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      return new FragmentShipingBinding((RelativeLayout) rootView, mainRefreshLayout, ns,
          rlContent, rlLayout, rvShip, tvTotle);
    }
    // getResourceName turns the numeric ID into its full package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
