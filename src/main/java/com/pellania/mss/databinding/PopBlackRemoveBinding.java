/*
 * Binds the pop_black_remove layout: a LinearLayout root with RelativeLayout children tv_cancel
 * and tv_remove. Both inflate methods end in bind, the only caller of the private constructor, so
 * an instance exists only when both views were found under the root.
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

public final class PopBlackRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tvCancel;

  @NonNull
  public final RelativeLayout tvRemove;

  /**
   * Called only from bind, with both views already found.
   */
  private PopBlackRemoveBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tvCancel,
      @NonNull RelativeLayout tvRemove) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlackRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the root to a container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlackRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. The root is added to the parent
    // below, only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_black_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlackRemoveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // If tv_cancel is absent, the break leaves id at R.id.tv_cancel, and tv_remove is not
      // searched for.
      id = R.id.tv_cancel;
      RelativeLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      RelativeLayout tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopBlackRemoveBinding((LinearLayout) rootView, tvCancel, tvRemove);
    }
    // Reports the id left by the failing lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
