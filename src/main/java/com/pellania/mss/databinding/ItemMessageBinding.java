/*
 * Binds the five children of the item_message layout, a rounded header image and four text views,
 * under a RelativeLayout root. Callers inflate through either overload or call bind on a view that
 * is already inflated. bind looks up the children in the order header, date, info, title, spot and
 * stops at the first one that is absent. All fields are final and set once in the private
 * constructor, so a binding keeps exactly the views it found when it was built.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView riMessageHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvSpot;

  private ItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView riMessageHeader, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvMsgTitle, @NonNull TextView tvSpot) {
    this.rootView = rootView;
    this.riMessageHeader = riMessageHeader;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvMsgTitle = tvMsgTitle;
    this.tvSpot = tvSpot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated row itself rather than the parent, so
    // bind receives the RelativeLayout it casts. The parent, if given, only contributes layout
    // params at this step.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ri_message_header;
      RoundedImageView riMessageHeader = rootView.findViewById(id);
      if (riMessageHeader == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot;
      TextView tvSpot = rootView.findViewById(id);
      if (tvSpot == null) {
        break missingId;
      }

      return new ItemMessageBinding((RelativeLayout) rootView, riMessageHeader, tvDate, tvInfo,
          tvMsgTitle, tvSpot);
    }
    // Example: if both tv_date and tv_spot are missing, the block breaks at tv_date first, so only
    // tv_date's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
