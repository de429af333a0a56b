/*
 * Binds the layout_title2 view tree: a RelativeLayout root, two ImageViews and three TextViews,
 * each held in a non-null field. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each child by id and builds the binding only if every lookup succeeds. The
 * root is exposed twice, through getRoot and through rlTitle, and both refer to the same object.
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

public final class LayoutTitle2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRright;

    @NonNull
    public final TextView tvTitle;

    private LayoutTitle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull RelativeLayout rlTitle, @NonNull TextView tvRight,
            @NonNull TextView tvRright, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.rlTitle = rlTitle;
        this.tvRight = tvRight;
        this.tvRright = tvRright;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is this layout's root. A true
        // attachToParent then calls addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitle2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Lookups run in field order and stop at the first miss, with id naming that view.
        // Example: if iv_back is found and iv_right is not, the exception names iv_right and the
        // three TextViews are never searched.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // rlTitle needs no lookup because it is the root itself, and id is left unchanged
            // since no break follows this step. The cast throws ClassCastException unless the root
            // is a RelativeLayout, and it runs before any TextView lookup.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvRright;
            TextView tvRright = rootView.findViewById(id);
            if (tvRright == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field, so rootView and rlTitle end up
            // as the same instance.
            return new LayoutTitle2Binding((RelativeLayout) rootView, ivBack, ivRight, rlTitle,
                    tvRight, tvRright, tvTitle);
        }
        // getResourceName turns the int id held at the break into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
