/*
 * Wraps the activity_consum_detail layout in a holder exposing its included title, a LinearLayout,
 * a SmartRefreshLayout, a RecyclerView and a TextView. The inflate overloads inflate the layout
 * and hand the root to bind. bind checks five ids in a fixed order and constructs the holder only
 * when every one resolves. The first missing id aborts the build with a NullPointerException that
 * carries the id's resource name.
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

public final class ActivityConsumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvCons;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind; the arguments are positional, so their order must
   * match the fields they fill.
   */
  private ActivityConsumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llDrop,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvCons,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llDrop = llDrop;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvCons = rvCons;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_consum_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title binding is built as soon as its view is found, before the remaining four
      // lookups run. It is therefore created even when a later id turns out to be missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cons;
      RecyclerView rvCons = rootView.findViewById(id);
      if (rvCons == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ActivityConsumDetailBinding((LinearLayout) rootView, binding_layoutTitle, llDrop,
          mainRefreshLayout, rvCons, tvType);
    }
    // getResourceName turns the failing id into its package:id/name form, for example one ending
    // in id/rv_cons when the RecyclerView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
