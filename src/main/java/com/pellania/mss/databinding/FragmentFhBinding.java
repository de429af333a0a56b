/*
 * Binds the fragment_fh layout to its LinearLayout root and twelve required children: three
 * RelativeLayouts, three RoundedImageViews, three TextViews, a LinearLayout, an ImageView and a
 * RecyclerView. It uses the same ids as FragmentDjBinding except ll_jl, rv_jl_icon and tv_jl_name.
 * Each lookup is scoped to its own root, so the shared ids do not clash. Both inflate overloads
 * end in bind, which checks every child in a fixed order and either returns an immutable holder
 * with no null fields or throws naming the first missing id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentFhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTj;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RoundedImageView rvOneName;

  @NonNull
  public final RecyclerView rvPhb;

  @NonNull
  public final RoundedImageView rvThreeName;

  @NonNull
  public final RoundedImageView rvTwo;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvThreeName;

  @NonNull
  public final TextView tvTwoName;

  /**
   * Values are assigned in parameter order. The three RelativeLayouts, the three RoundedImageViews
   * and the three TextViews can each be swapped without a compile error, so argument order must
   * match the fields.
   */
  private FragmentFhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTj,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull RoundedImageView rvOneName,
      @NonNull RecyclerView rvPhb, @NonNull RoundedImageView rvThreeName,
      @NonNull RoundedImageView rvTwo, @NonNull TextView tvOneName, @NonNull TextView tvThreeName,
      @NonNull TextView tvTwoName) {
    this.rootView = rootView;
    this.ivTj = ivTj;
    this.llEmpty = llEmpty;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.rvOneName = rvOneName;
    this.rvPhb = rvPhb;
    this.rvThreeName = rvThreeName;
    this.rvTwo = rvTwo;
    this.tvOneName = tvOneName;
    this.tvThreeName = tvThreeName;
    this.tvTwoName = tvTwoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFhBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so container layout params from the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attachment happens through
    // addView under attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is iv_tj, ll_empty, rl_one, rl_three, rl_two, rv_one_name, rv_phb,
    // rv_three_name, rv_two, tv_one_name, tv_three_name, tv_two_name. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.iv_tj;
      ImageView ivTj = rootView.findViewById(id);
      if (ivTj == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rv_one_name;
      RoundedImageView rvOneName = rootView.findViewById(id);
      if (rvOneName == null) {
        break missingId;
      }

      // This is the only RecyclerView lookup. If it fails, the five RoundedImageView and TextView
      // lookups after it are never tried.
      id = R.id.rv_phb;
      RecyclerView rvPhb = rootView.findViewById(id);
      if (rvPhb == null) {
        break missingId;
      }

      id = R.id.rv_three_name;
      RoundedImageView rvThreeName = rootView.findViewById(id);
      if (rvThreeName == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RoundedImageView rvTwo = rootView.findViewById(id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tv_one_name;
      TextView tvOneName = rootView.findViewById(id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tv_three_name;
      TextView tvThreeName = rootView.findViewById(id);
      if (tvThreeName == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = rootView.findViewById(id);
      if (tvTwoName == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentFhBinding((LinearLayout) rootView, ivTj, llEmpty, rlOne, rlThree, rlTwo,
          rvOneName, rvPhb, rvThreeName, rvTwo, tvOneName, tvThreeName, tvTwoName);
    }
    // The failing id becomes its package:id/entry name. For example, a missing tv_two_name yields
    // a message ending in id/tv_two_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
