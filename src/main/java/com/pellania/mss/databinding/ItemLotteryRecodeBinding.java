/*
 * Wraps an inflated item_lottery_recode layout and exposes its image, text and line views as final
 * fields. Both inflate overloads end in bind, which looks up nine child ids in order and throws,
 * naming the first missing one, if any is absent. llContent is not looked up: it is the root
 * itself, so llContent and getRoot() return the same LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLotteryRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLotteryType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundedImageView riImg;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWxPos;

  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHead;

  private ItemLotteryRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLotteryType, @NonNull LinearLayout llContent,
      @NonNull RoundedImageView riImg, @NonNull TextView tvLotteryName, @NonNull TextView tvName,
      @NonNull TextView tvPos, @NonNull TextView tvTime, @NonNull TextView tvWxPos,
      @NonNull View viewLineFooter, @NonNull View viewLineHead) {
    this.rootView = rootView;
    this.ivLotteryType = ivLotteryType;
    this.llContent = llContent;
    this.riImg = riImg;
    this.tvLotteryName = tvLotteryName;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvTime = tvTime;
    this.tvWxPos = tvWxPos;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHead = viewLineHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached; attachToParent
    // decides below whether it is added.
    View root = inflater.inflate(R.layout.item_lottery_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRecodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from iv_lottery_type to view_line_head; a layout lacking both tv_pos and tv_time
    // reports only tv_pos, since id still holds it at the break.
    missingId: {
      id = R.id.iv_lottery_type;
      ImageView ivLotteryType = rootView.findViewById(id);
      if (ivLotteryType == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up, so it cannot be null and needs no
      // check; a non-LinearLayout root throws ClassCastException here, after iv_lottery_type has
      // been found but before the remaining lookups.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ri_img;
      // findViewById's result is cast to the declared RoundedImageView type, so a ri_img of
      // another view class throws ClassCastException on this line instead of reaching the
      // missing-view message.
      RoundedImageView riImg = rootView.findViewById(id);
      if (riImg == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = rootView.findViewById(id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wx_pos;
      TextView tvWxPos = rootView.findViewById(id);
      if (tvWxPos == null) {
        break missingId;
      }

      id = R.id.view_line_footer;
      // view_line_footer and view_line_head are typed as plain View, so any widget with these ids
      // passes; only their absence is checked.
      View viewLineFooter = rootView.findViewById(id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.view_line_head;
      View viewLineHead = rootView.findViewById(id);
      if (viewLineHead == null) {
        break missingId;
      }

      // rootView and llContent are passed as the same object, cast to LinearLayout twice.
      return new ItemLotteryRecodeBinding((LinearLayout) rootView, ivLotteryType, llContent, riImg,
          tvLotteryName, tvName, tvPos, tvTime, tvWxPos, viewLineFooter, viewLineHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
