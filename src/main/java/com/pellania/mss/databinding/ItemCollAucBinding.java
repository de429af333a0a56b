/*
 * Gives typed references to the image and four text views of the item_coll_auc layout. The inflate
 * overloads inflate the layout and then call bind on the root. bind can also wrap a view inflated
 * elsewhere. Each lookup searches only under the given root, and the first id that is not found
 * ends the binding with a NullPointerException that carries the id's resource name.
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

public final class ItemCollAucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a RoundedImageView from the makeramen library. The generic findViewById infers this
   * type, so a view with this id of another type fails the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView riAuc;

  @NonNull
  public final TextView tvAucName;

  @NonNull
  public final TextView tvCancelColl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartPrice;

  private ItemCollAucBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView riAuc,
      @NonNull TextView tvAucName, @NonNull TextView tvCancelColl, @NonNull TextView tvPrice,
      @NonNull TextView tvStartPrice) {
    this.rootView = rootView;
    this.riAuc = riAuc;
    this.tvAucName = tvAucName;
    this.tvCancelColl = tvCancelColl;
    this.tvPrice = tvPrice;
    this.tvStartPrice = tvStartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollAucBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the item is created unattached and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_coll_auc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollAucBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ri_auc;
      // The checks run from ri_auc down to tv_start_price, and only the first absent id is
      // reported.
      RoundedImageView riAuc = rootView.findViewById(id);
      if (riAuc == null) {
        break missingId;
      }

      id = R.id.tv_auc_name;
      TextView tvAucName = rootView.findViewById(id);
      if (tvAucName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_coll;
      TextView tvCancelColl = rootView.findViewById(id);
      if (tvCancelColl == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = rootView.findViewById(id);
      if (tvStartPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A root of another
      // type therefore fails with ClassCastException, not the missing-view error.
      return new ItemCollAucBinding((LinearLayout) rootView, riAuc, tvAucName, tvCancelColl,
          tvPrice, tvStartPrice);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
