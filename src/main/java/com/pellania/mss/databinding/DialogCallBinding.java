/*
 * Binds the dialog_call layout to its LinearLayout root and six required children: a divider view
 * and five TextViews (cancel, confirm, message, title and update message). inflate builds the view
 * tree and passes it to bind. bind looks up every child by id in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget class the layout uses for columnLineView is accepted
   * without a cast.
   */
  @NonNull
  public final View columnLineView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateMessage;

  private DialogCallBinding(@NonNull LinearLayout rootView, @NonNull View columnLineView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateMessage) {
    this.rootView = rootView;
    this.columnLineView = columnLineView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.tvUpdateMessage = tvUpdateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and layout params on its root element are dropped because there is
    // no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params. The add happens
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is columnLineView, tv_cancel, tv_confirm, tv_msg, tv_title,
    // tv_update_message. id always holds the id most recently tried, so if tv_confirm and tv_title
    // are both missing, the message names tv_confirm.
    missingId: {
      id = R.id.columnLineView;
      View columnLineView = rootView.findViewById(id);
      if (columnLineView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogCallBinding((LinearLayout) rootView, columnLineView, tvCancel, tvConfirm,
          tvMsg, tvTitle, tvUpdateMessage);
    }
    // The failing id is turned into its package:id/entry name so the message reads, for example,
    // "Missing required view with ID: …:id/tv_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
