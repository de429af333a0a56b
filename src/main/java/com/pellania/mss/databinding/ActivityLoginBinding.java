/*
 * Keeps typed references to the fifteen child views of the activity_login layout and to its
 * RelativeLayout root. The fields are a CheckBox, an EditText, a ClearEditText from the app's
 * custom package, five ImageViews, two LinearLayouts and five TextViews. Both inflate overloads
 * end in bind, which walks the ids in alphabetical order, matching the constructor's argument
 * order. bind either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once in the constructor.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.pellania.mss.custom.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etPass;

  /**
   * Typed as ClearEditText rather than EditText, so bind needs the view under et_user to be that
   * class or a subclass of it.
   */
  @NonNull
  public final ClearEditText etUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llSettingPass;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPriAgree;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvUserAgree;

  /**
   * Parameters follow the alphabetical order of their ids, which is also the order bind looks them
   * up in. Adding a view means inserting it at the matching place in the fields, this list, the
   * lookups and the final constructor call.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbLogin,
      @NonNull EditText etPass, @NonNull ClearEditText etUser, @NonNull ImageView ivBack,
      @NonNull ImageView ivQq, @NonNull ImageView ivWb, @NonNull ImageView ivWelcome,
      @NonNull ImageView ivWx, @NonNull LinearLayout llAgree, @NonNull LinearLayout llSettingPass,
      @NonNull TextView tvForgetPass, @NonNull TextView tvLogin, @NonNull TextView tvPriAgree,
      @NonNull TextView tvSwitchLogin, @NonNull TextView tvUserAgree) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etPass = etPass;
    this.etUser = etUser;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWb = ivWb;
    this.ivWelcome = ivWelcome;
    this.ivWx = ivWx;
    this.llAgree = llAgree;
    this.llSettingPass = llSettingPass;
    this.tvForgetPass = tvForgetPass;
    this.tvLogin = tvLogin;
    this.tvPriAgree = tvPriAgree;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvUserAgree = tvUserAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that inflate returns the layout's own RelativeLayout root.
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_login;
      // Each lookup is assigned to a typed local, so a view under the id with a different class
      // throws ClassCastException rather than being treated as missing.
      CheckBox cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_user;
      ClearEditText etUser = rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = rootView.findViewById(id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = rootView.findViewById(id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      // Earlier finds are not kept. If ll_agree is absent after eight successful lookups, the
      // exception names only ll_agree and no binding is returned.
      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_setting_pass;
      LinearLayout llSettingPass = rootView.findViewById(id);
      if (llSettingPass == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pri_agree;
      TextView tvPriAgree = rootView.findViewById(id);
      if (tvPriAgree == null) {
        break missingId;
      }

      id = R.id.tv_switch_login;
      TextView tvSwitchLogin = rootView.findViewById(id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = rootView.findViewById(id);
      if (tvUserAgree == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The RelativeLayout cast throws
      // ClassCastException if bind is given a root of another class.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbLogin, etPass, etUser, ivBack,
          ivQq, ivWb, ivWelcome, ivWx, llAgree, llSettingPass, tvForgetPass, tvLogin, tvPriAgree,
          tvSwitchLogin, tvUserAgree);
    }
    // The message carries the full resource name in package:type/entry form, so the missing view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
