/*
 * Binds the banner_images layout, a single RoundedImageView that is both the root and the exposed
 * image. inflate creates it and calls bind. bind rejects a null view and casts the view it is
 * given, with no lookups by id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerImagesBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Refers to the root view itself; there is no separate child.
   */
  @NonNull
  public final RoundedImageView image;

  private BannerImagesBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the optional addView below does it, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.banner_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImagesBinding bind(@NonNull View rootView) {
    // Without this check a null root would only fail later, at the cast or construction; here it
    // fails at once with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class raises ClassCastException here.
    RoundedImageView image = (RoundedImageView) rootView;

    return new BannerImagesBinding((RoundedImageView) rootView, image);
  }
}
