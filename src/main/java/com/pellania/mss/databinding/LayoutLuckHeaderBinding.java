/*
 * Gives typed access to the three text views of the layout_luck_header layout under a LinearLayout
 * root. Both inflate overloads inflate the layout and call bind. bind resolves tv_price, tv_sur
 * and tv_total by id, in that order, and throws naming the first one it cannot find.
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

public final class LayoutLuckHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSur;

  @NonNull
  public final TextView tvTotal;

  private LayoutLuckHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvSur, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvSur = tvSur;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent only shaping layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_luck_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup means a break leaves it set to the missing view's id. For
    // example, if tv_sur and tv_total were both absent, tv_price is found, the second lookup
    // breaks with id equal to R.id.tv_sur, and tv_total is not reported.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sur;
      TextView tvSur = rootView.findViewById(id);
      if (tvSur == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached when all three views are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutLuckHeaderBinding((LinearLayout) rootView, tvPrice, tvSur, tvTotal);
    }
    // The numeric id is resolved to its package:type/entry resource name, so the message names the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
