/*
 * Binds the m_refresh_foot layout: a LinearLayout root holding an ImageView and a TextView. Both
 * children are resolved by id once in bind and kept in non-null fields. The inflate overloads
 * inflate the layout and defer to bind, which throws instead of returning a binding if either
 * child is absent.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class MRefreshFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRefreshFooter;

    @NonNull
    public final TextView tvFoot;

    private MRefreshFootBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRefreshFooter, @NonNull TextView tvFoot) {
        this.rootView = rootView;
        this.ivRefreshFooter = ivRefreshFooter;
        this.tvFoot = tvFoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MRefreshFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root. Attaching, if
        // requested, goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.m_refresh_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MRefreshFootBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The ImageView is looked up first, so when both children are missing the message names
        // iv_refresh_footer and tv_foot is never searched.
        missingId: {
            id = R.id.iv_refresh_footer;
            ImageView ivRefreshFooter = rootView.findViewById(id);
            if (ivRefreshFooter == null) {
                break missingId;
            }

            id = R.id.tv_foot;
            TextView tvFoot = rootView.findViewById(id);
            if (tvFoot == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // both lookups have succeeded.
            return new MRefreshFootBinding((LinearLayout) rootView, ivRefreshFooter, tvFoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
