/*
 * Holds the views of the item_lock layout: a RelativeLayout root and seven required children,
 * including riLock, llPrice and the TextViews tvItemNum, tvShipName and tvShipPrice. Each inflate
 * overload inflates the layout and delegates to bind. bind looks up all seven by ID and builds the
 * binding, or throws naming the first ID it could not find.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLockBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReword;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundedImageView riLock;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipPrice;

  /**
   * Every parameter is already non-null when this runs, since bind breaks out on the first null
   * lookup.
   */
  private ItemLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivReword, @NonNull LinearLayout llPrice, @NonNull RoundedImageView riLock,
      @NonNull TextView tvItemNum, @NonNull TextView tvShipName, @NonNull TextView tvShipPrice) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivReword = ivReword;
    this.llPrice = llPrice;
    this.riLock = riLock;
    this.tvItemNum = tvItemNum;
    this.tvShipName = tvShipName;
    this.tvShipPrice = tvShipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached, it would return parent, and bind would search that instead of the
    // layout root. So the attach flag is always false here and addView does the attaching.
    View root = inflater.inflate(R.layout.item_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order decides which ID is reported. If ll_price and tv_ship_name are both missing,
    // ll_price is hit third and named, and the later lookups never run.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_reword;
      ImageView ivReword = rootView.findViewById(id);
      if (ivReword == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ri_lock;
      RoundedImageView riLock = rootView.findViewById(id);
      if (riLock == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_ship_price;
      TextView tvShipPrice = rootView.findViewById(id);
      if (tvShipPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new ItemLockBinding((RelativeLayout) rootView, ivLock, ivReword, llPrice, riLock,
          tvItemNum, tvShipName, tvShipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
