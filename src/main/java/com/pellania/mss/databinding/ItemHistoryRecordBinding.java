/*
 * Maps the item_history_record layout onto typed fields: a LinearLayout root and seven required
 * children, among them the RelativeLayout rlIvPrize and the RoundedImageView ivUserPicture. The
 * inflate overloads produce a root and pass it to bind. bind resolves each ID under that root and
 * either returns the binding or throws with the name of the first missing ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHistoryRecordBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RoundedImageView ivUserPicture;

  @NonNull
  public final RelativeLayout rlIvPrize;

  @NonNull
  public final TextView tvPrizeTime;

  @NonNull
  public final TextView tvUserName;

  private ItemHistoryRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull ImageView ivPrize, @NonNull ImageView ivRecord,
      @NonNull RoundedImageView ivUserPicture, @NonNull RelativeLayout rlIvPrize,
      @NonNull TextView tvPrizeTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivPrize = ivPrize;
    this.ivRecord = ivRecord;
    this.ivUserPicture = ivUserPicture;
    this.rlIvPrize = rlIvPrize;
    this.tvPrizeTime = tvPrizeTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent for layout params but is not attached. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Seven lookups run in fixed order. A missing iv_user_picture ends the block after three
    // successful lookups, leaving id at iv_user_picture, and rl_iv_prize and the views after it
    // are never searched.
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

      id = R.id.iv_user_picture;
      RoundedImageView ivUserPicture = rootView.findViewById(id);
      if (ivUserPicture == null) {
        break missingId;
      }

      id = R.id.rl_iv_prize;
      RelativeLayout rlIvPrize = rootView.findViewById(id);
      if (rlIvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_time;
      TextView tvPrizeTime = rootView.findViewById(id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seven children are found, and the cast requires the root to be a
      // LinearLayout.
      return new ItemHistoryRecordBinding((LinearLayout) rootView, ivLevelIcon, ivPrize, ivRecord,
          ivUserPicture, rlIvPrize, tvPrizeTime, tvUserName);
    }
    // The exception carries the resource name rather than the raw number, so the message shows
    // which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
