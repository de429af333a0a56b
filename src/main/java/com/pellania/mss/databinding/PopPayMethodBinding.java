/*
 * Wraps the pop_pay_method layout so callers reach its thirteen required child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each id
 * in a fixed order and creates the instance only when every view is found; otherwise it throws,
 * naming the first id it could not find. After construction the object holds only final
 * references, so the fields stay tied to that one view tree.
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

public final class PopPayMethodBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which ViewBinding requires; it is the same view
   * object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivIconAli;

  @NonNull
  public final ImageView ivIconWx;

  @NonNull
  public final ImageView ivPayClose;

  @NonNull
  public final ImageView ivWxCheck;

  @NonNull
  public final LinearLayout llAliBinding;

  @NonNull
  public final LinearLayout llWxBinding;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvAliNumber;

  @NonNull
  public final TextView tvWxNumber;

  @NonNull
  public final TextView tvWxWallet;

  @NonNull
  public final TextView tvZfbWallet;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopPayMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAliCheck,
      @NonNull ImageView ivIconAli, @NonNull ImageView ivIconWx, @NonNull ImageView ivPayClose,
      @NonNull ImageView ivWxCheck, @NonNull LinearLayout llAliBinding,
      @NonNull LinearLayout llWxBinding, @NonNull RelativeLayout rlWx,
      @NonNull RelativeLayout rlZfb, @NonNull TextView tvAliNumber, @NonNull TextView tvWxNumber,
      @NonNull TextView tvWxWallet, @NonNull TextView tvZfbWallet) {
    this.rootView = rootView;
    this.ivAliCheck = ivAliCheck;
    this.ivIconAli = ivIconAli;
    this.ivIconWx = ivIconWx;
    this.ivPayClose = ivPayClose;
    this.ivWxCheck = ivWxCheck;
    this.llAliBinding = llAliBinding;
    this.llWxBinding = llWxBinding;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tvAliNumber = tvAliNumber;
    this.tvWxNumber = tvWxNumber;
    this.tvWxWallet = tvWxWallet;
    this.tvZfbWallet = tvZfbWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, not a copy, so adding it to a container or showing it
    // affects the bound children too.
    return rootView;
  }

  @NonNull
  public static PopPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout attributes on
    // the layout's root element are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it. Keeping attach false
    // here makes the call return the layout root itself rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.pop_pay_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // absent, and the code after the block reports it.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. Because the block
    // ends in a return, reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.iv_ali_check;
      // findViewById searches rootView and all of its descendants, so each view is found at any
      // nesting depth under the root.
      ImageView ivAliCheck = rootView.findViewById(id);
      if (ivAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon_ali;
      ImageView ivIconAli = rootView.findViewById(id);
      if (ivIconAli == null) {
        break missingId;
      }

      id = R.id.iv_icon_wx;
      ImageView ivIconWx = rootView.findViewById(id);
      if (ivIconWx == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      ImageView ivPayClose = rootView.findViewById(id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_check;
      ImageView ivWxCheck = rootView.findViewById(id);
      if (ivWxCheck == null) {
        break missingId;
      }

      id = R.id.ll_ali_binding;
      LinearLayout llAliBinding = rootView.findViewById(id);
      if (llAliBinding == null) {
        break missingId;
      }

      id = R.id.ll_wx_binding;
      LinearLayout llWxBinding = rootView.findViewById(id);
      if (llWxBinding == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = rootView.findViewById(id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.tv_ali_number;
      TextView tvAliNumber = rootView.findViewById(id);
      if (tvAliNumber == null) {
        break missingId;
      }

      id = R.id.tv_wx_number;
      TextView tvWxNumber = rootView.findViewById(id);
      if (tvWxNumber == null) {
        break missingId;
      }

      id = R.id.tv_wx_wallet;
      TextView tvWxWallet = rootView.findViewById(id);
      if (tvWxWallet == null) {
        break missingId;
      }

      id = R.id.tv_zfb_wallet;
      TextView tvZfbWallet = rootView.findViewById(id);
      if (tvZfbWallet == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; binding a tree whose root is another type throws
      // ClassCastException here even when every id matched.
      return new PopPayMethodBinding((LinearLayout) rootView, ivAliCheck, ivIconAli, ivIconWx,
          ivPayClose, ivWxCheck, llAliBinding, llWxBinding, rlWx, rlZfb, tvAliNumber, tvWxNumber,
          tvWxWallet, tvZfbWallet);
    }
    // For example, if the first four lookups succeed and iv_wx_check is absent, id still equals
    // R.id.iv_wx_check. getResourceName then gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing view fails the whole call, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
