/*
 * Binds the views of the fragment_history_record layout. inflate produces the root view, and bind
 * looks up each required child by id and stores it in a final field, so callers reach views
 * through fields instead of calling findViewById again. The root is a LinearLayout that also
 * serves as llHistory, so two fields hold the same object. A missing child stops binding with an
 * exception that names its id.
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

public final class FragmentHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // defers attaching; the root is added by hand below only when asked. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // llHistory is the root itself rather than a child lookup, so it needs no id check; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      return new FragmentHistoryRecordBinding((LinearLayout) rootView, llHistory, mainRefreshLayout,
          rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
