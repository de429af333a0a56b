/*
 * Gives typed access to the five child views of the layout_message layout: two rounded images and
 * three text views under a LinearLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all five are present, otherwise it throws with the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mIcon;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final RoundedImageView riTitle2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bindings come only from bind, after all five views have been found.
   */
  private LayoutMessageBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView mIcon,
      @NonNull TextView mText, @NonNull TextView mTitle, @NonNull RoundedImageView riTitle2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mText = mText;
    this.mTitle = mTitle;
    this.riTitle2 = riTitle2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only to build layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it identifies the view that was not found.
    // For example, if ri_title2 were absent, m_icon, m_text and m_title are found, and the fourth
    // lookup breaks with id equal to R.id.ri_title2, so tv_time is never checked.
    missingId: {
      id = R.id.m_icon;
      RoundedImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView mText = rootView.findViewById(id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.ri_title2;
      RoundedImageView riTitle2 = rootView.findViewById(id);
      if (riTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutMessageBinding((LinearLayout) rootView, mIcon, mText, mTitle, riTitle2,
          tvTime);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
