/*
 * Binds the activity_mqtt layout. The only view it exposes is the root LinearLayout itself,
 * returned both by getRoot() and as llContent. bind does no child lookups, so it fails only on a
 * null root or a root that is not a LinearLayout.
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

public final class ActivityMqttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private ActivityMqttBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mqtt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root passes straight to bind, because no child view has to be resolved.
    return bind(root);
  }

  @NonNull
  public static ActivityMqttBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a null root from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; no findViewById is involved.
    LinearLayout llContent = (LinearLayout) rootView;

    return new ActivityMqttBinding((LinearLayout) rootView, llContent);
  }
}
