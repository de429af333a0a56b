/*
 * Binds the header_release layout: a RelativeLayout root holding an ImageView, a LinearLayout and
 * a TextView that bind finds by ID. Both inflate overloads finish in bind. bind either returns a
 * binding with all three children present or throws a NullPointerException carrying the resource
 * name of the first child it could not find.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class HeaderReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddPhoto;

  private HeaderReleaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddPhoto,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
    this.llAdd = llAdd;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; adding the view to parent is left to
    // the check below, so with attachToParent false the view stays detached.
    View root = inflater.inflate(R.layout.header_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_add_photo, ll_add, tv_add_photo, so if the first two are both
    // missing, the error names only iv_add_photo.
    missingId: {
      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // The root cast sits after the lookups, so a non-RelativeLayout root with all three children
      // present still fails, with ClassCastException.
      return new HeaderReleaseBinding((RelativeLayout) rootView, ivAddPhoto, llAdd, tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
