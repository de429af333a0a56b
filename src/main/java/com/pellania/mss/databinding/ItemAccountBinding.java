/*
 * Holds typed references to the views of the item_account layout: a LinearLayout root, an
 * ImageView, a RoundedImageView from an external library, and a TextView. Callers create it
 * through inflate or bind. bind searches the root for each child ID and stops at the first absent
 * one, reporting it by name in a NullPointerException.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAccount;

  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final TextView tvAccName;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectAccount,
      @NonNull RoundedImageView riHeader, @NonNull TextView tvAccName) {
    this.rootView = rootView;
    this.ivSelectAccount = ivSelectAccount;
    this.riHeader = riHeader;
    this.tvAccName = tvAccName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the view layout params derived from
    // the parent while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_account;
      ImageView ivSelectAccount = rootView.findViewById(id);
      if (ivSelectAccount == null) {
        break missingId;
      }

      id = R.id.ri_header;
      // findViewById infers the RoundedImageView type from this variable, so the cast is unchecked
      // until assignment, where a view of another class would throw ClassCastException.
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      TextView tvAccName = rootView.findViewById(id);
      if (tvAccName == null) {
        break missingId;
      }

      // Reached only once all three lookups have returned non-null views, which is what lets the
      // constructor's parameters be marked non-null.
      return new ItemAccountBinding((LinearLayout) rootView, ivSelectAccount, riHeader, tvAccName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
