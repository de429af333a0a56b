/*
 * Binds the fragment_my_record layout, whose root is itself a LinearLayout exposed both through
 * getRoot and as llContent. The inflate overloads feed their new root into bind, which checks the
 * refresh layout and the list by id and throws, naming the first missing id.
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

public final class FragmentMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentMyRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it cannot break out of the block and leaves
      // id unset; llContent and getRoot() return the same object.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields refer to one view.
      return new FragmentMyRecordBinding((LinearLayout) rootView, llContent, mainRefreshLayout,
          rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
