/*
 * Wraps the activity_bidding_record layout in typed fields: inflate builds the tree and defers to
 * bind, which looks up three views by ID in order before calling the private constructor. The
 * included title is exposed as its own LayoutTitleBinding rather than a plain View. The root
 * LinearLayout serves as both rootView and llBidding.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityBiddingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBidding;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvNum;

  private ActivityBiddingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBidding,
      @NonNull RecyclerView rvTake, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBidding = llBidding;
    this.rvTake = rvTake;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so it can be bound first. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bidding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the returned nested binding is kept and the found View is not stored, so callers
      // reach the title's views through layoutTitle.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // Aliases the root with a cast rather than a lookup, so this field cannot be missing, but
      // the layout's root must be a LinearLayout.
      LinearLayout llBidding = (LinearLayout) rootView;

      id = R.id.rv_take;
      RecyclerView rvTake = rootView.findViewById(id);
      if (rvTake == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityBiddingRecordBinding((LinearLayout) rootView, binding_layoutTitle,
          llBidding, rvTake, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
