/*
 * Gives typed access to the views of the about-screen layout. inflate builds the layout and hands
 * its root to bind. bind looks up each required view by id in a fixed order and returns an
 * instance holding all of them, and the nested title include gets its own LayoutTitleBinding. If
 * any lookup fails, bind throws instead of returning a partly filled binding.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPrivateAgree;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llPrivateAgree, @NonNull LinearLayout llUserAgree,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llOpen = llOpen;
    this.llPrivateAgree = llPrivateAgree;
    this.llUserAgree = llUserAgree;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while attaching is left to the next step; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which skips
    // the constructor call.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title layout is found as a plain View and wrapped in its own binding type.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_private_agree;
      LinearLayout llPrivateAgree = rootView.findViewById(id);
      if (llPrivateAgree == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = rootView.findViewById(id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the layout's root is not a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_layoutTitle, llOpen,
          llPrivateAgree, llUserAgree, tvVersion);
    }
    // Turns the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
