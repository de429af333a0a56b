/*
 * Binds the m_refresh layout, exposing its LinearLayout root and the single ImageView found under
 * the id iv_refresh_header. inflate builds the view tree and passes it to bind. bind creates the
 * binding only when that child exists, and otherwise throws with the child's resource name.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class MRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRefreshHeader;

    private MRefreshBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRefreshHeader) {
        this.rootView = rootView;
        this.ivRefreshHeader = ivRefreshHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root is returned and parent, when given, supplies
        // LayoutParams. Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.m_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MRefreshBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_refresh_header;
            ImageView ivRefreshHeader = rootView.findViewById(id);
            if (ivRefreshHeader == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even though the child
            // was found.
            return new MRefreshBinding((LinearLayout) rootView, ivRefreshHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
