/*
 * Gives typed references to the three views of the item_black_list layout. The inflate overloads
 * build the layout and hand its root to bind. bind checks the views in a fixed order and throws on
 * the first id it cannot find under that root.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvCancelBlack;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every view has been found non-null, so each field is guaranteed
   * set.
   */
  private ItemBlackListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvCancelBlack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvCancelBlack = tvCancelBlack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container and no parent-resolved
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the item root. Attaching is done manually, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_cancel_black;
      TextView tvCancelBlack = rootView.findViewById(id);
      if (tvCancelBlack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other root type throws ClassCastException here,
      // after all three lookups succeed.
      return new ItemBlackListBinding((RelativeLayout) rootView, ivHeadPortrait, tvCancelBlack,
          tvName);
    }
    // The resource name of the failed id makes the message point to the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
