/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them without
 * repeated lookups. A caller either goes through an inflate overload, which passes the freshly
 * inflated root to bind, or hands an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It stops at the first one that is absent and throws,
 * naming that id; if all are present it builds the binding through the private constructor. All
 * fields are final, so the binding keeps the views found at bind time and is never refreshed.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the passed view to RelativeLayout, so a
   * layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOb;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWithdrawal;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvGetOb;

  @NonNull
  public final TextView tvGetVip;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMyTake;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvObStr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTitleMy;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView vvSpot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivOb, @NonNull ImageView ivRefresh, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout llInfo, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llWithdrawal, @NonNull RoundedImageView riHeader,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWithdrawal, @NonNull TextView tvCall, @NonNull TextView tvCollection,
      @NonNull TextView tvDetailed, @NonNull TextView tvGetOb, @NonNull TextView tvGetVip,
      @NonNull TextView tvLevel, @NonNull TextView tvMyTake, @NonNull TextView tvNickName,
      @NonNull TextView tvObStr, @NonNull TextView tvPrice, @NonNull TextView tvRecharge,
      @NonNull TextView tvStr, @NonNull TextView tvTitleMy, @NonNull TextView tvVip,
      @NonNull TextView tvWithdrawal, @NonNull TextView vvSpot) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivOb = ivOb;
    this.ivRefresh = ivRefresh;
    this.ivSetting = ivSetting;
    this.llInfo = llInfo;
    this.llRecharge = llRecharge;
    this.llWithdrawal = llWithdrawal;
    this.riHeader = riHeader;
    this.rlMessage = rlMessage;
    this.rlTop = rlTop;
    this.rlWithdrawal = rlWithdrawal;
    this.tvCall = tvCall;
    this.tvCollection = tvCollection;
    this.tvDetailed = tvDetailed;
    this.tvGetOb = tvGetOb;
    this.tvGetVip = tvGetVip;
    this.tvLevel = tvLevel;
    this.tvMyTake = tvMyTake;
    this.tvNickName = tvNickName;
    this.tvObStr = tvObStr;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvStr = tvStr;
    this.tvTitleMy = tvTitleMy;
    this.tvVip = tvVip;
    this.tvWithdrawal = tvWithdrawal;
    this.vvSpot = vvSpot;
  }

  /**
   * Returns the very view that was passed to bind, not any parent it was attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params declared on the root in XML are not applied; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the real parent with attachToRoot false lets LayoutInflater build the root's
   * layout params from that parent while still returning the layout's own root, which is what bind
   * expects. Attaching is then done by hand through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.iv_message;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view under this id with an incompatible type throws
      // ClassCastException here instead of taking the missing-view path.
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if iv_message is found but iv_ob is not, id
      // ends as R.id.iv_ob, the message names iv_ob, and no later view is looked up.
      id = R.id.iv_ob;
      ImageView ivOb = rootView.findViewById(id);
      if (ivOb == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RelativeLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal;
      LinearLayout llWithdrawal = rootView.findViewById(id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_withdrawal;
      RelativeLayout rlWithdrawal = rootView.findViewById(id);
      if (rlWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      TextView tvDetailed = rootView.findViewById(id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_get_ob;
      TextView tvGetOb = rootView.findViewById(id);
      if (tvGetOb == null) {
        break missingId;
      }

      id = R.id.tv_get_vip;
      TextView tvGetVip = rootView.findViewById(id);
      if (tvGetVip == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_my_take;
      TextView tvMyTake = rootView.findViewById(id);
      if (tvMyTake == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ob_str;
      TextView tvObStr = rootView.findViewById(id);
      if (tvObStr == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_title_my;
      TextView tvTitleMy = rootView.findViewById(id);
      if (tvTitleMy == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.vv_spot;
      TextView vvSpot = rootView.findViewById(id);
      if (vvSpot == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many of them share the
      // type TextView, so a swap would still compile but bind the wrong views.
      return new FragmentMineBinding((RelativeLayout) rootView, ivMessage, ivOb, ivRefresh,
          ivSetting, llInfo, llRecharge, llWithdrawal, riHeader, rlMessage, rlTop, rlWithdrawal,
          tvCall, tvCollection, tvDetailed, tvGetOb, tvGetVip, tvLevel, tvMyTake, tvNickName,
          tvObStr, tvPrice, tvRecharge, tvStr, tvTitleMy, tvVip, tvWithdrawal, vvSpot);
    }
    // Gives the full resource name, for example "com.pellania.mss:id/iv_message", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of this @NonNull method never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
