/*
 * Wraps the root of the layout_record_no_data layout, which references no child views, so the
 * binding holds only its LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind, which checks it for null and casts it.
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

public final class LayoutRecordNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRecordNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params. The separate add happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_record_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordNoDataBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without it a null root would be stored and
    // returned from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutRecordNoDataBinding((LinearLayout) rootView);
  }
}
