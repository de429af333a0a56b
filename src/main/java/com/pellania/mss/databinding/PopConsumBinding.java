/*
 * Binds the pop_consum layout: a LinearLayout root holding a single RecyclerView with id rv_type.
 * Both inflate methods build the tree and call bind, the only caller of the private constructor. A
 * binding therefore always carries a found rvType, and a layout without it makes bind throw
 * instead.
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

public final class PopConsumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Called only from bind, after rv_type has been found.
   */
  private PopConsumBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConsumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConsumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the root to it happens below, only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_consum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConsumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failed lookup break out past the return to the exception
    // below, with id still set to R.id.rv_type.
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new PopConsumBinding((LinearLayout) rootView, rvType);
    }
    // Resolves rv_type's id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
