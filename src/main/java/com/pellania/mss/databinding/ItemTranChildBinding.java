/*
 * Gives typed access to the four child views of the item_tran_child layout, which has a
 * RelativeLayout root. The inflate overloads produce the view and delegate to bind. bind finds
 * each child by id and either returns a complete binding or throws, naming the first child it
 * could not find.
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
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTranChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemReword;

  @NonNull
  public final RoundedImageView riItemImg;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvLookMore;

  /**
   * Private, so callers must go through bind or inflate, which supply only non-null views.
   */
  private ItemTranChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemReword,
      @NonNull RoundedImageView riItemImg, @NonNull TextView tvItemNum,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivItemReword = ivItemReword;
    this.riItemImg = riItemImg;
    this.tvItemNum = tvItemNum;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tran_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranChildBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before every lookup, a break leaves it pointing at the missing view.
    // For example, if tv_item_num were absent, iv_item_reword and ri_item_img would be found, and
    // the message would name tv_item_num, with tv_look_more never checked.
    missingId: {
      id = R.id.iv_item_reword;
      ImageView ivItemReword = rootView.findViewById(id);
      if (ivItemReword == null) {
        break missingId;
      }

      id = R.id.ri_item_img;
      RoundedImageView riItemImg = rootView.findViewById(id);
      if (riItemImg == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Runs only when all four lookups return views. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ItemTranChildBinding((RelativeLayout) rootView, ivItemReword, riItemImg, tvItemNum,
          tvLookMore);
    }
    // Resolves the numeric id to its package:type/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
