/*
 * Binds the activity_recharge layout to typed fields for an amount input, a clear icon, a title
 * include, a recharge list and two text views. llContent is the root view itself rather than a
 * looked-up child. inflate always inflates detached, optionally adds the root to a parent, and
 * then calls bind. bind resolves the remaining views by id, wraps the include in a
 * LayoutTitleBinding, and throws a NullPointerException with the resource name of the first
 * missing view.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * The same LinearLayout object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTakePrice;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivClear, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvRecharge,
      @NonNull TextView tvRecharge, @NonNull TextView tvTakePrice) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivClear = ivClear;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.rvRecharge = rvRecharge;
    this.tvRecharge = tvRecharge;
    this.tvTakePrice = tvTakePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    // Six ids are checked in order: et_price, iv_clear, layout_title, rv_recharge, tv_recharge and
    // tv_take_price. The first miss ends the block, so a layout lacking iv_clear and tv_recharge
    // reports only iv_clear.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is passed to LayoutTitleBinding.bind, and only the resulting nested binding is
      // kept.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // This assignment sits between lookups but sets no id and cannot break out; it reuses
      // rootView, so an error raised after it still names a real child id.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_take_price;
      TextView tvTakePrice = rootView.findViewById(id);
      if (tvTakePrice == null) {
        break missingId;
      }

      // Reached once every lookup has found its view; the root must be a LinearLayout for both
      // casts to succeed.
      return new ActivityRechargeBinding((LinearLayout) rootView, etPrice, ivClear,
          binding_layoutTitle, llContent, rvRecharge, tvRecharge, tvTakePrice);
    }
    // Only a break from the block above gets here, and id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
