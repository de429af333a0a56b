/*
 * Binds the activity_rank layout, exposing a second-style title include, a sliding tab strip, a
 * text view and a view pager. Both inflate overloads inflate detached and then pass the root to
 * bind. bind looks up layout_title, tablayout, tv_gz and vp_view in that order and wraps the
 * include in a LayoutTitle2Binding, not the LayoutTitleBinding used by other screens. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellania.mss.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LayoutTitle2Binding, so the included view is bound with that class's bind rather than
   * LayoutTitleBinding.
   */
  @NonNull
  public final LayoutTitle2Binding layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final ViewPager vpView;

  private ActivityRankBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitle2Binding layoutTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull TextView tvGz, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tablayout = tablayout;
    this.tvGz = tvGz;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params without attaching it;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    // If a lookup misses, the block ends early; for instance a missing tv_gz leaves id equal to
    // R.id.tv_gz, and vp_view is never searched.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include must be bindable as a LayoutTitle2Binding; the stored field is that nested
      // binding.
      LayoutTitle2Binding binding_layoutTitle = LayoutTitle2Binding.bind(layoutTitle);

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityRankBinding((LinearLayout) rootView, binding_layoutTitle, tablayout, tvGz,
          vpView);
    }
    // Entered only from a break; getResourceName supplies the readable package:type/name form of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
