/*
 * Binds the item_recharge layout, keeping a nested LinearLayout and a TextView found by ID.
 * inflate builds the tree and calls bind. bind throws a NullPointerException naming the first ID
 * it cannot resolve, and constructs the binding only when both are found.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvReprice;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecharge,
      @NonNull TextView tvReprice) {
    this.rootView = rootView;
    this.llRecharge = llRecharge;
    this.tvReprice = tvReprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // ll_recharge is found by ID rather than taken as the root, so a layout without it fails here.
    missingId: {
      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reprice;
      TextView tvReprice = rootView.findViewById(id);
      if (tvReprice == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root still has to be a LinearLayout for the cast
      // to work.
      return new ItemRechargeBinding((LinearLayout) rootView, llRecharge, tvReprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
