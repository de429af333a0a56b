/*
 * Binds the fragment_luck_draw_tab layout: a RelativeLayout root with two image views, a refresh
 * layout, an inner RelativeLayout, a list and a text view. inflate produces the root, and bind
 * looks up all six children by id. The binding is built only when every lookup succeeds, so a
 * caller never receives an object with a null field.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLuckDrawTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlStr;

  @NonNull
  public final RecyclerView rvRush;

  @NonNull
  public final TextView tvLottery;

  private FragmentLuckDrawTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTop,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlStr,
      @NonNull RecyclerView rvRush, @NonNull TextView tvLottery) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ivTop = ivTop;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlStr = rlStr;
    this.rvRush = rvRush;
    this.tvLottery = tvLottery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckDrawTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckDrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params, while attachment is left to the addView
    // call below; that call runs only when attachToParent is true and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_luck_draw_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckDrawTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw. At that
    // point id always holds the id of the lookup that failed, because it is set just before each
    // findViewById.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_str;
      // rlStr is a real child found by id rather than the root, so its absence is reported like
      // any other missing view.
      RelativeLayout rlStr = (RelativeLayout) rootView.findViewById(id);
      if (rlStr == null) {
        break missingId;
      }

      id = R.id.rv_rush;
      RecyclerView rvRush = (RecyclerView) rootView.findViewById(id);
      if (rvRush == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = (TextView) rootView.findViewById(id);
      if (tvLottery == null) {
        break missingId;
      }

      return new FragmentLuckDrawTabBinding((RelativeLayout) rootView, ivRefresh, ivTop,
          mainRefreshLayout, rlStr, rvRush, tvLottery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind either yields a complete
    // binding or fails with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
