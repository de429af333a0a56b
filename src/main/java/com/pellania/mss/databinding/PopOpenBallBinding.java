/*
 * Keeps references to the five views of the pop_open_ball layout, four images and one text view
 * under a LinearLayout root. Instances come only from bind, called either directly on an existing
 * view or through the inflate overloads after they inflate the layout. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so it never returns a partly filled
 * object.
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

public final class PopOpenBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBallType;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final ImageView ivOpenBall;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvBallTitle;

  private PopOpenBallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBallType,
      @NonNull ImageView ivClosePop, @NonNull ImageView ivOpenBall, @NonNull ImageView ivTitle,
      @NonNull TextView tvBallTitle) {
    this.rootView = rootView;
    this.ivBallType = ivBallType;
    this.ivClosePop = ivClosePop;
    this.ivOpenBall = ivOpenBall;
    this.ivTitle = ivTitle;
    this.tvBallTitle = tvBallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. The explicit addView attaches the root when
    // asked, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.pop_open_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenBallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order iv_ball_type, iv_close_pop, iv_open_ball, iv_title,
    // tv_ball_title. If both iv_title and tv_ball_title are missing, only iv_title appears in the
    // exception.
    missingId: {
      id = R.id.iv_ball_type;
      ImageView ivBallType = rootView.findViewById(id);
      if (ivBallType == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = rootView.findViewById(id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.iv_open_ball;
      ImageView ivOpenBall = rootView.findViewById(id);
      if (ivOpenBall == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_ball_title;
      TextView tvBallTitle = rootView.findViewById(id);
      if (tvBallTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new PopOpenBallBinding((LinearLayout) rootView, ivBallType, ivClosePop, ivOpenBall,
          ivTitle, tvBallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
