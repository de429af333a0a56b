/*
 * Collects the amount input, type icon, title include and five text views of the
 * activity_withdrawal layout into final fields. inflate builds the view tree from
 * activity_withdrawal and passes it to bind. bind looks up each child by id, wraps the title
 * include with LayoutTitleBinding, and reuses the root itself as llContent. Construction happens
 * only when every lookup returns a view; otherwise a NullPointerException names the first missing
 * id. getRoot hands back the root LinearLayout.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input for the amount; this class only exposes it and attaches no listeners or filters.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivType;

  /**
   * Nested binding for the included title bar, built in bind from the view under layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Alias of the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTakePrice;

  @NonNull
  public final TextView tvWithType;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivType, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContent, @NonNull TextView tvAllPrice, @NonNull TextView tvStr,
      @NonNull TextView tvTake, @NonNull TextView tvTakePrice, @NonNull TextView tvWithType) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivType = ivType;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.tvAllPrice = tvAllPrice;
    this.tvStr = tvStr;
    this.tvTake = tvTake;
    this.tvTakePrice = tvTakePrice;
    this.tvWithType = tvWithType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while leaving
    // attachment to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id holding the lookup that returned null; lookups run in field order,
    // from et_price through tv_with_type.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the text views are looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // Taken between the title and tv_all_price lookups without any check; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining ids are tested.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_all_price;
      TextView tvAllPrice = (TextView) rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = (TextView) rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = (TextView) rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_take_price;
      TextView tvTakePrice = (TextView) rootView.findViewById(id);
      if (tvTakePrice == null) {
        break missingId;
      }

      id = R.id.tv_with_type;
      TextView tvWithType = (TextView) rootView.findViewById(id);
      if (tvWithType == null) {
        break missingId;
      }

      // All nine references are now non-null; the root cast repeats the earlier llContent cast on
      // the same object.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etPrice, ivType,
          binding_layoutTitle, llContent, tvAllPrice, tvStr, tvTake, tvTakePrice, tvWithType);
    }
    // Example: a layout with et_price, iv_type and layout_title but no tv_all_price breaks at that
    // lookup, and the message reads "Missing required view with ID:" followed by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
