/*
 * Inflates or wraps the pop_movable layout and keeps typed references to its root LinearLayout and
 * two ImageViews. Both inflate overloads pass the root to bind. bind checks bt_movable and then
 * im_movable, and throws with the missing id's resource name if either lookup returns null.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopMovableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btMovable;

  @NonNull
  public final ImageView imMovable;

  private PopMovableBinding(@NonNull LinearLayout rootView, @NonNull ImageView btMovable,
      @NonNull ImageView imMovable) {
    this.rootView = rootView;
    this.btMovable = btMovable;
    this.imMovable = imMovable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToRoot false the returned view is the
    // layout's own root, which bind casts and searches.
    View root = inflater.inflate(R.layout.pop_movable, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMovableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_movable;
      ImageView btMovable = (ImageView) rootView.findViewById(id);
      if (btMovable == null) {
        break missingId;
      }

      id = R.id.im_movable;
      ImageView imMovable = (ImageView) rootView.findViewById(id);
      if (imMovable == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new PopMovableBinding((LinearLayout) rootView, btMovable, imMovable);
    }
    // If bt_movable is missing, im_movable is never searched, and the message names bt_movable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
