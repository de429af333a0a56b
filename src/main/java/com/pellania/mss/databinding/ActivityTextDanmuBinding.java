/*
 * Gives typed access to the barrage view and the add text view of the activity_text_danmu layout.
 * The inflate overloads build the tree and delegate to bind, which looks up both children by id.
 * It constructs the binding only if both are present; otherwise it throws an exception naming the
 * missing id. The root is cast to LinearLayout and returned by getRoot.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.orient.tea.barragephoto.ui.BarrageView;

public final class ActivityTextDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrage view from an external library; this binding only locates it and does no setup.
   */
  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final TextView tvAdd;

  private ActivityTextDanmuBinding(@NonNull LinearLayout rootView, @NonNull BarrageView barrage,    @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.barrage = barrage;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens once, through addView, and only when
    // requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_text_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextDanmuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barrage, then tv_add. A break leaves id at the failing one, so if both are
    // missing only barrage is reported.
    missingId: {
      id = R.id.barrage;
      BarrageView barrage = (BarrageView) rootView.findViewById(id);
      if (barrage == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so missing children are reported before a wrong
      // root type would be.
      return new ActivityTextDanmuBinding((LinearLayout) rootView, barrage, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
