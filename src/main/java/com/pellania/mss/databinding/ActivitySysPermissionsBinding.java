/*
 * Binds the views of the activity_sys_permissions layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by id and wraps the title include in its own
 * LayoutTitleBinding. It calls the private constructor only when every lookup succeeds. The root
 * must be a LinearLayout; it also serves as llContent, and getRoot returns it for the caller to
 * set as content or add to a container.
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

public final class ActivitySysPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout, built from the view found under
   * R.id.layout_title; the title's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCamera;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNewsPush;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvNewsPush;

  private ActivitySysPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNewsPush, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull TextView tvNewsPush) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAlbum = llAlbum;
    this.llCamera = llCamera;
    this.llContent = llContent;
    this.llNewsPush = llNewsPush;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvNewsPush = tvNewsPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sys_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // so the error below names the first absent view in lookup order.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_album;
      LinearLayout llAlbum = (LinearLayout) rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = (LinearLayout) rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_news_push;
      LinearLayout llNewsPush = (LinearLayout) rootView.findViewById(id);
      if (llNewsPush == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = (TextView) rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_news_push;
      TextView tvNewsPush = (TextView) rootView.findViewById(id);
      if (tvNewsPush == null) {
        break missingId;
      }

      return new ActivitySysPermissionsBinding((LinearLayout) rootView, binding_layoutTitle,
          llAlbum, llCamera, llContent, llNewsPush, tvAlbum, tvCamera, tvNewsPush);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a layout with ll_album but no ll_camera reports ll_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
