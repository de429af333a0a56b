/*
 * Binds the activity_modify_header layout and exposes its header image, its title include and its
 * root container as typed fields. The no-parent inflate delegates to the parent-aware one, which
 * inflates detached, optionally adds the root to the parent, and then hands it to bind. bind
 * checks the image and then the title by id, throwing with the resource name of the first one that
 * is missing. llModify is the root view itself, not a separate child.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityModifyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llModify;

  private ActivityModifyHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llModify) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutTitle = layoutTitle;
    this.llModify = llModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found include view is handed to LayoutTitleBinding.bind, and the resulting nested
      // binding is what gets stored.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // There is no lookup here, so llModify and getRoot() return the same LinearLayout, and this
      // step can never break out as missing.
      LinearLayout llModify = (LinearLayout) rootView;

      return new ActivityModifyHeaderBinding((LinearLayout) rootView, ivHeader,
          binding_layoutTitle, llModify);
    }
    // Reachable only through break missingId, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
