/*
 * Binds the item_pop_luck layout and keeps its two TextViews as public final fields. inflate
 * builds the tree and calls bind. bind resolves tv_p and then tv_probability, and throws naming
 * whichever fails first.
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

public final class ItemPopLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvProbability;

  private ItemPopLuckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvP,
      @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.tvP = tvP;
    this.tvProbability = tvProbability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopLuckBinding bind(@NonNull View rootView) {
    int id;
    // If tv_p is missing, tv_probability is never looked up and the error names tv_p.
    missingId: {
      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_probability;
      TextView tvProbability = rootView.findViewById(id);
      if (tvProbability == null) {
        break missingId;
      }

      // Both views must exist and the root must be a LinearLayout.
      return new ItemPopLuckBinding((LinearLayout) rootView, tvP, tvProbability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
