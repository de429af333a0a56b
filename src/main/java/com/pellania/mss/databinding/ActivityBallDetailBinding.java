/*
 * Binds the activity_ball_detail layout to typed fields so callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves nine views by ID in a fixed order and only then calls the private constructor, so an
 * instance exists only once every lookup has succeeded. The root LinearLayout also fills
 * llContent, so that field and getRoot return the same object.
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
import com.pellania.mss.custom.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public final class ActivityBallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconBall;

  @NonNull
  public final ImageView ivNoHaveBall;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStartBall;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it, so
   * changes made through llContent affect the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SlidingTabLayout tl2;

  @NonNull
  public final TextView tvPlayRules;

  @NonNull
  public final NoScrollViewPager vpView;

  /**
   * Private, so instances come only from bind. The arguments are positional and five of them are
   * ImageViews, so swapping two of them in bind's call would compile and silently bind the wrong
   * view to a field.
   */
  private ActivityBallDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconBall, @NonNull ImageView ivNoHaveBall,
      @NonNull ImageView ivSelect, @NonNull ImageView ivStartBall, @NonNull LinearLayout llContent,
      @NonNull SlidingTabLayout tl2, @NonNull TextView tvPlayRules,
      @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivIconBall = ivIconBall;
    this.ivNoHaveBall = ivNoHaveBall;
    this.ivSelect = ivSelect;
    this.ivStartBall = ivStartBall;
    this.llContent = llContent;
    this.tl2 = tl2;
    this.tvPlayRules = tvPlayRules;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attachment is done
    // by hand below. A caller passing true for attachToParent must therefore also pass a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ball_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_ball;
      ImageView ivIconBall = rootView.findViewById(id);
      if (ivIconBall == null) {
        break missingId;
      }

      id = R.id.iv_no_have_ball;
      ImageView ivNoHaveBall = rootView.findViewById(id);
      if (ivNoHaveBall == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_start_ball;
      ImageView ivStartBall = rootView.findViewById(id);
      if (ivStartBall == null) {
        break missingId;
      }

      // The root itself fills this slot with no lookup, so it can never be reported missing. The
      // cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tl_2;
      SlidingTabLayout tl2 = rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tv_play_rules;
      TextView tvPlayRules = rootView.findViewById(id);
      if (tvPlayRules == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      return new ActivityBallDetailBinding((LinearLayout) rootView, banner, ivBack, ivIconBall,
          ivNoHaveBall, ivSelect, ivStartBall, llContent, tl2, tvPlayRules, vpView);
    }
    // Example: if banner is found but iv_back is not, id still holds R.id.iv_back at the break,
    // and getResourceName gives a name of the form package:id/iv_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
