/*
 * Turns the activity_collection layout into a holder with typed, non-null references to its
 * included title, a SlidingTabLayout and a ViewPager. Both inflate overloads end in bind. bind
 * finds each view under the root and builds the holder only when all three are present. Otherwise
 * it throws, naming the first id it could not find.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellania.mss.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included title view, not the raw included view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager vpView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager vpView) {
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
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout params.
    // Attaching is then done by hand, so the returned root is always the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityCollectionBinding((LinearLayout) rootView, binding_layoutTitle, tablayout,
          vpView);
    }
    // id still holds the lookup that broke out of the block, for example R.id.vp_view when the
    // title and tabs were found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
