/*
 * Wraps the view_progress_dialog layout, whose RelativeLayout root is the only view it exposes; no
 * child views are looked up, so bind succeeds for any non-null RelativeLayout.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ViewProgressDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewProgressDialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProgressDialogBinding bind(@NonNull View rootView) {
        // With no children to find, the only failure checked is a null root, reported as
        // NullPointerException with message rootView; a non-null view that is not a RelativeLayout
        // fails on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewProgressDialogBinding((RelativeLayout) rootView);
    }
}
