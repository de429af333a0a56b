/*
 * Wraps the pop_screen layout, exposing a RecyclerView and a plain View plus the root through
 * typed final fields. The inflate overloads create the tree and call bind. bind requires both ids
 * and throws, naming the one not found.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScreen;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vvPopOut;

  private PopScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvScreen,
      @NonNull View vvPopOut) {
    this.rootView = rootView;
    this.rvScreen = rvScreen;
    this.vvPopOut = vvPopOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives LayoutParams only; with attach false the layout root is returned for bind.
    View root = inflater.inflate(R.layout.pop_screen, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_screen;
      // The result is cast to RecyclerView on assignment, so a view of another class with this id
      // throws ClassCastException.
      RecyclerView rvScreen = rootView.findViewById(id);
      if (rvScreen == null) {
        break missingId;
      }

      id = R.id.vv_pop_out;
      View vvPopOut = rootView.findViewById(id);
      if (vvPopOut == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new PopScreenBinding((LinearLayout) rootView, rvScreen, vvPopOut);
    }
    // For example, if rv_screen is found but vv_pop_out is not, id is R.id.vv_pop_out and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
