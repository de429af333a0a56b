/*
 * Wraps an inflated item_luck_app layout, a LinearLayout root with four TextViews exposed as final
 * fields. Both inflate overloads end in bind, which returns a binding only when every child id is
 * found and otherwise throws with the first missing id's resource name.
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

import com.pellania.mss.R;

public final class ItemLuckAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLuckName;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTotal;

  private ItemLuckAppBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevelName,
      @NonNull TextView tvLuckName, @NonNull TextView tvPro, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvLevelName = tvLevelName;
    this.tvLuckName = tvLuckName;
    this.tvPro = tvPro;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false applies the parent's layout params; the view
    // joins parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run tv_level_name, tv_luck_name, tv_pro, tv_total; with tv_pro and tv_total both
    // absent, id holds tv_pro at the break, so the message names tv_pro.
    missingId: {
      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_luck_name;
      TextView tvLuckName = rootView.findViewById(id);
      if (tvLuckName == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // binding is built.
      return new ItemLuckAppBinding((LinearLayout) rootView, tvLevelName, tvLuckName, tvPro,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
