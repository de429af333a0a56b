/*
 * Binds the item_not_ship_date layout, a LinearLayout root holding a RecyclerView and a type
 * label. inflate creates the view and bind looks up the RecyclerView first and the label second.
 * bind throws a NullPointerException with the resource name of the first one that is absent.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemNotShipDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only obtains this reference; this class sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvReword;

  @NonNull
  public final TextView tvRewordType;

  private ItemNotShipDateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReword, @NonNull TextView tvRewordType) {
    this.rootView = rootView;
    this.rvReword = rvReword;
    this.tvRewordType = tvRewordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotShipDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotShipDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view to the parent
    // happens next and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_ship_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotShipDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rv_reword;
      RecyclerView rvReword = rootView.findViewById(id);
      if (rvReword == null) {
        break missingId;
      }

      id = R.id.tv_reword_type;
      TextView tvRewordType = rootView.findViewById(id);
      if (tvRewordType == null) {
        break missingId;
      }

      return new ItemNotShipDateBinding((LinearLayout) rootView, rvReword, tvRewordType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
