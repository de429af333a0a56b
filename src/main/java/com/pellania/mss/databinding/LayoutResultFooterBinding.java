/*
 * Wraps the layout_result_footer view tree in an object holding typed, non-null references to its
 * LinearLayout root and eight children: two RoundedImageViews, four ImageViews and two
 * RelativeLayouts. Both inflate overloads build the tree and pass it to bind, which looks up each
 * child once by id, so callers read the public fields instead of calling findViewById again. Only
 * bind calls the private constructor, and only after all eight lookups succeed, so an instance
 * never exists with a view missing.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutResultFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivFootImg;

    @NonNull
    public final RoundedImageView ivFootImg2;

    @NonNull
    public final ImageView ivFootLevel;

    @NonNull
    public final ImageView ivFootLevel2;

    @NonNull
    public final ImageView ivFootPre;

    @NonNull
    public final ImageView ivFootPre2;

    @NonNull
    public final RelativeLayout rlFoot;

    @NonNull
    public final RelativeLayout rlFoot2;

    private LayoutResultFooterBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivFootImg,
            @NonNull RoundedImageView ivFootImg2, @NonNull ImageView ivFootLevel,
            @NonNull ImageView ivFootLevel2, @NonNull ImageView ivFootPre, @NonNull ImageView ivFootPre2,
            @NonNull RelativeLayout rlFoot, @NonNull RelativeLayout rlFoot2) {
        this.rootView = rootView;
        this.ivFootImg = ivFootImg;
        this.ivFootImg2 = ivFootImg2;
        this.ivFootLevel = ivFootLevel;
        this.ivFootLevel2 = ivFootLevel2;
        this.ivFootPre = ivFootPre;
        this.ivFootPre2 = ivFootPre2;
        this.rlFoot = rlFoot;
        this.rlFoot2 = rlFoot2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root has no ViewGroup to build its LayoutParams from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, and parent only supplies LayoutParams. Attaching is done separately by addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_result_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultFooterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // id is reassigned before each lookup, so at a break it holds the view that was not found;
        // lookups run in field order and stop at the first miss. Example: if both
        // RoundedImageViews resolve but iv_foot_level does not, the last five lookups are skipped
        // and the exception names iv_foot_level.
        missingId: {
            id = R.id.iv_foot_img;
            RoundedImageView ivFootImg = rootView.findViewById(id);
            if (ivFootImg == null) {
                break missingId;
            }

            id = R.id.iv_foot_img2;
            RoundedImageView ivFootImg2 = rootView.findViewById(id);
            if (ivFootImg2 == null) {
                break missingId;
            }

            id = R.id.iv_foot_level;
            ImageView ivFootLevel = rootView.findViewById(id);
            if (ivFootLevel == null) {
                break missingId;
            }

            id = R.id.iv_foot_level2;
            ImageView ivFootLevel2 = rootView.findViewById(id);
            if (ivFootLevel2 == null) {
                break missingId;
            }

            id = R.id.iv_foot_pre;
            ImageView ivFootPre = rootView.findViewById(id);
            if (ivFootPre == null) {
                break missingId;
            }

            id = R.id.iv_foot_pre2;
            ImageView ivFootPre2 = rootView.findViewById(id);
            if (ivFootPre2 == null) {
                break missingId;
            }

            id = R.id.rl_foot;
            RelativeLayout rlFoot = rootView.findViewById(id);
            if (rlFoot == null) {
                break missingId;
            }

            id = R.id.rl_foot2;
            RelativeLayout rlFoot2 = rootView.findViewById(id);
            if (rlFoot2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast with
            // ClassCastException, even when all eight children exist.
            return new LayoutResultFooterBinding((LinearLayout) rootView, ivFootImg, ivFootImg2,
                    ivFootLevel, ivFootLevel2, ivFootPre, ivFootPre2, rlFoot, rlFoot2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
