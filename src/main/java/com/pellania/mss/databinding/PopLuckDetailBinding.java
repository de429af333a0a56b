/*
 * Inflates or wraps the pop_luck_detail layout and keeps typed references to its root
 * LinearLayout, five ImageViews and three TextViews. Both inflate overloads pass the inflated root
 * to bind. bind looks up each child by id in a fixed order, and on the first null it throws with
 * that id's resource name. A returned binding therefore has all eight child fields set. Callers
 * place the layout through getRoot and reach its children through the public fields.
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

/**
 * Built only by bind through the private constructor; all fields are final and non-null after
 * construction.
 */
public final class PopLuckDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvStory;

  private PopLuckDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivIntroduce, @NonNull ImageView ivLevel,
      @NonNull ImageView ivStory, @NonNull TextView tvIntroduce, @NonNull TextView tvProName,
      @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivIntroduce = ivIntroduce;
    this.ivLevel = ivLevel;
    this.ivStory = ivStory;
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
  public static PopLuckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to create layout params but returns the layout's own root because
    // attachToRoot is false; with true it would return parent, and bind would cast and search that
    // instead.
    View root = inflater.inflate(R.layout.pop_luck_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null; for example, a missing iv_level ends
    // the search there, so iv_story and the three TextViews are never searched.
    missingId: {
      // R.id values are shared across the app's layouts, and PopLuckResultBinding also looks up
      // R.id.iv_close, but findViewById searches only this root and its descendants, so each
      // binding finds its own view.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView ivIntroduce = (ImageView) rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = (ImageView) rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = (TextView) rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = (TextView) rootView.findViewById(id);
      if (tvStory == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new PopLuckDetailBinding((LinearLayout) rootView, ivClose, ivImg, ivIntroduce, ivLevel,
          ivStory, tvIntroduce, tvProName, tvStory);
    }
    // id holds the lookup that returned null; if tv_story is absent, every earlier lookup
    // succeeded and the message names tv_story in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
