/*
 * Gives typed references to the seventeen child views of the item_danmu1 layout. It exposes three
 * parallel groups of a level image, reword-name text and username text, suffixed plain, 1 and Big,
 * plus several LinearLayouts and id and no texts. The inflate overloads create the layout and pass
 * the root to bind. bind then finds every child by id in a fixed order. The first missing one
 * stops the binding with a NullPointerException naming its resource, so a layout that lacks any of
 * these ids cannot produce a binding.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ItemDanmu1Binding implements ViewBinding {
  /**
   * This is the item root, returned by getRoot. No field duplicates it, because every other
   * reference comes from an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevelBig;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llS;

  /**
   * This field is bound from the id ll_s_1, and llS2 from ll_s_2. Field names drop the underscore
   * before the digit, so a search by field name will not match the id.
   */
  @NonNull
  public final LinearLayout llS1;

  @NonNull
  public final LinearLayout llS2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRewordName;

  @NonNull
  public final TextView tvRewordName1;

  @NonNull
  public final TextView tvRewordNameBig;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername1;

  @NonNull
  public final TextView tvUsernameBig;

  /**
   * Only bind calls this, with seventeen children that were each checked non-null. The parameter
   * order must match the argument order in bind, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ItemDanmu1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevelBig, @NonNull LinearLayout llB,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llS, @NonNull LinearLayout llS1,
      @NonNull LinearLayout llS2, @NonNull TextView tvId, @NonNull TextView tvId2,
      @NonNull TextView tvNo, @NonNull TextView tvRewordName, @NonNull TextView tvRewordName1,
      @NonNull TextView tvRewordNameBig, @NonNull TextView tvUsername, @NonNull TextView tvUsername1,
      @NonNull TextView tvUsernameBig) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivLevel1 = ivLevel1;
    this.ivLevelBig = ivLevelBig;
    this.llB = llB;
    this.llNo = llNo;
    this.llS = llS;
    this.llS1 = llS1;
    this.llS2 = llS2;
    this.tvId = tvId;
    this.tvId2 = tvId2;
    this.tvNo = tvNo;
    this.tvRewordName = tvRewordName;
    this.tvRewordName1 = tvRewordName1;
    this.tvRewordNameBig = tvRewordNameBig;
    this.tvUsername = tvUsername;
    this.tvUsername1 = tvUsername1;
    this.tvUsernameBig = tvUsernameBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmu1Binding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the item is created detached and its layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the item root rather than the parent. If
    // attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.item_danmu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmu1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // There are seventeen lookups, checked from iv_level to tv_username_big. The earliest
      // missing id is the one reported, and any later views are not looked up.
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_big;
      ImageView ivLevelBig = rootView.findViewById(id);
      if (ivLevelBig == null) {
        break missingId;
      }

      // Each findViewById infers its type from the local variable. A view with this id that is not
      // a LinearLayout throws ClassCastException here instead of the missing-view error.
      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_s;
      LinearLayout llS = rootView.findViewById(id);
      if (llS == null) {
        break missingId;
      }

      // The id used here is ll_s_1, which differs in form from the llS1 variable it fills.
      id = R.id.ll_s_1;
      LinearLayout llS1 = rootView.findViewById(id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.ll_s_2;
      LinearLayout llS2 = rootView.findViewById(id);
      if (llS2 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = rootView.findViewById(id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reword_name;
      TextView tvRewordName = rootView.findViewById(id);
      if (tvRewordName == null) {
        break missingId;
      }

      id = R.id.tv_reword_name1;
      TextView tvRewordName1 = rootView.findViewById(id);
      if (tvRewordName1 == null) {
        break missingId;
      }

      id = R.id.tv_reword_name_big;
      TextView tvRewordNameBig = rootView.findViewById(id);
      if (tvRewordNameBig == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username1;
      TextView tvUsername1 = rootView.findViewById(id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_username_big;
      TextView tvUsernameBig = rootView.findViewById(id);
      if (tvUsernameBig == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A different root type
      // therefore throws ClassCastException here.
      return new ItemDanmu1Binding((RelativeLayout) rootView, ivLevel, ivLevel1, ivLevelBig, llB,
          llNo, llS, llS1, llS2, tvId, tvId2, tvNo, tvRewordName, tvRewordName1, tvRewordNameBig,
          tvUsername, tvUsername1, tvUsernameBig);
    }
    // For example, a layout that has everything except tv_no breaks with id equal to R.id.tv_no,
    // and the message names that resource even though later views may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
