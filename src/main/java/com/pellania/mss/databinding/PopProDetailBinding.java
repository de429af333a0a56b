/*
 * Wraps the pop_pro_detail layout with typed final fields for three image views and three text
 * views, plus the root. Either inflate overload creates the tree and hands it to bind. bind looks
 * up the six ids in a fixed order and builds the instance only if all are present; otherwise it
 * throws with the first missing id's resource name.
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

public final class PopProDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvStory;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private PopProDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivLevel, @NonNull TextView tvIntroduce,
      @NonNull TextView tvProName, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.tvIntroduce = tvIntroduce;
    this.tvProName = tvProName;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach false gives parent-based LayoutParams but still returns the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.pop_pro_detail, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block. The block ends in a return, so the code after it
    // handles only the missing-view case.
    missingId: {
      // iv_close is also looked up by other bindings; one shared id name proves nothing about the
      // layout, and only the full set of six lookups succeeding does.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = rootView.findViewById(id);
      if (tvStory == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopProDetailBinding((LinearLayout) rootView, ivClose, ivImg, ivLevel, tvIntroduce,
          tvProName, tvStory);
    }
    // id still holds the lookup that failed; getResourceName yields package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
