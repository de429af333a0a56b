/*
 * Keeps typed references to the activity_lottery_notice layout under a LinearLayout root: an
 * ImageView, a SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the tree and
 * passes it to bind. bind checks the four ids one after another and builds the instance only when
 * none is missing. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLotteryNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is its only caller, so every argument has already passed its null check.
   */
  private ActivityLotteryNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvNotice = rvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind then casts to
    // LinearLayout. Attaching is a separate addView step.
    View root = inflater.inflate(R.layout.activity_lottery_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      // The refresh container and the RecyclerView are bound as separate fields. findViewById
      // searches the whole tree under rootView, so each is found wherever it sits in the layout.
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = rootView.findViewById(id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLotteryNoticeBinding((LinearLayout) rootView, ivBack, mainRefreshLayout,
          rvNotice, tvTitle);
    }
    // For example, if tv_title is the only absent id, the three earlier lookups succeed, id holds
    // R.id.tv_title, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
