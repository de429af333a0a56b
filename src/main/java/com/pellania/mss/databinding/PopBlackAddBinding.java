/*
 * Binds the pop_black_add layout: a LinearLayout root with two RelativeLayout children, tv_add and
 * tv_cancel. Instances are created only by bind, which either inflate method calls after building
 * the tree, so both fields are always set to views found under the root.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopBlackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tvAdd;

  @NonNull
  public final RelativeLayout tvCancel;

  /**
   * Only called from bind, after both lookups have returned views.
   */
  private PopBlackAddBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tvAdd,
      @NonNull RelativeLayout tvCancel) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so that layout parameters match it. The view
    // is then added only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_black_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlackAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // If tv_add is missing, the break leaves id at R.id.tv_add and tv_cancel is never looked up.
      id = R.id.tv_add;
      RelativeLayout tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RelativeLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new PopBlackAddBinding((LinearLayout) rootView, tvAdd, tvCancel);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
