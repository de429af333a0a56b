/*
 * Inflates or wraps the pop_header layout and keeps typed references to its root LinearLayout and
 * four TextViews. Both inflate overloads hand the inflated root to bind. bind finds each TextView
 * by id and throws with the missing id's resource name if any lookup returns null.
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

public final class PopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSavePhoto;

  private PopHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhotograph, @NonNull TextView tvPicture, @NonNull TextView tvSavePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotograph = tvPhotograph;
    this.tvPicture = tvPicture;
    this.tvSavePhoto = tvSavePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; passing false keeps the returned view
    // as the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.pop_header, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All four lookups must succeed, in the order shown; a layout holding only tv_cancel and
    // tv_photograph fails at tv_picture, and tv_save_photo is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = (TextView) rootView.findViewById(id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = (TextView) rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      TextView tvSavePhoto = (TextView) rootView.findViewById(id);
      if (tvSavePhoto == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown instead of the missing-view error.
      return new PopHeaderBinding((LinearLayout) rootView, tvCancel, tvPhotograph, tvPicture,
          tvSavePhoto);
    }
    // id is the last value assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
