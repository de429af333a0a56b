/*
 * Binds the add-address form layout: text inputs, an area picker row, a switch, the title include
 * and action text views. inflate creates the layout and passes its root to bind. bind looks up
 * each view by id in the same order as the fields and builds the binding only when every view
 * exists. A missing view ends the lookups and raises an exception naming that id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.MySwitch;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  /**
   * Typed TextView, unlike the other et fields, which are EditText, so text typed into it cannot
   * be read as an EditText here.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDistinguish;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llShowDistinguish;

  /**
   * Typed as the app's MySwitch; the lookup casts whatever view has this id, so the layout must
   * declare that class or bind throws ClassCastException.
   */
  @NonNull
  public final MySwitch onOffView;

  /**
   * The only RelativeLayout among the bound views.
   */
  @NonNull
  public final RelativeLayout rlDistinguish;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDistinguish;

  @NonNull
  public final TextView tvSaveAddress;

  /**
   * Only bind calls this constructor. Arguments follow lookup order, and same-typed neighbors such
   * as etConsignee and etDistinguish would compile if swapped.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull TextView etArea, @NonNull EditText etConsignee, @NonNull EditText etDistinguish,
      @NonNull EditText etPhone, @NonNull ImageView ivDis, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llShowDistinguish,
      @NonNull MySwitch onOffView, @NonNull RelativeLayout rlDistinguish, @NonNull TextView tvClear,
      @NonNull TextView tvDistinguish, @NonNull TextView tvSaveAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etConsignee = etConsignee;
    this.etDistinguish = etDistinguish;
    this.etPhone = etPhone;
    this.ivDis = ivDis;
    this.layoutTitle = layoutTitle;
    this.llArea = llArea;
    this.llShowDistinguish = llShowDistinguish;
    this.onOffView = onOffView;
    this.rlDistinguish = rlDistinguish;
    this.tvClear = tvClear;
    this.tvDistinguish = tvDistinguish;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failed view's id for the message
    // below.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_area;
      TextView etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = rootView.findViewById(id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_distinguish;
      EditText etDistinguish = rootView.findViewById(id);
      if (etDistinguish == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = rootView.findViewById(id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding type before the later lookups run.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_show_distinguish;
      LinearLayout llShowDistinguish = rootView.findViewById(id);
      if (llShowDistinguish == null) {
        break missingId;
      }

      id = R.id.onOffView;
      MySwitch onOffView = rootView.findViewById(id);
      if (onOffView == null) {
        break missingId;
      }

      id = R.id.rl_distinguish;
      RelativeLayout rlDistinguish = rootView.findViewById(id);
      if (rlDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_distinguish;
      TextView tvDistinguish = rootView.findViewById(id);
      if (tvDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = rootView.findViewById(id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // All fourteen views were found; only the root cast can still fail here.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etAddress, etArea, etConsignee,
          etDistinguish, etPhone, ivDis, binding_layoutTitle, llArea, llShowDistinguish, onOffView,
          rlDistinguish, tvClear, tvDistinguish, tvSaveAddress);
    }
    // Reports only the first missing id in lookup order, e.g. "com.pellania.mss:id/et_address".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and inflate unchanged, so an incomplete layout fails when the
    // binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
