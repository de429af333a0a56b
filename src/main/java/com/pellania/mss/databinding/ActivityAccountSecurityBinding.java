/*
 * Binds the account-security layout, which has 22 required views plus the root: six images, the
 * title include, eight rows and seven text views. inflate creates the layout and passes its root
 * to bind. bind fetches every view by id in the same order as the fields, which is sorted by id
 * name. The first missing view stops the lookups and turns into an exception naming that id, so a
 * caller never holds a binding with a null view.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to LinearLayout in bind, so the layout's top element must be that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The images come first in fields, constructor and lookups. Rows with an image are binding, qq,
   * real, wb, wx and zfb.
   */
  @NonNull
  public final ImageView ivBindingRight;

  @NonNull
  public final ImageView ivQqRight;

  @NonNull
  public final ImageView ivRealRight;

  @NonNull
  public final ImageView ivWbRight;

  @NonNull
  public final ImageView ivWxRight;

  @NonNull
  public final ImageView ivZfbRight;

  /**
   * Wraps the included title layout rather than a single view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Eight rows. llSetPass has no matching image or text view, and llCancellation has a text view
   * but no image.
   */
  @NonNull
  public final LinearLayout llBindingPhone;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llSetPass;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * Seven text views, one for each row except llSetPass.
   */
  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Only bind calls this constructor, passing arguments in lookup order. Many parameters share a
   * type, so swapping two of them still compiles but binds the wrong view.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBindingRight, @NonNull ImageView ivQqRight,
      @NonNull ImageView ivRealRight, @NonNull ImageView ivWbRight, @NonNull ImageView ivWxRight,
      @NonNull ImageView ivZfbRight, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llBindingPhone, @NonNull LinearLayout llCancellation,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llReal, @NonNull LinearLayout llSetPass,
      @NonNull LinearLayout llWb, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull TextView tvBinding, @NonNull TextView tvCancellation, @NonNull TextView tvQq,
      @NonNull TextView tvReal, @NonNull TextView tvWb, @NonNull TextView tvWx,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.ivBindingRight = ivBindingRight;
    this.ivQqRight = ivQqRight;
    this.ivRealRight = ivRealRight;
    this.ivWbRight = ivWbRight;
    this.ivWxRight = ivWxRight;
    this.ivZfbRight = ivZfbRight;
    this.layoutTitle = layoutTitle;
    this.llBindingPhone = llBindingPhone;
    this.llCancellation = llCancellation;
    this.llQq = llQq;
    this.llReal = llReal;
    this.llSetPass = llSetPass;
    this.llWb = llWb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvBinding = tvBinding;
    this.tvCancellation = tvCancellation;
    this.tvQq = tvQq;
    this.tvReal = tvReal;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params. With attachToParent true,
    // addView is called and a null parent throws.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching, so a break always leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_binding_right;
      // findViewById casts to the declared type; a view with this id but another class throws
      // ClassCastException here, not the missing-view exception.
      ImageView ivBindingRight = rootView.findViewById(id);
      if (ivBindingRight == null) {
        break missingId;
      }

      id = R.id.iv_qq_right;
      ImageView ivQqRight = rootView.findViewById(id);
      if (ivQqRight == null) {
        break missingId;
      }

      id = R.id.iv_real_right;
      ImageView ivRealRight = rootView.findViewById(id);
      if (ivRealRight == null) {
        break missingId;
      }

      id = R.id.iv_wb_right;
      ImageView ivWbRight = rootView.findViewById(id);
      if (ivWbRight == null) {
        break missingId;
      }

      id = R.id.iv_wx_right;
      ImageView ivWxRight = rootView.findViewById(id);
      if (ivWxRight == null) {
        break missingId;
      }

      id = R.id.iv_zfb_right;
      ImageView ivZfbRight = rootView.findViewById(id);
      if (ivZfbRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding before the remaining lookups run.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_binding_phone;
      LinearLayout llBindingPhone = rootView.findViewById(id);
      if (llBindingPhone == null) {
        break missingId;
      }

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = rootView.findViewById(id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = rootView.findViewById(id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.ll_set_pass;
      LinearLayout llSetPass = rootView.findViewById(id);
      if (llSetPass == null) {
        break missingId;
      }

      id = R.id.ll_wb;
      LinearLayout llWb = rootView.findViewById(id);
      if (llWb == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = rootView.findViewById(id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      TextView tvWb = rootView.findViewById(id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = rootView.findViewById(id);
      if (tvZfb == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return non-null.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, ivBindingRight, ivQqRight,
          ivRealRight, ivWbRight, ivWxRight, ivZfbRight, binding_layoutTitle, llBindingPhone,
          llCancellation, llQq, llReal, llSetPass, llWb, llWx, llZfb, tvBinding, tvCancellation,
          tvQq, tvReal, tvWb, tvWx, tvZfb);
    }
    // getResourceName gives "package:type/name", e.g. "com.pellania.mss:id/tv_zfb" when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and inflate unchanged, so a layout missing any of these views
    // fails when the binding is created, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
