/*
 * Binds the activity_setting layout to typed fields through the same flow: both inflate overloads
 * end in bind, which looks up each required view by id, wraps the included title block as a
 * LayoutTitleBinding and builds the instance only when none is missing. The switch field has the
 * project's own MySwitch type, so the view with that id must be of that class or the cast in bind
 * fails. Fields are final and set once by the private constructor.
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
import com.pellania.mss.custom.MySwitch;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a LayoutTitleBinding for the view found at R.id.layout_titlet, not that View itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitlet;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Same object as the root: bind assigns rootView here without a lookup.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final MySwitch onOffView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountManage;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvGoScore;

  @NonNull
  public final TextView tvJurisdiction;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after every check; twelve TextView arguments sit side by side, so any
   * reordering here must be matched in bind's call or views are swapped without a compile error.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitlet, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llSetting, @NonNull MySwitch onOffView, @NonNull TextView tvAbout,
      @NonNull TextView tvAccountManage, @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvAddressManage, @NonNull TextView tvBlacklist, @NonNull TextView tvCache,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvEditInfo, @NonNull TextView tvGoScore,
      @NonNull TextView tvJurisdiction, @NonNull TextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutTitlet = layoutTitlet;
    this.llClearCache = llClearCache;
    this.llSetting = llSetting;
    this.onOffView = onOffView;
    this.tvAbout = tvAbout;
    this.tvAccountManage = tvAccountManage;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvAddressManage = tvAddressManage;
    this.tvBlacklist = tvBlacklist;
    this.tvCache = tvCache;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvEditInfo = tvEditInfo;
    this.tvGoScore = tvGoScore;
    this.tvJurisdiction = tvJurisdiction;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root for bind;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.layout_titlet;
      View layoutTitlet = rootView.findViewById(id);
      if (layoutTitlet == null) {
        break missingId;
      }
      // Created only once layout_titlet is known to exist; its inner views are resolved by
      // LayoutTitleBinding.bind.
      LayoutTitleBinding binding_layoutTitlet = LayoutTitleBinding.bind(layoutTitlet);

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = (LinearLayout) rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; the cast requires the layout's root to
      // be a LinearLayout.
      LinearLayout llSetting = (LinearLayout) rootView;

      id = R.id.onOffView;
      // A view with this id but of a different class throws ClassCastException here, before the
      // null check, instead of the message below.
      MySwitch onOffView = (MySwitch) rootView.findViewById(id);
      if (onOffView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_manage;
      TextView tvAccountManage = (TextView) rootView.findViewById(id);
      if (tvAccountManage == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = (TextView) rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_address_manage;
      TextView tvAddressManage = (TextView) rootView.findViewById(id);
      if (tvAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_blacklist;
      TextView tvBlacklist = (TextView) rootView.findViewById(id);
      if (tvBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = (TextView) rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = (TextView) rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_score;
      TextView tvGoScore = (TextView) rootView.findViewById(id);
      if (tvGoScore == null) {
        break missingId;
      }

      id = R.id.tv_jurisdiction;
      TextView tvJurisdiction = (TextView) rootView.findViewById(id);
      if (tvJurisdiction == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order matches the constructor one
      // for one.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_layoutTitlet, llClearCache,
          llSetting, onOffView, tvAbout, tvAccountManage, tvAccountSecurity, tvAddressManage,
          tvBlacklist, tvCache, tvCheckUpdate, tvEditInfo, tvGoScore, tvJurisdiction, tvLogout,
          tvVersion);
    }
    // Only reached by a break, with id still holding the absent view, e.g. "Missing required view
    // with ID: com.pellania.mss:id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
