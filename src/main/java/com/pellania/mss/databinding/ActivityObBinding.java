/*
 * Binds the activity_ob layout to typed fields for a back image, a recycler list and two text
 * views, with no nested include binding. Callers either use one of the inflate overloads, which
 * both end in bind, or call bind directly on a root that is already inflated. bind looks up the
 * four views in field order and throws on the first one that findViewById cannot find, naming its
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityObBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOb;

  @NonNull
  public final TextView tvMyOb;

  @NonNull
  public final TextView tvObDetail;

  private ActivityObBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvOb, @NonNull TextView tvMyOb, @NonNull TextView tvObDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvOb = rvOb;
    this.tvMyOb = tvMyOb;
    this.tvObDetail = tvObDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. The optional attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    // Each lookup stores its id before searching, so the break leaves id on the view that failed.
    // For example, a layout lacking rv_ob and tv_my_ob reports only rv_ob.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_ob;
      RecyclerView rvOb = rootView.findViewById(id);
      if (rvOb == null) {
        break missingId;
      }

      id = R.id.tv_my_ob;
      TextView tvMyOb = rootView.findViewById(id);
      if (tvMyOb == null) {
        break missingId;
      }

      id = R.id.tv_ob_detail;
      TextView tvObDetail = rootView.findViewById(id);
      if (tvObDetail == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so every field is non-null; the cast
      // requires a LinearLayout root.
      return new ActivityObBinding((LinearLayout) rootView, ivBack, rvOb, tvMyOb, tvObDetail);
    }
    // Only a break from the block above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
