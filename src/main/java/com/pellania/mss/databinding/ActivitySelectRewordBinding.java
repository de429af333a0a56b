/*
 * Gives typed access to the views of the activity_select_reword layout, among them a
 * SmartRefreshLayout, a SegmentTabLayout and an included title layout held as a
 * LayoutTitleBinding. inflate builds the tree and passes its root to bind, which looks up nine
 * required views in a fixed order, wraps the title view in its own binding, and only then calls
 * the private constructor. A lookup that returns null stops the search and throws
 * NullPointerException naming that view's resource, so no instance is created with a null field.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectRewordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbItemReword;

    @NonNull
    public final EditText etSearch;

    /**
     * Holds the object LayoutTitleBinding.bind returns for the view with id layout_title, not the
     * raw view.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final SmartRefreshLayout mainRefreshLayout;

    @NonNull
    public final RecyclerView rvSelectReword;

    @NonNull
    public final SegmentTabLayout tl2;

    @NonNull
    public final TextView tvSelectConfirm;

    @NonNull
    public final TextView tvSelectNum;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate.
     */
    private ActivitySelectRewordBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbItemReword, @NonNull EditText etSearch,
            @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llSearch,
            @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvSelectReword,
            @NonNull SegmentTabLayout tl2, @NonNull TextView tvSelectConfirm,
            @NonNull TextView tvSelectNum) {
        this.rootView = rootView;
        this.cbItemReword = cbItemReword;
        this.etSearch = etSearch;
        this.layoutTitle = layoutTitle;
        this.llSearch = llSearch;
        this.mainRefreshLayout = mainRefreshLayout;
        this.rvSelectReword = rvSelectReword;
        this.tl2 = tl2;
        this.tvSelectConfirm = tvSelectConfirm;
        this.tvSelectNum = tvSelectNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRewordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRewordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; adding to it happens below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_reword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRewordBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error message after the block reports the first
        // missing view; if both et_search and tv_select_num were absent, et_search is named.
        int id;
        // A break from this block skips the return and falls through to the throw.
        missingId: {
            id = R.id.cb_item_reword;
            CheckBox cbItemReword = (CheckBox) rootView.findViewById(id);
            if (cbItemReword == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Runs only after the null check above, so LayoutTitleBinding.bind always gets an
            // existing view.
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.main_refresh_layout;
            // Cast to the library class; a view of another type with this id fails with
            // ClassCastException rather than the missing-view error.
            SmartRefreshLayout mainRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (mainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_select_reword;
            RecyclerView rvSelectReword = (RecyclerView) rootView.findViewById(id);
            if (rvSelectReword == null) {
                break missingId;
            }

            id = R.id.tl_2;
            SegmentTabLayout tl2 = (SegmentTabLayout) rootView.findViewById(id);
            if (tl2 == null) {
                break missingId;
            }

            id = R.id.tv_select_confirm;
            TextView tvSelectConfirm = (TextView) rootView.findViewById(id);
            if (tvSelectConfirm == null) {
                break missingId;
            }

            id = R.id.tv_select_num;
            TextView tvSelectNum = (TextView) rootView.findViewById(id);
            if (tvSelectNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another type fails here even
            // when every child was found.
            return new ActivitySelectRewordBinding((LinearLayout) rootView, cbItemReword, etSearch,
                    binding_layoutTitle, llSearch, mainRefreshLayout, rvSelectReword, tl2,
                    tvSelectConfirm, tvSelectNum);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
