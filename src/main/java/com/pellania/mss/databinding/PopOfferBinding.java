/*
 * Wraps the pop_offer layout, a RelativeLayout root holding check boxes, a horizontal scroll view,
 * a recycler view, an EditText and an included header that gets its own nested binding. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves thirteen ids in
 * field order and builds the object only if all are present. A missing view ends the lookup with a
 * NullPointerException that names that view's id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbBarter;

  /**
   * Nested binding for the header, built by HeaderReleaseBinding.bind from the view found under
   * R.id.header, not a plain view reference.
   */
  @NonNull
  public final HeaderReleaseBinding header;

  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llIsBarter;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final RecyclerView rvReword;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvImmTake;

  /**
   * Typed as EditText, so the view under R.id.tv_my_offer must be an EditText or a subclass; any
   * other type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final EditText tvMyOffer;

  @NonNull
  public final TextView tvStr;

  private PopOfferBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbBarter, @NonNull HeaderReleaseBinding header,
      @NonNull HorizontalScrollView hsView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llIsBarter,
      @NonNull LinearLayout llOffer, @NonNull RecyclerView rvReword, @NonNull TextView tvAgree,
      @NonNull TextView tvImmTake, @NonNull EditText tvMyOffer, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbBarter = cbBarter;
    this.header = header;
    this.hsView = hsView;
    this.ivClose = ivClose;
    this.llAgree = llAgree;
    this.llIsBarter = llIsBarter;
    this.llOffer = llOffer;
    this.rvReword = rvReword;
    this.tvAgree = tvAgree;
    this.tvImmTake = tvImmTake;
    this.tvMyOffer = tvMyOffer;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent only supplies layout params; the view is
    // added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so the block exits with the id of the first absent view,
    // the header included.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_barter;
      CheckBox cbBarter = rootView.findViewById(id);
      if (cbBarter == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, since it is handed on to the nested binding created next rather
      // than stored directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws propagates before hs_view
      // and the later ids are checked.
      HeaderReleaseBinding binding_header = HeaderReleaseBinding.bind(header);

      id = R.id.hs_view;
      HorizontalScrollView hsView = rootView.findViewById(id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_is_barter;
      LinearLayout llIsBarter = rootView.findViewById(id);
      if (llIsBarter == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = rootView.findViewById(id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.rv_reword;
      RecyclerView rvReword = rootView.findViewById(id);
      if (rvReword == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_imm_take;
      TextView tvImmTake = rootView.findViewById(id);
      if (tvImmTake == null) {
        break missingId;
      }

      id = R.id.tv_my_offer;
      EditText tvMyOffer = rootView.findViewById(id);
      if (tvMyOffer == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // The cast needs the pop_offer root to be a RelativeLayout; binding_header fills the header
      // field.
      return new PopOfferBinding((RelativeLayout) rootView, cbAgree, cbBarter, binding_header,
          hsView, ivClose, llAgree, llIsBarter, llOffer, rvReword, tvAgree, tvImmTake, tvMyOffer,
          tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
