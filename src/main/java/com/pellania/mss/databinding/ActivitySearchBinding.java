/*
 * Binds the views of the activity_search layout, including two TagFlowLayout tag areas and a
 * RecyclerView, to typed final fields. inflate creates the tree and passes its root to bind, which
 * looks up nine required views by id in a fixed order and constructs the instance only when all
 * are found. A missing view makes bind throw with the resource name of the first one missing, so a
 * partial binding is never returned.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; typed LinearLayout because bind casts the given root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TagFlowLayout idFlowlayout;

    @NonNull
    public final TagFlowLayout idFlowlayout2;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llSearchStr;

    @NonNull
    public final RecyclerView rvLikeSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHot;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull TagFlowLayout idFlowlayout, @NonNull TagFlowLayout idFlowlayout2,
            @NonNull ImageView ivClear, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llSearchStr, @NonNull RecyclerView rvLikeSearch,
            @NonNull TextView tvCancel, @NonNull TextView tvHot) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.idFlowlayout = idFlowlayout;
        this.idFlowlayout2 = idFlowlayout2;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.llSearchStr = llSearchStr;
        this.rvLikeSearch = rvLikeSearch;
        this.tvCancel = tvCancel;
        this.tvHot = tvHot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so the returned root is the layout's own view; with
        // attachToParent true a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.id_flowlayout;
            // The cast to the library class TagFlowLayout throws ClassCastException if the view
            // with this id is of another type.
            TagFlowLayout idFlowlayout = (TagFlowLayout) rootView.findViewById(id);
            if (idFlowlayout == null) {
                break missingId;
            }

            id = R.id.id_flowlayout2;
            TagFlowLayout idFlowlayout2 = (TagFlowLayout) rootView.findViewById(id);
            if (idFlowlayout2 == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_search_str;
            LinearLayout llSearchStr = (LinearLayout) rootView.findViewById(id);
            if (llSearchStr == null) {
                break missingId;
            }

            id = R.id.rv_like_search;
            RecyclerView rvLikeSearch = (RecyclerView) rootView.findViewById(id);
            if (rvLikeSearch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = (TextView) rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new ActivitySearchBinding((LinearLayout) rootView, etSearch, idFlowlayout,
                    idFlowlayout2, ivClear, ivDelete, llSearchStr, rvLikeSearch, tvCancel, tvHot);
        }
        // The failing numeric id is turned into its resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
