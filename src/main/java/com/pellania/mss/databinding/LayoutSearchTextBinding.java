/*
 * Binds the layout_search_text layout, whose root is itself the TextView exposed as tvSearchTag,
 * so getRoot and tvSearchTag return the same object. bind does no id lookup; it only rejects a
 * null view and casts it.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class LayoutSearchTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvSearchTag;

    private LayoutSearchTextBinding(@NonNull TextView rootView, @NonNull TextView tvSearchTag) {
        this.rootView = rootView;
        this.tvSearchTag = tvSearchTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTextBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView, before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a TextView. Its id is
        // never checked, so any TextView is accepted.
        TextView tvSearchTag = (TextView) rootView;

        return new LayoutSearchTextBinding((TextView) rootView, tvSearchTag);
    }
}
