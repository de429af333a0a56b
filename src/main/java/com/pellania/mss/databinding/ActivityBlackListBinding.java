/*
 * Exposes the activity_black_list layout as typed fields: three ImageViews, a RecyclerView, three
 * TextViews and the root LinearLayout. Inflating delegates to bind, which checks seven IDs in
 * order, stops at the first one absent and reports it by resource name. The root is reused as
 * llBlackView. Instances come only from bind through the private constructor, and every field is
 * final, so the references never change after binding.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuctionRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView, because bind fills it with a cast of the root rather than a search.
   */
  @NonNull
  public final LinearLayout llBlackView;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final TextView tvBlackNum;

  @NonNull
  public final TextView tvRight;

  /**
   * A separate view from tvRight, bound to the ID tvRright rather than a snake_case ID. Renaming
   * either ID in the layout means changing its lookup in bind to the same spelling.
   */
  @NonNull
  public final TextView tvRright;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuctionRecord, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBlackView, @NonNull RecyclerView rvBlackList,
      @NonNull TextView tvBlackNum, @NonNull TextView tvRight, @NonNull TextView tvRright) {
    this.rootView = rootView;
    this.ivAuctionRecord = ivAuctionRecord;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llBlackView = llBlackView;
    this.rvBlackList = rvBlackList;
    this.tvBlackNum = tvBlackNum;
    this.tvRight = tvRight;
    this.tvRright = tvRright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so a true attachToParent with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_auction_record;
      ImageView ivAuctionRecord = rootView.findViewById(id);
      if (ivAuctionRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      LinearLayout llBlackView = (LinearLayout) rootView;

      id = R.id.rv_black_list;
      RecyclerView rvBlackList = rootView.findViewById(id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_black_num;
      TextView tvBlackNum = rootView.findViewById(id);
      if (tvBlackNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRright;
      TextView tvRright = rootView.findViewById(id);
      if (tvRright == null) {
        break missingId;
      }

      return new ActivityBlackListBinding((LinearLayout) rootView, ivAuctionRecord, ivBack, ivRight,
          llBlackView, rvBlackList, tvBlackNum, tvRight, tvRright);
    }
    // For example, a layout that lacks tv_black_num but holds the three ImageViews and
    // rv_black_list reaches this line with id set to R.id.tv_black_num. That works because each id
    // assignment happens before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
