/*
 * Binds the item_detail layout's RelativeLayout root and its three required children, ivType,
 * riBuyImg and tvBuyNum, to typed fields. Both inflate overloads lead into bind, which either
 * returns a complete binding or throws, naming the missing view.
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

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RoundedImageView riBuyImg;

  @NonNull
  public final TextView tvBuyNum;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RoundedImageView riBuyImg, @NonNull TextView tvBuyNum) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.riBuyImg = riBuyImg;
    this.tvBuyNum = tvBuyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching is done by addView
    // below, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order iv_type, ri_buy_img, tv_buy_num. If iv_type is present but the other
    // two are missing, id still holds ri_buy_img at the break, so that name is reported.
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

      return new ItemDetailBinding((RelativeLayout) rootView, ivType, riBuyImg, tvBuyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
