/*
 * Wraps the view_title_bar layout and returns its LinearLayout root from getRoot without binding
 * any child views.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ViewTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewTitleBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params; when attachToParent is true the root is
        // added to parent here, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTitleBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting rather than checking the type means any root other than a LinearLayout throws
        // ClassCastException.
        return new ViewTitleBarBinding((LinearLayout) rootView);
    }
}
