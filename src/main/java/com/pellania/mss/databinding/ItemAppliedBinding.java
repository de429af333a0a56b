/*
 * Gives typed access to the item_applied layout: a LinearLayout root containing a RecyclerView and
 * four TextViews. Instances are built only by bind, which the inflate overloads call after
 * inflating. bind resolves the five children by ID in order and throws a NullPointerException
 * naming the first absent one. Any adapter or layout manager for the RecyclerView is set up by
 * callers through rvAppliedItem, not here.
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

public final class ItemAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppliedItem;

  @NonNull
  public final TextView tvAppliedName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevokeApplied;

  /**
   * Private, so every instance passes through bind's null checks before reaching here.
   */
  private ItemAppliedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAppliedItem,
      @NonNull TextView tvAppliedName, @NonNull TextView tvDate, @NonNull TextView tvRemark,
      @NonNull TextView tvRevokeApplied) {
    this.rootView = rootView;
    this.rvAppliedItem = rvAppliedItem;
    this.tvAppliedName = tvAppliedName;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvRevokeApplied = tvRevokeApplied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the inflated view itself, which bind then casts
    // to LinearLayout; attaching happens afterwards only if requested.
    View root = inflater.inflate(R.layout.item_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five checks one shared exit; the id set just before the failing
    // lookup is what the message reports.
    missingId: {
      id = R.id.rv_applied_item;
      RecyclerView rvAppliedItem = rootView.findViewById(id);
      if (rvAppliedItem == null) {
        break missingId;
      }

      id = R.id.tv_applied_name;
      TextView tvAppliedName = rootView.findViewById(id);
      if (tvAppliedName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_revoke_applied;
      TextView tvRevokeApplied = rootView.findViewById(id);
      if (tvRevokeApplied == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID, so getRoot returns exactly the view that
      // was passed to bind.
      return new ItemAppliedBinding((LinearLayout) rootView, rvAppliedItem, tvAppliedName, tvDate,
          tvRemark, tvRevokeApplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
