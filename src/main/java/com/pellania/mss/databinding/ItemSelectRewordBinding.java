/*
 * Binds the item_select_reword layout to nine typed child views under a RelativeLayout root, one
 * of them the project's own AmountView. The inflate overloads create the layout and pass it to
 * bind. bind can also wrap a view that is already inflated. bind looks the children up in a fixed
 * order, and the first missing one ends the search with an exception naming it. The binding only
 * keeps references and adds no behaviour of its own.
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
import com.pellania.mss.custom.AmountView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectRewordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the bare id amount and typed as AmountView, so the view with that id in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AmountView amount;

  /**
   * Declared as a plain ImageView, which does not implement Checkable, so any on or off look has
   * to be set through its image or state by callers.
   */
  @NonNull
  public final ImageView cbItemReword;

  @NonNull
  public final ImageView ivItemReword;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundedImageView riItemReword;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * A bare View, with only base View methods available on it unless it is cast.
   */
  @NonNull
  public final View vvCover;

  private ItemSelectRewordBinding(@NonNull RelativeLayout rootView, @NonNull AmountView amount,
      @NonNull ImageView cbItemReword, @NonNull ImageView ivItemReword,
      @NonNull LinearLayout llPrice, @NonNull RoundedImageView riItemReword,
      @NonNull TextView tvItemNum, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull View vvCover) {
    this.rootView = rootView;
    this.amount = amount;
    this.cbItemReword = cbItemReword;
    this.ivItemReword = ivItemReword;
    this.llPrice = llPrice;
    this.riItemReword = riItemReword;
    this.tvItemNum = tvItemNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vvCover = vvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. If attachToParent is true, parent must not be
    // null, or the addView call below throws.
    View root = inflater.inflate(R.layout.item_select_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRewordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sets id before each lookup so that after a break it still holds the id that failed; if
      // only tv_name is missing, the message names tv_name, and tv_price and vv_cover are never
      // searched.
      id = R.id.amount;
      AmountView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cb_item_reword;
      ImageView cbItemReword = rootView.findViewById(id);
      if (cbItemReword == null) {
        break missingId;
      }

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

      id = R.id.ri_item_reword;
      RoundedImageView riItemReword = rootView.findViewById(id);
      if (riItemReword == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vv_cover;
      View vvCover = rootView.findViewById(id);
      if (vvCover == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here after
      // all nine lookups succeed.
      return new ItemSelectRewordBinding((RelativeLayout) rootView, amount, cbItemReword,
          ivItemReword, llPrice, riItemReword, tvItemNum, tvName, tvPrice, vvCover);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
