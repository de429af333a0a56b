/*
 * Binds the item_next_level layout, a LinearLayout root with one required rounded image child.
 * inflate builds the view and bind looks up that single child. bind therefore either returns a
 * holder with both references set or throws a NullPointerException naming ri_next.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNextLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riNext;

  private ItemNextLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView riNext) {
    this.rootView = rootView;
    this.riNext = riNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which is what
    // bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_next_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ri_next;
      RoundedImageView riNext = rootView.findViewById(id);
      if (riNext == null) {
        break missingId;
      }

      return new ItemNextLevelBinding((LinearLayout) rootView, riNext);
    }
    // With only one lookup in the block, id here can hold nothing but R.id.ri_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
