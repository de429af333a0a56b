/*
 * Inflates or wraps the pop_luck layout and holds its root LinearLayout twice, as rootView and
 * llContent, plus one RecyclerView found by id. Both inflate overloads pass the root to bind. The
 * only lookup that can fail in bind is rv_pop_p.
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

public final class PopLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvPopP;

  private PopLuckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvPopP) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvPopP = rvPopP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; false keeps the returned view as the layout's root,
    // which bind casts and searches.
    View root = inflater.inflate(R.layout.pop_luck, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    LinearLayout llContent = (LinearLayout) rootView;

    // id is assigned before the single lookup, so the failure path can still name rv_pop_p in its
    // message.
    int id;
    missingId: {
      id = R.id.rv_pop_p;
      RecyclerView rvPopP = (RecyclerView) rootView.findViewById(id);
      if (rvPopP == null) {
        break missingId;
      }

      // llContent and rootView are the same object, both taken from the cast root.
      return new PopLuckBinding((LinearLayout) rootView, llContent, rvPopP);
    }
    // Only R.id.rv_pop_p can reach this point, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
