/*
 * Binds the fragment_reward layout: a LinearLayout root holding an included title layout, a tab
 * strip and a custom pager. The inflate overloads hand their new root to bind. bind wraps the
 * included title in its own LayoutTitleBinding and checks the other two views by id, throwing with
 * the name of the first id it cannot find.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final NoScrollViewPager vpView;

  private FragmentRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tablayout = tablayout;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind to cast; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here; the typed access to
      // its children comes from the nested binding built next.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from
      // LayoutTitleBinding.bind propagates out of this method uncaught and the tablayout and
      // vp_view checks never run.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // Stores the nested binding object, not the raw included view, so callers reach the title's
      // children through layoutTitle.
      return new FragmentRewardBinding((LinearLayout) rootView, binding_layoutTitle, tablayout,
          vpView);
    }
    // Names the missing id, for example "com.pellania.mss:id/tablayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id holding the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
