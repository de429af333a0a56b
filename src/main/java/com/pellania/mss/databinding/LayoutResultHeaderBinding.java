/*
 * Wraps the layout_result_header view tree, binding its RelativeLayout root and three children
 * (one RoundedImageView and two ImageViews) to non-null fields. Both inflate overloads inflate the
 * layout and defer to bind. bind finds each child by id and constructs the binding only when all
 * three are present. Otherwise it throws, so callers never see a partly filled instance.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutResultHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivHeaderImg;

    @NonNull
    public final ImageView ivHeaderLevel;

    @NonNull
    public final ImageView ivHeaderPre;

    private LayoutResultHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivHeaderImg, @NonNull ImageView ivHeaderLevel,
            @NonNull ImageView ivHeaderPre) {
        this.rootView = rootView;
        this.ivHeaderImg = ivHeaderImg;
        this.ivHeaderLevel = ivHeaderLevel;
        this.ivHeaderPre = ivHeaderPre;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's root and parent
        // only provides LayoutParams. The addView below requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_result_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultHeaderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Lookups stop at the first missing child. Example: if iv_header_img is found but
        // iv_header_level is not, id holds R.id.iv_header_level, iv_header_pre is never searched,
        // and that name goes into the message.
        missingId: {
            id = R.id.iv_header_img;
            RoundedImageView ivHeaderImg = rootView.findViewById(id);
            if (ivHeaderImg == null) {
                break missingId;
            }

            id = R.id.iv_header_level;
            ImageView ivHeaderLevel = rootView.findViewById(id);
            if (ivHeaderLevel == null) {
                break missingId;
            }

            id = R.id.iv_header_pre;
            ImageView ivHeaderPre = rootView.findViewById(id);
            if (ivHeaderPre == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even after all three
            // children were found.
            return new LayoutResultHeaderBinding((RelativeLayout) rootView, ivHeaderImg,
                    ivHeaderLevel, ivHeaderPre);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
