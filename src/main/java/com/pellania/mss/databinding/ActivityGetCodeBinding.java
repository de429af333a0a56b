/*
 * Keeps typed references to the views of the activity_get_code layout, whose root is a
 * RelativeLayout: an ImageView, a PinEntryEditText and two TextViews. Callers obtain an instance
 * from inflate, which builds the tree and delegates to bind, or from bind on an existing tree.
 * bind looks the four ids up in turn and throws a NullPointerException naming the first absent
 * one.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pellania.mss.R;

public final class ActivityGetCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PinEntryEditText peCode;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTime;

  private ActivityGetCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PinEntryEditText peCode, @NonNull TextView tvStr, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.peCode = peCode;
    this.tvStr = tvStr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared as RelativeLayout rather than View, which narrows the ViewBinding return type so
    // callers can use layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pe_code;
      // A view under this id that is of another class fails the implicit cast to PinEntryEditText
      // with ClassCastException.
      PinEntryEditText peCode = rootView.findViewById(id);
      if (peCode == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityGetCodeBinding((RelativeLayout) rootView, ivBack, peCode, tvStr, tvTime);
    }
    // id still holds the value assigned just before the failed lookup. For example, if iv_back and
    // pe_code were found but tv_str was not, id is R.id.tv_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
