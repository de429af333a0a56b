/*
 * Holds typed references to the back control, tab strip, pager and title of the
 * activity_winning_record layout. Both inflate overloads create the tree and delegate to bind.
 * bind finds each child by id in a fixed order, casts it to its declared class, and creates the
 * binding only after all five are found. Pairing the SlidingTabLayout with the NoScrollViewPager
 * is left to the caller; this class only locates them.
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
import com.pellania.mss.custom.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityWinningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's own NoScrollViewPager, so the cast in bind fails if the layout declares a
   * different view class under this id.
   */
  @NonNull
  public final NoScrollViewPager nvpView;

  /**
   * Container found separately from ivBack; both lookups must succeed for bind to return.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout stlLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityWinningRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NoScrollViewPager nvpView, @NonNull RelativeLayout rlBack,
      @NonNull SlidingTabLayout stlLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nvpView = nvpView;
    this.rlBack = rlBack;
    this.stlLayout = stlLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningRecordBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_back, nvp_view, rl_back, stl_layout, tv_title; the first one missing
    // ends the block with id set to it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nvp_view;
      NoScrollViewPager nvpView = (NoScrollViewPager) rootView.findViewById(id);
      if (nvpView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.stl_layout;
      // The tab layout comes from an external library; the cast fails with ClassCastException if
      // another view type uses this id.
      SlidingTabLayout stlLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (stlLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWinningRecordBinding((LinearLayout) rootView, ivBack, nvpView, rlBack,
          stlLayout, tvTitle);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception
    // message identifies the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
