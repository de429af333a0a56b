/*
 * Wraps the activity_edit_nick layout in a holder exposing an EditText, an ImageView, the included
 * title binding and a TextView. The inflate overloads inflate and then call bind. bind checks each
 * id in order and builds the holder only if none is missing. A missing view ends the build with a
 * NullPointerException naming its id.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityEditNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order follows the fields rather than the layout, with etNick and ivClear ahead of
   * layoutTitle.
   */
  private ActivityEditNickBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull ImageView ivClear, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivClear = ivClear;
    this.layoutTitle = layoutTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind sees the layout's own root; the parent, if given, only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_edit_nick, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other title-bearing layouts here, the edit field and clear icon are checked
      // before the title. A layout missing both et_nick and the title therefore reports et_nick.
      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built only after et_nick and iv_clear were found, and before tv_save is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the check runs only once all
      // four views were found.
      return new ActivityEditNickBinding((LinearLayout) rootView, etNick, ivClear,
          binding_layoutTitle, tvSave);
    }
    // id names the lookup that broke out of the block, for example tv_save when only the save
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
