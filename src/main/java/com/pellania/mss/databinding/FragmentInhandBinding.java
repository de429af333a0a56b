/*
 * Wraps the fragment_inhand layout, whose RelativeLayout root has no child views bound, so inflate
 * and bind only check the root and keep it for getRoot.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class FragmentInhandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentInhandBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInhandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInhandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inhand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInhandBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only place a null root is rejected;
    // the message names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInhandBinding((RelativeLayout) rootView);
  }
}
