/*
 * Binds the fragment_applied layout. The RelativeLayout root is also exposed as rlContent,
 * alongside a CheckBox, a SmartRefreshLayout, a RecyclerView and two TextViews. bind checks the
 * five child ids in order and wraps them in an immutable holder, or throws naming the first id
 * that is absent. Both inflate overloads funnel into bind, so the same checks apply whether the
 * caller inflates or binds an existing view.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAppliedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * Holds the same object as the root; bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvApplied;

  @NonNull
  public final TextView tvCheckStr;

  @NonNull
  public final TextView tvTotle;

  private FragmentAppliedBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvApplied, @NonNull TextView tvCheckStr, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvApplied = rvApplied;
    this.tvCheckStr = tvCheckStr;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and layout params on its root element are discarded because there
    // is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. It is attached through addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppliedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order cb_check, main_refresh_layout, rv_applied, tv_check_str,
    // tv_totle. findViewById searches only under rootView, so an id shared with other layouts,
    // such as main_refresh_layout, cannot pick up a view from elsewhere.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // No lookup is done and id is left unchanged. A root that is not a RelativeLayout fails here
      // with ClassCastException, after cb_check and main_refresh_layout have been found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_applied;
      RecyclerView rvApplied = rootView.findViewById(id);
      if (rvApplied == null) {
        break missingId;
      }

      id = R.id.tv_check_str;
      TextView tvCheckStr = rootView.findViewById(id);
      if (tvCheckStr == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      // rlContent and the first argument are the same RelativeLayout, so both fields refer to one
      // view.
      return new FragmentAppliedBinding((RelativeLayout) rootView, cbCheck, mainRefreshLayout,
          rlContent, rvApplied, tvCheckStr, tvTotle);
    }
    // If tv_check_str is the first missing view, id still holds R.id.tv_check_str, and the message
    // ends in id/tv_check_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
