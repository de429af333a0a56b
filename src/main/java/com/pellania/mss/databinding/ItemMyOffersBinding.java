/*
 * Binds the item_my_offers layout into typed fields for a type icon, a rounded purchase image, a
 * count text and a look-more text, with a RelativeLayout as root. Control runs from either inflate
 * overload into bind. bind never returns a partly filled holder, because each of the four lookups
 * must succeed before the private constructor runs. Apart from inflating item_my_offers, it
 * mirrors the item_my_offer binding field for field.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RoundedImageView riBuyImg;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvLookMore;

  private ItemMyOffersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RoundedImageView riBuyImg, @NonNull TextView tvBuyNum,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.riBuyImg = riBuyImg;
    this.tvBuyNum = tvBuyNum;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_offers, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ri_buy_img;
      RoundedImageView riBuyImg = rootView.findViewById(id);
      if (riBuyImg == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new ItemMyOffersBinding((RelativeLayout) rootView, ivType, riBuyImg, tvBuyNum,
          tvLookMore);
    }
    // getResourceName turns the stored int id back into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
