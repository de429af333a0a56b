/*
 * Binds the item_not_ship layout: a LinearLayout root with a reward icon, a price container, a
 * rounded image and four text views. Both inflate overloads route through bind, which fetches the
 * seven children in a fixed order and builds the holder only when all of them are present. Callers
 * then fill content through the public final fields and pass getRoot() to whatever hosts the row.
 * The binding keeps no state beyond these references.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNotShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemReword;

  /**
   * This is a LinearLayout child distinct from the root; bind finds it by ll_price rather than
   * reusing the root.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundedImageView riNotShip;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipPrice;

  @NonNull
  public final TextView tvType;

  private ItemNotShipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemReword,
      @NonNull LinearLayout llPrice, @NonNull RoundedImageView riNotShip,
      @NonNull TextView tvItemNum, @NonNull TextView tvShipName, @NonNull TextView tvShipPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivItemReword = ivItemReword;
    this.llPrice = llPrice;
    this.riNotShip = riNotShip;
    this.tvItemNum = tvItemNum;
    this.tvShipName = tvShipName;
    this.tvShipPrice = tvShipPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below throws.
   */
  @NonNull
  public static ItemNotShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotShipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked top to bottom. For example, if tv_item_num and tv_type are both absent, the
    // break at tv_item_num leaves id set to R.id.tv_item_num, and the message names only that
    // view.
    missingId: {
      id = R.id.iv_item_reword;
      ImageView ivItemReword = rootView.findViewById(id);
      if (ivItemReword == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ri_not_ship;
      RoundedImageView riNotShip = rootView.findViewById(id);
      if (riNotShip == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only after all seven lookups returned views; the root cast still throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemNotShipBinding((LinearLayout) rootView, ivItemReword, llPrice, riNotShip,
          tvItemNum, tvShipName, tvShipPrice, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
