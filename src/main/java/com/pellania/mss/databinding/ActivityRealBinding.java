/*
 * Binds the activity_real layout to typed fields for two text inputs, a title include, a tip
 * container and a next button text. The inflate overloads inflate detached, optionally attach the
 * root to a parent, and call bind. bind resolves each view by id in field order and wraps the
 * include in a LayoutTitleBinding. At the first id that findViewById returns null for, it throws a
 * NullPointerException carrying that resource's name. Unlike containers that alias the root, llTip
 * is a child found by its own id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * A child container looked up by R.id.ll_tip, so it is a different view from getRoot().
   */
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvNext;

  private ActivityRealBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llTip, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.layoutTitle = layoutTitle;
    this.llTip = llTip;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method gets back the layout root; the addView below needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing
    int id;
    // Lookups go et_id, et_name, layout_title, ll_tip, tv_next; the first miss stops the rest, so
    // a layout missing both et_name and ll_tip reports et_name.
    missingId: {
      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is wrapped right away, and its inner views are then reached only through
      // layoutTitle.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityRealBinding((LinearLayout) rootView, etId, etName, binding_layoutTitle,
          llTip, tvNext);
    }
    // Reached only via break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
