/*
 * Wraps the activity_edit_info layout in a holder exposing the included title binding, two
 * LinearLayouts, a RoundedImageView and three TextViews. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves seven views in a fixed order, building the nested title
 * binding first. It constructs the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is final and set once in the private constructor, so a holder's references never
 * change after bind returns.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNickname;

  /**
   * Comes from the makeramen RoundedImageView library. The view under ri_header must be that class
   * or a subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the fields.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llNickname, @NonNull RoundedImageView riHeader,
      @NonNull TextView tvCopy, @NonNull TextView tvId, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llHeader = llHeader;
    this.llNickname = llNickname;
    this.riHeader = riHeader;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false applies the parent's layout params without adding
    // the view, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // When true, parent must be non-null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id holding the failed lookup, which the code after the
    // block turns into a name.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding right away, before the six later lookups,
      // so it exists even if one of them fails.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      // The three TextViews follow the RoundedImageView. If, say, both tv_copy and tv_nickname
      // were missing, the message would name tv_copy.
      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root element; anything else throws ClassCastException
      // here.
      return new ActivityEditInfoBinding((LinearLayout) rootView, binding_layoutTitle, llHeader,
          llNickname, riHeader, tvCopy, tvId, tvNickname);
    }
    // getResourceName gives the id's full package:id/name form, used as the exception message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
