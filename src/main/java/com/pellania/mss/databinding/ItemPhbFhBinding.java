/*
 * Binds the item_phb_fh layout, keeping a RoundedImageView, four TextViews and the root
 * LinearLayout as public final fields. inflate builds the tree and calls bind. bind looks up four
 * child IDs, throws with the resource name of the first one not found, and otherwise constructs
 * the binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhbFhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView header;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvXh;

  private ItemPhbFhBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView header,
      @NonNull LinearLayout llBg, @NonNull TextView tvMe, @NonNull TextView tvName,
      @NonNull TextView tvQian, @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.header = header;
    this.llBg = llBg;
    this.tvMe = tvMe;
    this.tvName = tvName;
    this.tvQian = tvQian;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhbFhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhbFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater size the root from its own layout attributes
    // without attaching it.
    View root = inflater.inflate(R.layout.item_phb_fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhbFhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      RoundedImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // llBg is the root view itself, not a child found by ID. This cast cannot break out of the
      // block, but it needs the root to be a LinearLayout; the constructor receives the same
      // object as both rootView and llBg.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = rootView.findViewById(id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = rootView.findViewById(id);
      if (tvXh == null) {
        break missingId;
      }

      // This is reached only after header, tv_me, tv_name, tv_qian and tv_xh are all found.
      return new ItemPhbFhBinding((LinearLayout) rootView, header, llBg, tvMe, tvName, tvQian,
          tvXh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
