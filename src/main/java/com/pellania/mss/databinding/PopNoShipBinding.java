/*
 * Binds the three text views of the pop_no_ship layout, whose root is a LinearLayout, to final
 * fields. The inflate overloads inflate the layout and delegate to bind. bind finds each id
 * beneath the root and either returns the filled object or throws for the first id it cannot find.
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

public final class PopNoShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyShip;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTra;

  private PopNoShipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplyShip,
      @NonNull TextView tvLock, @NonNull TextView tvTra) {
    this.rootView = rootView;
    this.tvApplyShip = tvApplyShip;
    this.tvLock = tvLock;
    this.tvTra = tvTra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_no_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_apply_ship;
      TextView tvApplyShip = rootView.findViewById(id);
      if (tvApplyShip == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_tra;
      TextView tvTra = rootView.findViewById(id);
      if (tvTra == null) {
        break missingId;
      }

      return new PopNoShipBinding((LinearLayout) rootView, tvApplyShip, tvLock, tvTra);
    }
    // Worked case: if tv_lock is absent, the break happens right after id was set to R.id.tv_lock,
    // so the message ends with a resource name of the form package:id/tv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
