/*
 * Gives typed access to the item_gift_bag layout: a LinearLayout root plus riBag and the four
 * TextViews tvBagName, tvBagPrice, tvBuyNow and tvOrigPrice. Inflation hands the root to bind,
 * which looks up each child by ID. It builds the binding only when all five are found, and
 * otherwise throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riBag;

  @NonNull
  public final TextView tvBagName;

  @NonNull
  public final TextView tvBagPrice;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvOrigPrice;

  private ItemGiftBagBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView riBag,
      @NonNull TextView tvBagName, @NonNull TextView tvBagPrice, @NonNull TextView tvBuyNow,
      @NonNull TextView tvOrigPrice) {
    this.rootView = rootView;
    this.riBag = riBag;
    this.tvBagName = tvBagName;
    this.tvBagPrice = tvBagPrice;
    this.tvBuyNow = tvBuyNow;
    this.tvOrigPrice = tvOrigPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than parent, which is
    // what bind expects. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow the order ri_bag, tv_bag_name, tv_bag_price, tv_buy_now, tv_orig_price. If
    // only tv_buy_now and tv_orig_price are absent, the break comes at tv_buy_now, and only that
    // ID reaches the message.
    missingId: {
      id = R.id.ri_bag;
      RoundedImageView riBag = rootView.findViewById(id);
      if (riBag == null) {
        break missingId;
      }

      id = R.id.tv_bag_name;
      TextView tvBagName = rootView.findViewById(id);
      if (tvBagName == null) {
        break missingId;
      }

      id = R.id.tv_bag_price;
      TextView tvBagPrice = rootView.findViewById(id);
      if (tvBagPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_orig_price;
      TextView tvOrigPrice = rootView.findViewById(id);
      if (tvOrigPrice == null) {
        break missingId;
      }

      return new ItemGiftBagBinding((LinearLayout) rootView, riBag, tvBagName, tvBagPrice,
          tvBuyNow, tvOrigPrice);
    }
    // getResourceName turns the numeric ID into its full resource name, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
