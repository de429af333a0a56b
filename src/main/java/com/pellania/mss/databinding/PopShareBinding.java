/*
 * Inflates or wraps the pop_share layout and keeps typed references to its root LinearLayout, two
 * LinearLayout children and a cancel TextView. Both inflate overloads end in bind, which finds
 * each required child by id and either builds the binding or throws naming the first view it could
 * not find.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMoments;

    @NonNull
    public final LinearLayout llWxFri;

    @NonNull
    public final TextView tvCancel;

    private PopShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMoments,
            @NonNull LinearLayout llWxFri, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llMoments = llMoments;
        this.llWxFri = llWxFri;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent with attach false sizes the root with the parent's layout
        // params; the view is added by hand afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShareBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the failing id; if
        // ll_wx_fri is missing, the message names it and tv_cancel is never searched.
        missingId: {
            id = R.id.ll_moments;
            LinearLayout llMoments = rootView.findViewById(id);
            if (llMoments == null) {
                break missingId;
            }

            id = R.id.ll_wx_fri;
            LinearLayout llWxFri = rootView.findViewById(id);
            if (llWxFri == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            return new PopShareBinding((LinearLayout) rootView, llMoments, llWxFri, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
