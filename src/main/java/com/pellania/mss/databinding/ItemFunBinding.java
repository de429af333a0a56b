/*
 * Binds the item_fun layout, whose root is a LinearLayout, to the required children llAll, riImg
 * and tvFun. Callers inflate through either overload or bind an existing view, and bind fails fast
 * with the first missing ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundedImageView riImg;

  @NonNull
  public final TextView tvFun;

  private ItemFunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull RoundedImageView riImg, @NonNull TextView tvFun) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.riImg = riImg;
    this.tvFun = tvFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // taken from a parent. The caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks with id still set to that ID. For example, a missing ri_img stops
    // the search before tv_fun is looked up.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ri_img;
      RoundedImageView riImg = rootView.findViewById(id);
      if (riImg == null) {
        break missingId;
      }

      id = R.id.tv_fun;
      TextView tvFun = rootView.findViewById(id);
      if (tvFun == null) {
        break missingId;
      }

      // The cast to LinearLayout makes bind throw ClassCastException for a root of another type,
      // even when all three IDs are found.
      return new ItemFunBinding((LinearLayout) rootView, llAll, riImg, tvFun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
