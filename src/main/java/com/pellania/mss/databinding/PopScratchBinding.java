/*
 * Wraps the pop_scratch layout, giving typed final fields for seven required child views,
 * including a MySwitch and a ScratchView, plus the root. The inflate overloads build the tree and
 * pass it to bind. bind checks each id in order and either returns the instance or throws with the
 * first missing id's name.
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
import com.pellania.mss.custom.MySwitch;
import com.clock.scratch.ScratchView;

public final class PopScratchBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MySwitch onOffView;

  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PopScratchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llTop, @NonNull MySwitch onOffView, @NonNull ScratchView scratchView,
      @NonNull TextView tvNext, @NonNull TextView tvNum, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llTop = llTop;
    this.onOffView = onOffView;
    this.scratchView = scratchView;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false and a parent given, the root gets parent-based LayoutParams, yet the call
    // still returns the root for bind.
    View root = inflater.inflate(R.layout.pop_scratch, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScratchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; since the block ends in a return, only a missing
    // view leads past it.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.onOffView;
      // findViewById's generic result is cast to MySwitch on assignment, so a view with this id
      // but of another class throws ClassCastException rather than breaking.
      MySwitch onOffView = rootView.findViewById(id);
      if (onOffView == null) {
        break missingId;
      }

      id = R.id.scratch_view;
      // The same implicit cast applies here: the view must be a ScratchView, not merely have the
      // scratch_view id.
      ScratchView scratchView = rootView.findViewById(id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopScratchBinding((LinearLayout) rootView, ivLevel, llTop, onOffView, scratchView,
          tvNext, tvNum, tvSkip);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
