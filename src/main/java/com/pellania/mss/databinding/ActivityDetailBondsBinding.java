/*
 * Inflates or wraps activity_detail_bonds and returns one object holding its root, its title bar
 * binding, its refresh layout and its list. Both inflate overloads end in bind, which looks up
 * each view by id in a fixed order and either builds the instance or throws, naming the first id
 * it could not find.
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

/**
 * Typed handles to the views of activity_detail_bonds. Every field is non-null once built,
 * because bind refuses to construct an instance otherwise.
 */
public final class ActivityDetailBondsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id layout_title, giving access to that title bar's
   * own views.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvTokens;

  private ActivityDetailBondsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RecyclerView rvTokens) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvTokens = rvTokens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // attaching happens on the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBondsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    missingId: {
      id = R.id.layout_title;
      // Lookups run layout_title, main_refresh_layout, rv_tokens; if layout_title and rv_tokens
      // are both absent, only layout_title is reported.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tokens;
      RecyclerView rvTokens = rootView.findViewById(id);
      if (rvTokens == null) {
        break missingId;
      }

      return new ActivityDetailBondsBinding((LinearLayout) rootView, binding_layoutTitle,
          mainRefreshLayout, rvTokens);
    }
    // getResourceName gives package, type and entry, e.g. "com.pellania.mss:id/rv_tokens".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
