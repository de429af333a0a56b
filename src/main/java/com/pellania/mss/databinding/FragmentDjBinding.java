/*
 * Binds the fragment_dj layout to its LinearLayout root and fifteen required children: three
 * RelativeLayouts, four RoundedImageViews, four TextViews, two LinearLayouts, an ImageView and a
 * RecyclerView. The inflate overloads create the tree and hand it to bind. bind looks up every
 * child by id under the root in a fixed order and stops at the first failure. The result is either
 * a binding whose every field is non-null or a NullPointerException naming the id that was
 * missing. Instances are immutable, so a caller must bind again after replacing the view tree.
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

public final class FragmentDjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTj;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llJl;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RoundedImageView rvJlIcon;

  @NonNull
  public final RoundedImageView rvOneName;

  @NonNull
  public final RecyclerView rvPhb;

  @NonNull
  public final RoundedImageView rvThreeName;

  @NonNull
  public final RoundedImageView rvTwo;

  @NonNull
  public final TextView tvJlName;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvThreeName;

  @NonNull
  public final TextView tvTwoName;

  /**
   * The arguments are stored exactly as passed. Several share a type, such as the three
   * RelativeLayouts and the four RoundedImageViews, so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  private FragmentDjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTj,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llJl, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo,
      @NonNull RoundedImageView rvJlIcon, @NonNull RoundedImageView rvOneName,
      @NonNull RecyclerView rvPhb, @NonNull RoundedImageView rvThreeName,
      @NonNull RoundedImageView rvTwo, @NonNull TextView tvJlName, @NonNull TextView tvOneName,
      @NonNull TextView tvThreeName, @NonNull TextView tvTwoName) {
    this.rootView = rootView;
    this.ivTj = ivTj;
    this.llEmpty = llEmpty;
    this.llJl = llJl;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.rvJlIcon = rvJlIcon;
    this.rvOneName = rvOneName;
    this.rvPhb = rvPhb;
    this.rvThreeName = rvThreeName;
    this.rvTwo = rvTwo;
    this.tvJlName = tvJlName;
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
  public static FragmentDjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so container layout params declared on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is iv_tj, ll_empty, ll_jl, rl_one, rl_three, rl_two, rv_jl_icon,
    // rv_one_name, rv_phb, rv_three_name, rv_two, tv_jl_name, tv_one_name, tv_three_name,
    // tv_two_name. Before each call, id is set to the id about to be tried, so a break always
    // leaves the failing id behind.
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

      id = R.id.ll_jl;
      LinearLayout llJl = rootView.findViewById(id);
      if (llJl == null) {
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

      id = R.id.rv_jl_icon;
      RoundedImageView rvJlIcon = rootView.findViewById(id);
      if (rvJlIcon == null) {
        break missingId;
      }

      id = R.id.rv_one_name;
      RoundedImageView rvOneName = rootView.findViewById(id);
      if (rvOneName == null) {
        break missingId;
      }

      // This lookup is the only one that returns a RecyclerView. If it is absent while the eight
      // views before it exist, id is R.id.rv_phb and the message ends in id/rv_phb.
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

      id = R.id.tv_jl_name;
      TextView tvJlName = rootView.findViewById(id);
      if (tvJlName == null) {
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

      // This point is reached only after all fifteen lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentDjBinding((LinearLayout) rootView, ivTj, llEmpty, llJl, rlOne, rlThree,
          rlTwo, rvJlIcon, rvOneName, rvPhb, rvThreeName, rvTwo, tvJlName, tvOneName, tvThreeName,
          tvTwoName);
    }
    // getResourceName maps the failing id to its package:id/entry name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
