/*
 * Binds the account-management layout: the title include, the add-user row and the account list.
 * inflate produces the root, and bind resolves each view by id in order. Callers get either a
 * complete binding or an exception naming the first missing view.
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

public final class ActivityAccountManageBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final RecyclerView rvAccountManage;

  private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAddUser,
      @NonNull RecyclerView rvAccountManage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddUser = llAddUser;
    this.rvAccountManage = rvAccountManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below when asked;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id left on that view.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to LayoutTitleBinding.bind, which wraps it
      // in the title's own binding.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_add_user;
      LinearLayout llAddUser = rootView.findViewById(id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.rv_account_manage;
      RecyclerView rvAccountManage = rootView.findViewById(id);
      if (rvAccountManage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityAccountManageBinding((LinearLayout) rootView, binding_layoutTitle,
          llAddUser, rvAccountManage);
    }
    // id still holds the failed lookup, so the message names it, e.g.
    // "com.pellania.mss:id/ll_add_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
