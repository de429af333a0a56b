/*
 * Gives typed access to the layout_hot_search layout, whose root is itself a TextView. The root
 * and tvHotText field are the same object. The inflate overloads inflate the layout and hand the
 * root to bind, which checks it for null and casts it.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class LayoutHotSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as the root, so text set here is shown by the view that getRoot
   * returns.
   */
  @NonNull
  public final TextView tvHotText;

  private LayoutHotSearchBinding(@NonNull TextView rootView, @NonNull TextView tvHotText) {
    this.rootView = rootView;
    this.tvHotText = tvHotText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSearchBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this explicit check is what keeps a null root from
    // being cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root view is the text view. The cast throws
    // ClassCastException if the root is any other type.
    TextView tvHotText = (TextView) rootView;

    return new LayoutHotSearchBinding((TextView) rootView, tvHotText);
  }
}
