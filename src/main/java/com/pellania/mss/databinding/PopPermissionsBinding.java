/*
 * Wraps the pop_permissions layout, exposing its two required text views, tvCancel and tvCom, plus
 * the root. The inflate overloads build the tree and pass it to bind. bind checks both ids and
 * either returns an instance or throws, naming the missing one.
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

public final class PopPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCom;

  /**
   * Private; only bind calls it, with views already checked for null.
   */
  private PopPermissionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCom) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCom = tvCom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives LayoutParams only; with attach false the layout root comes back for bind.
    View root = inflater.inflate(R.layout.pop_permissions, parent, false);
    // True needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_cancel is found but tv_com is not, the break leaves id equal to
    // R.id.tv_com, and the exception names tv_com.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = rootView.findViewById(id);
      if (tvCom == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new PopPermissionsBinding((LinearLayout) rootView, tvCancel, tvCom);
    }
    // Converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
