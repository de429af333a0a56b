/*
 * Binds the address-management layout: the title include, the add-address row, a
 * SmartRefreshLayout container and the address list. inflate creates the layout and passes its
 * root to bind. bind resolves each view by id in field order, returns a binding only if all four
 * exist, and otherwise throws with the missing id's resource name.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddAddress;

  /**
   * Typed as the SmartRefreshLayout library class; a view with this id but another class fails the
   * lookup's cast.
   */
  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAddAddress,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddAddress = llAddAddress;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params. Attaching happens below
    // when requested, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id is left on it for the message after the
    // block.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is found as a plain View and wrapped in LayoutTitleBinding before the
      // other lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast still fails for a
      // non-LinearLayout root.
      return new ActivityAddressManageBinding((LinearLayout) rootView, binding_layoutTitle,
          llAddAddress, mainRefreshLayout, rvAddress);
    }
    // id holds the lookup that failed, so the message names that view, e.g.
    // "com.pellania.mss:id/rv_address".
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces from bind and from both inflate overloads, so callers see a missing view as soon as
    // the binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
