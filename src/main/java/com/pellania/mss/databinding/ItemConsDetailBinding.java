/*
 * Gives typed references to the views of the item_cons_detail layout. The inflate overloads create
 * the layout and pass its root to bind. bind resolves the container and three text views by id and
 * throws at the first id that is missing. Unlike bindings that reuse the root as a field, here
 * every exposed child, including the LinearLayout, comes from a lookup.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemConsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is obtained with findViewById. If the view with this id is not a LinearLayout, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCons;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypePrice;

  @NonNull
  public final TextView tvTypeTime;

  /**
   * bind reaches this only after all four children were found, so none of the fields can be null.
   */
  private ItemConsDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCons,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypePrice, @NonNull TextView tvTypeTime) {
    this.rootView = rootView;
    this.llCons = llCons;
    this.tvTypeName = tvTypeName;
    this.tvTypePrice = tvTypePrice;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item is returned detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the item root is returned. When attachToParent is true, the
    // root is added to parent below, and a null parent causes a NullPointerException there.
    View root = inflater.inflate(R.layout.item_cons_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run ll_cons, tv_type_name, tv_type_price, then tv_type_time. When several are
      // absent, only the earliest is named.
      id = R.id.ll_cons;
      LinearLayout llCons = rootView.findViewById(id);
      if (llCons == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_price;
      TextView tvTypePrice = rootView.findViewById(id);
      if (tvTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      TextView tvTypeTime = rootView.findViewById(id);
      if (tvTypeTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last. A root of another type throws ClassCastException
      // only after all lookups succeed.
      return new ItemConsDetailBinding((RelativeLayout) rootView, llCons, tvTypeName, tvTypePrice,
          tvTypeTime);
    }
    // The resource name of the failing id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
