/*
 * Holds direct references to the views in the item_ob layout: a ProgressBar and four TextViews
 * under a LinearLayout root. inflate produces the tree and hands it to bind. bind fetches each
 * view by ID and fails fast, throwing a NullPointerException with the resource name of the first
 * absent ID. Only a complete set of views reaches the private constructor.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemObBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbSpeed;

  @NonNull
  public final TextView tvObMsg;

  @NonNull
  public final TextView tvObNum;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvSuccess;

  private ItemObBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbSpeed,
      @NonNull TextView tvObMsg, @NonNull TextView tvObNum, @NonNull TextView tvProcess,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.pbSpeed = pbSpeed;
    this.tvObMsg = tvObMsg;
    this.tvObNum = tvObNum;
    this.tvProcess = tvProcess;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attaching. Any attaching happens through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go pb_speed, tv_ob_msg, tv_ob_num, tv_process, tv_success. If more than one is
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.pb_speed;
      ProgressBar pbSpeed = rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ob_msg;
      TextView tvObMsg = rootView.findViewById(id);
      if (tvObMsg == null) {
        break missingId;
      }

      id = R.id.tv_ob_num;
      TextView tvObNum = rootView.findViewById(id);
      if (tvObNum == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new ItemObBinding((LinearLayout) rootView, pbSpeed, tvObMsg, tvObNum, tvProcess,
          tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers who want to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
