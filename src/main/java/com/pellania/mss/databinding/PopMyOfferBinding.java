/*
 * Holds typed references to the views of the pop_my_offer layout, so callers can use fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up all
 * nine required ids under the root and builds the object only when every one is found. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopMyOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvMyOffer;

  @NonNull
  public final TextView tvMyOffer;

  @NonNull
  public final TextView tvPopSell;

  @NonNull
  public final TextView tvRemoveBlack;

  @NonNull
  public final TextView tvRevokeOffer;

  @NonNull
  public final TextView tvStr;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor just stores the references.
   */
  private PopMyOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOffer, @NonNull LinearLayout llRv, @NonNull RecyclerView rvMyOffer,
      @NonNull TextView tvMyOffer, @NonNull TextView tvPopSell, @NonNull TextView tvRemoveBlack,
      @NonNull TextView tvRevokeOffer, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llOffer = llOffer;
    this.llRv = llRv;
    this.rvMyOffer = rvMyOffer;
    this.tvMyOffer = tvMyOffer;
    this.tvPopSell = tvPopSell;
    this.tvRemoveBlack = tvRemoveBlack;
    this.tvRevokeOffer = tvRevokeOffer;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and does not attach the view, so the
    // returned root is always the inflated layout and not the parent. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_my_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the absent view's id. The
    // checks run in field order, so if both iv_close and tv_str are missing, only iv_close is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = rootView.findViewById(id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv_my_offer;
      RecyclerView rvMyOffer = rootView.findViewById(id);
      if (rvMyOffer == null) {
        break missingId;
      }

      id = R.id.tv_my_offer;
      TextView tvMyOffer = rootView.findViewById(id);
      if (tvMyOffer == null) {
        break missingId;
      }

      id = R.id.tv_pop_sell;
      TextView tvPopSell = rootView.findViewById(id);
      if (tvPopSell == null) {
        break missingId;
      }

      id = R.id.tv_remove_black;
      TextView tvRemoveBlack = rootView.findViewById(id);
      if (tvRemoveBlack == null) {
        break missingId;
      }

      id = R.id.tv_revoke_offer;
      TextView tvRevokeOffer = rootView.findViewById(id);
      if (tvRevokeOffer == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new PopMyOfferBinding((RelativeLayout) rootView, ivClose, llOffer, llRv, rvMyOffer,
          tvMyOffer, tvPopSell, tvRemoveBlack, tvRevokeOffer, tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
