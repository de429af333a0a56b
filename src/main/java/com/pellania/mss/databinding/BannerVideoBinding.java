/*
 * Binds the banner_video layout, a FrameLayout root containing a StandardGSYVideoPlayer under id
 * player. inflate builds the tree, and bind finds the player and stores both views in the binding.
 * A missing player raises NullPointerException naming the id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Player widget from the GSYVideoPlayer library; this binding only locates it, with no setup or
   * release.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  private BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is left to the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      // findViewById searches the root and its descendants, so the player may sit at any depth
      // under the FrameLayout.
      StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      return new BannerVideoBinding((FrameLayout) rootView, player);
    }
    // Reached only when the player lookup returned null; getResourceName turns its id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
