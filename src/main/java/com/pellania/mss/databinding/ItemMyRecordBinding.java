/*
 * Binds the item_my_record layout, whose root is a LinearLayout holding three images, a
 * RelativeLayout and two text views. inflate inflates the layout and passes its root to bind. bind
 * resolves six required children by id in field order and only then builds the holder. A missing
 * child ends the lookup early and is reported by resource name in a NullPointerException, so a
 * layout edit that drops or renames any of these ids makes bind throw for every row.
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

public final class ItemMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivRecord;

  /**
   * This is a container inside the row, found by id like the other children; it is a different
   * view from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlIvPrize;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeTime;

  private ItemMyRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull ImageView ivPrize, @NonNull ImageView ivRecord,
      @NonNull RelativeLayout rlIvPrize, @NonNull TextView tvPrizeName,
      @NonNull TextView tvPrizeTime) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivPrize = ivPrize;
    this.ivRecord = ivRecord;
    this.rlIvPrize = rlIvPrize;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeTime = tvPrizeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout root instead of the parent, while a
    // non-null parent still supplies layout params; the optional attach follows by hand.
    View root = inflater.inflate(R.layout.item_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.rl_iv_prize;
      RelativeLayout rlIvPrize = rootView.findViewById(id);
      if (rlIvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_time;
      TextView tvPrizeTime = rootView.findViewById(id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's outer element; if that element becomes
      // another type, this line throws ClassCastException.
      return new ItemMyRecordBinding((LinearLayout) rootView, ivLevelIcon, ivPrize, ivRecord,
          rlIvPrize, tvPrizeName, tvPrizeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
