/*
 * Gives typed references to the rounded image and five text views of the item_coll_reword layout.
 * The inflate overloads inflate the layout and forward the root to bind. bind looks each id up in
 * a fixed order under that root and throws at the first one it does not find. Ids such as
 * tv_cancel_coll and tv_price also appear in ItemCollAucBinding. They do not clash, because each
 * binding searches only inside its own root.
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

public final class ItemCollRewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riCollReword;

  @NonNull
  public final TextView tvCancelColl;

  @NonNull
  public final TextView tvCollNum;

  @NonNull
  public final TextView tvCollReword;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * bind calls this only after all six lookups have returned non-null views, so the NonNull
   * annotations hold for every field.
   */
  private ItemCollRewordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView riCollReword, @NonNull TextView tvCancelColl,
      @NonNull TextView tvCollNum, @NonNull TextView tvCollReword, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.riCollReword = riCollReword;
    this.tvCancelColl = tvCancelColl;
    this.tvCollNum = tvCollNum;
    this.tvCollReword = tvCollReword;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form creates a detached item whose layout params are not computed from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root. Attachment follows only when requested, and
    // it needs parent to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_coll_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollRewordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The order is ri_coll_reword, tv_cancel_coll, tv_coll_num, tv_coll_reword, tv_price,
      // tv_rmb. The first absent id in this list is the one reported.
      id = R.id.ri_coll_reword;
      RoundedImageView riCollReword = rootView.findViewById(id);
      if (riCollReword == null) {
        break missingId;
      }

      id = R.id.tv_cancel_coll;
      TextView tvCancelColl = rootView.findViewById(id);
      if (tvCancelColl == null) {
        break missingId;
      }

      id = R.id.tv_coll_num;
      TextView tvCollNum = rootView.findViewById(id);
      if (tvCollNum == null) {
        break missingId;
      }

      id = R.id.tv_coll_reword;
      TextView tvCollReword = rootView.findViewById(id);
      if (tvCollReword == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups succeed. Any other root type throws
      // ClassCastException here.
      return new ItemCollRewordBinding((LinearLayout) rootView, riCollReword, tvCancelColl,
          tvCollNum, tvCollReword, tvPrice, tvRmb);
    }
    // For example, a layout without tv_rmb passes the first five checks, breaks with id equal to
    // R.id.tv_rmb, and produces a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
