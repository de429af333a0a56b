/*
 * Holds typed references to the back icon, progress bar, two lists and name text of the
 * activity_vip_detail layout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind; both paths end in bind. bind resolves each id in
 * turn from the root and its descendants and casts each view to the expected widget class. It
 * throws NullPointerException naming the first id not found. Every field is final and set once, so
 * the binding reflects the tree it was built from.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityVipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbSpeed;

  /**
   * Lists are only located here; adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView rvEveryDay;

  @NonNull
  public final RecyclerView rvNextLevel;

  @NonNull
  public final TextView tvName;

  private ActivityVipDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbSpeed, @NonNull RecyclerView rvEveryDay,
      @NonNull RecyclerView rvNextLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbSpeed = pbSpeed;
    this.rvEveryDay = rvEveryDay;
    this.rvNextLevel = rvNextLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    int id;
    // For example, if pb_speed is absent, the break fires after iv_back succeeded, id equals
    // R.id.pb_speed, and the message names that resource.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_speed;
      // The cast assumes the layout declares a ProgressBar under this id; a different widget type
      // raises ClassCastException instead of the missing-id error.
      ProgressBar pbSpeed = (ProgressBar) rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.rv_every_day;
      RecyclerView rvEveryDay = (RecyclerView) rootView.findViewById(id);
      if (rvEveryDay == null) {
        break missingId;
      }

      id = R.id.rv_next_level;
      RecyclerView rvNextLevel = (RecyclerView) rootView.findViewById(id);
      if (rvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityVipDetailBinding((LinearLayout) rootView, ivBack, pbSpeed, rvEveryDay,
          rvNextLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
