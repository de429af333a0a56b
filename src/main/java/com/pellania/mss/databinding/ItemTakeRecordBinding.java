/*
 * Gives typed access to the views of the item_take_record layout, so callers never look them up by
 * id. Both inflate overloads build the view tree and pass its root to bind. bind finds the nine
 * child views by id and hands them, with the root, to the private constructor. bind can also be
 * called on a view that is already inflated. The root must be a LinearLayout and every listed
 * child must exist, or bind throws rather than return a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTakeRecordBinding implements ViewBinding {
  /**
   * Kept as the cast LinearLayout that bind received, so getRoot returns the concrete type with no
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llIsAuth;

  @NonNull
  public final RoundedImageView riTakeHeader;

  @NonNull
  public final RecyclerView rvSellReword;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellerType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemTakeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llIsAuth, @NonNull RoundedImageView riTakeHeader,
      @NonNull RecyclerView rvSellReword, @NonNull TextView tvDetail,
      @NonNull TextView tvNickName, @NonNull TextView tvOffer, @NonNull TextView tvPrice,
      @NonNull TextView tvSellerType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llIsAuth = llIsAuth;
    this.riTakeHeader = riTakeHeader;
    this.rvSellReword = rvSellReword;
    this.tvDetail = tvDetail;
    this.tvNickName = tvNickName;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvSellerType = tvSellerType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes are ignored; use the three-argument form when the view will sit inside a
    // list or another parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit the parent
    // without adding the view, and the add happens separately below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_take_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the labelled block, id still names the missing view. Lookups stop at the first absent view.
    // For example, if tv_offer were absent, the first five lookups succeed, id holds
    // R.id.tv_offer, and only that name reaches the message.
    missingId: {
      id = R.id.ll_isAuth;
      RelativeLayout llIsAuth = rootView.findViewById(id);
      if (llIsAuth == null) {
        break missingId;
      }

      id = R.id.ri_take_header;
      RoundedImageView riTakeHeader = rootView.findViewById(id);
      if (riTakeHeader == null) {
        break missingId;
      }

      id = R.id.rv_sell_reword;
      RecyclerView rvSellReword = rootView.findViewById(id);
      if (rvSellReword == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seller_type;
      TextView tvSellerType = rootView.findViewById(id);
      if (tvSellerType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new ItemTakeRecordBinding((LinearLayout) rootView, llIsAuth, riTakeHeader, rvSellReword,
          tvDetail, tvNickName, tvOffer, tvPrice, tvSellerType, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
