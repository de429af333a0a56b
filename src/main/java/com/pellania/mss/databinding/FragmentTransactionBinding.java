/*
 * Exposes the seventeen child views of the fragment_transaction layout, plus its RelativeLayout
 * root, as public final fields. Construction goes through bind, which is reached directly or via
 * either inflate overload. bind looks up each child by ID in a fixed order: four ImageViews, three
 * LinearLayouts, the refresh layout, three RelativeLayouts, two RecyclerViews and four TextViews.
 * Only when every lookup succeeds does it pass them all to the private constructor. A missing
 * child stops the search at once and produces a NullPointerException whose message holds that
 * child's resource name, so views later in the order are never checked.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTransactionBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot; unlike the children, it is not looked up but is
   * the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivReleaseTra;

  @NonNull
  public final ImageView ivTri;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchScreen;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is a
   * non-null view found under the root.
   */
  private FragmentTransactionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrice,
      @NonNull ImageView ivRelease, @NonNull ImageView ivReleaseTra, @NonNull ImageView ivTri,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchScreen, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RelativeLayout rlClass, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlRelease, @NonNull RecyclerView rvMessage,
      @NonNull RecyclerView rvTransaction, @NonNull TextView tvClass, @NonNull TextView tvPrice,
      @NonNull TextView tvRelease, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivRelease = ivRelease;
    this.ivReleaseTra = ivReleaseTra;
    this.ivTri = ivTri;
    this.llMessage = llMessage;
    this.llSearch = llSearch;
    this.llSearchScreen = llSearchScreen;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlClass = rlClass;
    this.rlPrice = rlPrice;
    this.rlRelease = rlRelease;
    this.rvMessage = rvMessage;
    this.rvTransaction = rvTransaction;
    this.tvClass = tvClass;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned root is
    // the layout's own view rather than the parent; bind needs this because it casts that view to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      // Attaching here after inflation gives the same end result as letting the inflater attach,
      // while keeping root pointing at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming exactly the view that was
    // absent; for example, if rl_price is missing, the block exits right after the rl_class check
    // passes, and the message names rl_price.
    missingId: {
      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = rootView.findViewById(id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_release_tra;
      ImageView ivReleaseTra = rootView.findViewById(id);
      if (ivReleaseTra == null) {
        break missingId;
      }

      id = R.id.iv_tri;
      ImageView ivTri = rootView.findViewById(id);
      if (ivTri == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_screen;
      LinearLayout llSearchScreen = rootView.findViewById(id);
      if (llSearchScreen == null) {
        break missingId;
      }

      // findViewById infers the SmartRefreshLayout type from this variable, so a view with this ID
      // but of another class would fail with ClassCastException rather than take the missing-ID
      // path.
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_class;
      RelativeLayout rlClass = rootView.findViewById(id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = rootView.findViewById(id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rv_transaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed, so a root of the wrong
      // type surfaces after the child checks rather than before them.
      return new FragmentTransactionBinding((RelativeLayout) rootView, ivPrice, ivRelease,
          ivReleaseTra, ivTri, llMessage, llSearch, llSearchScreen, mainRefreshLayout, rlClass,
          rlPrice, rlRelease, rvMessage, rvTransaction, tvClass, tvPrice, tvRelease, tvTitle);
    }
    // Converts the int ID into a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
