/*
 * Gives typed access to the views inside the pop_ball_award layout, whose root is a LinearLayout
 * holding six ImageViews and a TextView. Both inflate methods end in bind, and callers can also
 * hand an already inflated root to bind directly. Because the constructor is private, bind is the
 * only way to get an instance, so every field of a returned binding refers to a view that was
 * found under the root.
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

public final class PopBallAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivPreSale;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivPrizeLevel;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvPrizeName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private PopBallAwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClosePop,
      @NonNull ImageView ivOk, @NonNull ImageView ivPreSale, @NonNull ImageView ivPrize,
      @NonNull ImageView ivPrizeLevel, @NonNull ImageView ivTitle, @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivClosePop = ivClosePop;
    this.ivOk = ivOk;
    this.ivPreSale = ivPreSale;
    this.ivPrize = ivPrize;
    this.ivPrizeLevel = ivPrizeLevel;
    this.ivTitle = ivTitle;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBallAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is not attached to anything, and the layout
    // parameters declared on its root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBallAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that parent, while the adding happens in the step below. For that reason, attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_ball_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBallAwardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example: if the layout lacks iv_prize, the first three lookups succeed and id is left at
      // R.id.iv_prize. The break then skips the constructor, and the exception names iv_prize;
      // lookups after it are never tried.
      id = R.id.iv_close_pop;
      ImageView ivClosePop = rootView.findViewById(id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_pre_sale;
      ImageView ivPreSale = rootView.findViewById(id);
      if (ivPreSale == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_prize_level;
      ImageView ivPrizeLevel = rootView.findViewById(id);
      if (ivPrizeLevel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new PopBallAwardBinding((LinearLayout) rootView, ivClosePop, ivOk, ivPreSale, ivPrize,
          ivPrizeLevel, ivTitle, tvPrizeName);
    }
    // id still holds the lookup that failed, and getResourceName expands it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
