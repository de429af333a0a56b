/*
 * Keeps typed references to the activity_idaas layout under a ScrollView root: two Buttons and one
 * EditText. inflate builds the tree, and bind finds the three ids. bind builds the instance only
 * when each view is present; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityIdaasBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOneLogin;

  @NonNull
  public final Button btnPhoneCheck;

  @NonNull
  public final EditText etPhone;

  private ActivityIdaasBinding(@NonNull ScrollView rootView, @NonNull Button btnOneLogin,
      @NonNull Button btnPhoneCheck, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnOneLogin = btnOneLogin;
    this.btnPhoneCheck = btnPhoneCheck;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaasBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idaas, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null despite its
      // @Nullable annotation, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_one_login;
      Button btnOneLogin = rootView.findViewById(id);
      if (btnOneLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone_check;
      Button btnPhoneCheck = rootView.findViewById(id);
      if (btnPhoneCheck == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The ScrollView cast matches the declared root type; a root of another class throws
      // ClassCastException.
      return new ActivityIdaasBinding((ScrollView) rootView, btnOneLogin, btnPhoneCheck, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
