/*
 * Binds the item_pop_target_reward layout, collecting eleven views (image views, three
 * RelativeLayouts, a RecyclerView and two TextViews) into public final fields under a LinearLayout
 * root. Both inflate overloads create the tree and route it through bind. bind performs every
 * lookup in declaration order and aborts at the first absent ID with a NullPointerException
 * carrying that resource name. The private constructor only stores the references it is given, so
 * the bind step is where the layout's structure is checked.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPopTargetRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivHeadPicture;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSingleLevel;

  @NonNull
  public final RoundedImageView ivSinglePicture;

  @NonNull
  public final RelativeLayout rlMany;

  @NonNull
  public final RelativeLayout rlManySingle;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvSingleName;

  @NonNull
  public final TextView tvStr;

  private ItemPopTargetRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHeadPicture, @NonNull ImageView ivLevel,
      @NonNull ImageView ivSingleLevel, @NonNull RoundedImageView ivSinglePicture,
      @NonNull RelativeLayout rlMany, @NonNull RelativeLayout rlManySingle,
      @NonNull RelativeLayout rlSingle, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvSingleName, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeadPicture = ivHeadPicture;
    this.ivLevel = ivLevel;
    this.ivSingleLevel = ivSingleLevel;
    this.ivSinglePicture = ivSinglePicture;
    this.rlMany = rlMany;
    this.rlManySingle = rlManySingle;
    this.rlSingle = rlSingle;
    this.rvPicture = rvPicture;
    this.tvSingleName = tvSingleName;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopTargetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTargetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach. The parent only supplies layout parameters;
    // attaching is done below, exactly once, when requested.
    View root = inflater.inflate(R.layout.item_pop_target_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTargetRewardBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence, each overwriting id first. For example, if the first eight
    // succeed but rv_picture is absent, the loop breaks with id equal to R.id.rv_picture, and
    // tv_single_name and tv_str are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_picture;
      RoundedImageView ivHeadPicture = rootView.findViewById(id);
      if (ivHeadPicture == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_single_level;
      ImageView ivSingleLevel = rootView.findViewById(id);
      if (ivSingleLevel == null) {
        break missingId;
      }

      id = R.id.iv_single_picture;
      RoundedImageView ivSinglePicture = rootView.findViewById(id);
      if (ivSinglePicture == null) {
        break missingId;
      }

      id = R.id.rl_many;
      RelativeLayout rlMany = rootView.findViewById(id);
      if (rlMany == null) {
        break missingId;
      }

      id = R.id.rl_many_single;
      RelativeLayout rlManySingle = rootView.findViewById(id);
      if (rlManySingle == null) {
        break missingId;
      }

      id = R.id.rl_single;
      RelativeLayout rlSingle = rootView.findViewById(id);
      if (rlSingle == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      // The result is typed as RecyclerView, so the view with this ID must be a RecyclerView or a
      // subclass of it.
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_single_name;
      TextView tvSingleName = rootView.findViewById(id);
      if (tvSingleName == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast also requires the root element to
      // be a LinearLayout.
      return new ItemPopTargetRewardBinding((LinearLayout) rootView, ivClose, ivHeadPicture,
          ivLevel, ivSingleLevel, ivSinglePicture, rlMany, rlManySingle, rlSingle, rvPicture,
          tvSingleName, tvStr);
    }
    // Converting the ID to its resource name makes the exception message show a readable
    // identifier instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
