/*
 * Binds the item_logistics layout: a LinearLayout root and the required TextViews tvItemLookLog,
 * tvPackageId and tvPackageName. Inflation goes through bind, which returns the binding once all
 * three are found and otherwise throws.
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

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLookLog;

  @NonNull
  public final TextView tvPackageId;

  @NonNull
  public final TextView tvPackageName;

  private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLookLog,
      @NonNull TextView tvPackageId, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.tvItemLookLog = tvItemLookLog;
    this.tvPackageId = tvPackageId;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // keeping it detached until the addView below.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go tv_item_look_log, tv_package_id, tv_package_name. If only tv_package_name is
    // missing, the first two succeed and id is left at tv_package_name for the message.
    missingId: {
      id = R.id.tv_item_look_log;
      TextView tvItemLookLog = rootView.findViewById(id);
      if (tvItemLookLog == null) {
        break missingId;
      }

      id = R.id.tv_package_id;
      TextView tvPackageId = rootView.findViewById(id);
      if (tvPackageId == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      // Every argument is non-null here, so each public field of the returned binding can be used
      // without a null check.
      return new ItemLogisticsBinding((LinearLayout) rootView, tvItemLookLog, tvPackageId,
          tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
