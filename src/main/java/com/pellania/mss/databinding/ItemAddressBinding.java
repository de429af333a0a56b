/*
 * Binds the item_address layout's six children, a CheckBox, an ImageView and four TextViews, to
 * final fields next to its LinearLayout root. bind is the single path to an instance: the inflate
 * overloads call it after inflating. It checks each ID in turn and builds the binding only if none
 * is null. On the first missing view it exits the labeled block and throws a NullPointerException
 * that names that view's resource.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Found via R.id.name, the only ID in this layout without a type prefix.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefaultAddress,
      @NonNull ImageView ivEdit, @NonNull TextView name, @NonNull TextView tvAddress,
      @NonNull TextView tvDeleteAddress, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.ivEdit = ivEdit;
    this.name = name;
    this.tvAddress = tvAddress;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view carries no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each findViewById, and every null result breaks out with it
    // unchanged; with six lookups in this order, a layout lacking both tv_address and tv_phone
    // reports only tv_address.
    missingId: {
      id = R.id.cb_default_address;
      CheckBox cbDefaultAddress = rootView.findViewById(id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete_address;
      TextView tvDeleteAddress = rootView.findViewById(id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemAddressBinding((LinearLayout) rootView, cbDefaultAddress, ivEdit, name,
          tvAddress, tvDeleteAddress, tvPhone);
    }
    // Only the break statements lead here, since the block otherwise ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
