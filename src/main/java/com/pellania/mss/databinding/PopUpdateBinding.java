/*
 * Binds the pop_update layout: a root LinearLayout holding a ProgressBar and a TextView, reached
 * through getRoot and the two public fields. inflate creates the view tree and hands it to bind,
 * and bind can also be called directly on a tree that already exists.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbSpeed;

    @NonNull
    public final TextView tvProStr;

    private PopUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbSpeed,
            @NonNull TextView tvProStr) {
        this.rootView = rootView;
        this.pbSpeed = pbSpeed;
        this.tvProStr = tvProStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, pb_speed then tv_pro_str; breaking out of the labeled block skips
        // construction and falls through to the throw with id still set to the view that was
        // missing.
        missingId: {
            id = R.id.pb_speed;
            ProgressBar pbSpeed = rootView.findViewById(id);
            if (pbSpeed == null) {
                break missingId;
            }

            id = R.id.tv_pro_str;
            TextView tvProStr = rootView.findViewById(id);
            if (tvProStr == null) {
                break missingId;
            }

            // The root itself is cast, so a root view that is not a LinearLayout fails here with
            // ClassCastException rather than with the missing-view error.
            return new PopUpdateBinding((LinearLayout) rootView, pbSpeed, tvProStr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
