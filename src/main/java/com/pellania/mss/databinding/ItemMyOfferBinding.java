/*
 * Binds the item_my_offer layout: a type icon, a rounded purchase image and two text views under a
 * RelativeLayout root. inflate produces the view and delegates to bind. bind resolves each
 * required child by id and either returns the filled holder or throws a NullPointerException
 * carrying the missing view's resource name. Its fields and lookups match those of the
 * item_my_offers binding; only the inflated layout resource differs.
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

public final class ItemMyOfferBinding implements ViewBinding {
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

  private ItemMyOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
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
    return rootView;
  }

  /**
   * This form passes no parent, so the root's own layout params from the XML are not applied and
   * the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ItemMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ri_buy_img;
      // The result is cast to the type of the local variable, so a view with this id but of
      // another class fails with a ClassCastException rather than the missing-view error.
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

      return new ItemMyOfferBinding((RelativeLayout) rootView, ivType, riBuyImg, tvBuyNum,
          tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
