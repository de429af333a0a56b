/*
 * Binds the item_like_search layout: a LinearLayout root holding one required TextView,
 * tvLikeText. bind throws if that view cannot be found.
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

public final class ItemLikeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLikeText;

  private ItemLikeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLikeText) {
    this.rootView = rootView;
    this.tvLikeText = tvLikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup, the only failure that can be reported is tv_like_text, and id still
    // holds it when the block is left.
    missingId: {
      id = R.id.tv_like_text;
      TextView tvLikeText = rootView.findViewById(id);
      if (tvLikeText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. A root of another type throws ClassCastException
      // even if tv_like_text is found.
      return new ItemLikeSearchBinding((LinearLayout) rootView, tvLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
