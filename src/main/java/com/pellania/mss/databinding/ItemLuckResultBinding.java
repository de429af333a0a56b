/*
 * Binds the views of the item_luck_result layout into one object, so callers reach its children
 * through typed fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each required child by id, casts the root to RelativeLayout
 * and builds a holder whose fields are all final. A missing child ends in a NullPointerException
 * that names its resource.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLuckResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPre;

  /**
   * This is not a separate child: bind fills it with the same cast root object, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemLuckResultBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPre, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.ivPre = ivPre;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the root's layout
    // params. It also makes inflate return the layout's own root rather than the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_luck_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemLuckResultBinding((RelativeLayout) rootView, ivImg, ivLevel, ivPre,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
