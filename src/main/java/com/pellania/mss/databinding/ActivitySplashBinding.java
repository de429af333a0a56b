/*
 * Gives typed access to the views of activity_splash, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot and llSplash are typed to match. Both inflate overloads end in bind,
 * which resolves each required view by id and builds the instance only when none is missing.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Same object as the root: bind assigns rootView here with no lookup.
   */
  @NonNull
  public final RelativeLayout llSplash;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoUser;

  @NonNull
  public final TextView tvUser;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAgree,
      @NonNull RelativeLayout llSplash, @NonNull TextView tvAgree, @NonNull TextView tvNoUser,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.llSplash = llSplash;
    this.tvAgree = tvAgree;
    this.tvNoUser = tvNoUser;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root, not the parent; attaching is done
    // by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, which the message below names.
    int id;
    missingId: {
      id = R.id.ll_agree;
      LinearLayout llAgree = (LinearLayout) rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      // No null check is needed since this is the root, but the cast fails if the layout's root is
      // not a RelativeLayout.
      RelativeLayout llSplash = (RelativeLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_user;
      TextView tvNoUser = (TextView) rootView.findViewById(id);
      if (tvNoUser == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, llAgree, llSplash, tvAgree,
          tvNoUser, tvUser);
    }
    // Reached only by a break; id names the absent view, e.g. "com.pellania.mss:id/tv_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
