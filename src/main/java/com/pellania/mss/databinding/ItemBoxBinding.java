/*
 * Gives typed references to the views of the item_box layout. The inflate overloads create the
 * layout and pass the root to bind. bind finds the five TextViews and the ImageView by id, and
 * reuses the root itself as llBox. On the first lookup that fails, it throws with that id's
 * resource name, and it skips the remaining checks.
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

public final class ItemBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This refers to the same object as the root, because bind assigns the cast root rather than
   * searching for an ll_box child.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTotle;

  private ItemBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBox, @NonNull TextView tvBox, @NonNull TextView tvBoxNum,
      @NonNull TextView tvLine, @NonNull TextView tvStr, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llBox = llBox;
    this.tvBox = tvBox;
    this.tvBoxNum = tvBoxNum;
    this.tvLine = tvLine;
    this.tvStr = tvStr;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the layout is neither measured against a container
    // nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root. When attachToParent is true, the root
    // is added to parent afterwards, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.item_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // This cast runs after iv_img is found. A root that is not a LinearLayout fails with
      // ClassCastException before tv_box is looked up.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.tv_box;
      TextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // tv_totle is the last check, so it is reported only when every earlier view exists.
      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      return new ItemBoxBinding((LinearLayout) rootView, ivImg, llBox, tvBox, tvBoxNum, tvLine,
          tvStr, tvTotle);
    }
    // id holds whichever lookup failed last. For example, if tv_str is missing, the message names
    // tv_str and tv_totle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
