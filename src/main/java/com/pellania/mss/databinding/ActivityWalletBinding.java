/*
 * Exposes the title include and three text views of the activity_wallet layout as typed fields.
 * inflate creates the tree and passes it to bind. bind first resolves the title include and wraps
 * it with LayoutTitleBinding.bind, then finds the three text views. It builds the binding only
 * when all of them are present; a missing view produces a NullPointerException naming its
 * resource.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvGoTake;

  @NonNull
  public final TextView tvPrice;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvGoRecharge,
      @NonNull TextView tvGoTake, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvGoRecharge = tvGoRecharge;
    this.tvGoTake = tvGoTake;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is added at most once, by the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // The include is fetched as a plain View, because only LayoutTitleBinding.bind needs its
      // concrete type.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_go_recharge;
      TextView tvGoRecharge = (TextView) rootView.findViewById(id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tv_go_take;
      TextView tvGoTake = (TextView) rootView.findViewById(id);
      if (tvGoTake == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to LinearLayout at
      // this point.
      return new ActivityWalletBinding((LinearLayout) rootView, binding_layoutTitle, tvGoRecharge,
          tvGoTake, tvPrice);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null, in the
    // order title, recharge, take, price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
