/*
 * Holds typed references to the views of the activity_release_auc layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required view by id in a fixed order, wraps the two included sub-layouts
 * in their own binding objects, and passes everything to the private constructor. All references
 * are final and set once, so an instance keeps pointing at the tree it was bound to. If any
 * required view is absent, bind throws rather than return a partly filled object.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityReleaseAucBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and handed out through getRoot; bind casts the view it
     * is given to LinearLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final EditText etProPrice;

    @NonNull
    public final EditText etStartPrice;

    /**
     * Holds the object returned by HeaderReleaseBinding.bind for the view with id header, not the
     * view itself; layoutTitle is built the same way from LayoutTitleBinding.
     */
    @NonNull
    public final HeaderReleaseBinding header;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final RelativeLayout llAdd;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llSelectReword;

    @NonNull
    public final RadioButton rbNoBuy;

    @NonNull
    public final RadioButton rbNowBuy;

    @NonNull
    public final RadioGroup rgBuy;

    @NonNull
    public final RecyclerView rvReword;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvProPrice;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final TextView tvStr;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind; it just stores references that bind has already
     * checked for null.
     */
    private ActivityReleaseAucBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
            @NonNull EditText etProPrice, @NonNull EditText etStartPrice,
            @NonNull HeaderReleaseBinding header, @NonNull LayoutTitleBinding layoutTitle,
            @NonNull RelativeLayout llAdd, @NonNull LinearLayout llAgree,
            @NonNull LinearLayout llSelectReword, @NonNull RadioButton rbNoBuy,
            @NonNull RadioButton rbNowBuy, @NonNull RadioGroup rgBuy, @NonNull RecyclerView rvReword,
            @NonNull TextView tvAgree, @NonNull TextView tvProPrice, @NonNull TextView tvRelease,
            @NonNull TextView tvStr, @NonNull View vLine) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.etProPrice = etProPrice;
        this.etStartPrice = etStartPrice;
        this.header = header;
        this.layoutTitle = layoutTitle;
        this.llAdd = llAdd;
        this.llAgree = llAgree;
        this.llSelectReword = llSelectReword;
        this.rbNoBuy = rbNoBuy;
        this.rbNowBuy = rbNowBuy;
        this.rgBuy = rgBuy;
        this.rvReword = rvReword;
        this.tvAgree = tvAgree;
        this.tvProPrice = tvProPrice;
        this.tvRelease = tvRelease;
        this.tvStr = tvStr;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReleaseAucBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReleaseAucBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching stays false here so that inflate returns the layout's own root rather than the
        // parent, and that root is what gets bound. If attachToParent is true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_release_auc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReleaseAucBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id that was not found; only
        // the first missing view in lookup order is reported, e.g. if both cb_agree and tv_str are
        // absent the message names cb_agree.
        int id;
        // Labelled block: each failed lookup breaks out to the error code after it, while success
        // returns from inside, so the throw is reached only on a missing view.
        missingId: {
            id = R.id.cb_agree;
            // findViewById searches rootView and its descendants; the cast throws
            // ClassCastException if the view with this id has another type, a failure separate
            // from the null check.
            CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.et_pro_price;
            EditText etProPrice = (EditText) rootView.findViewById(id);
            if (etProPrice == null) {
                break missingId;
            }

            id = R.id.et_start_price;
            EditText etStartPrice = (EditText) rootView.findViewById(id);
            if (etStartPrice == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind never receives null.
            HeaderReleaseBinding binding_header = HeaderReleaseBinding.bind(header);

            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.ll_add;
            RelativeLayout llAdd = (RelativeLayout) rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = (LinearLayout) rootView.findViewById(id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.ll_select_reword;
            LinearLayout llSelectReword = (LinearLayout) rootView.findViewById(id);
            if (llSelectReword == null) {
                break missingId;
            }

            id = R.id.rb_no_buy;
            RadioButton rbNoBuy = (RadioButton) rootView.findViewById(id);
            if (rbNoBuy == null) {
                break missingId;
            }

            id = R.id.rb_now_buy;
            RadioButton rbNowBuy = (RadioButton) rootView.findViewById(id);
            if (rbNowBuy == null) {
                break missingId;
            }

            id = R.id.rg_buy;
            RadioGroup rgBuy = (RadioGroup) rootView.findViewById(id);
            if (rgBuy == null) {
                break missingId;
            }

            id = R.id.rv_reword;
            RecyclerView rvReword = (RecyclerView) rootView.findViewById(id);
            if (rvReword == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = (TextView) rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_pro_price;
            TextView tvProPrice = (TextView) rootView.findViewById(id);
            if (tvProPrice == null) {
                break missingId;
            }

            id = R.id.tv_release;
            TextView tvRelease = (TextView) rootView.findViewById(id);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.tv_str;
            TextView tvStr = (TextView) rootView.findViewById(id);
            if (tvStr == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded.
            return new ActivityReleaseAucBinding((LinearLayout) rootView, cbAgree, etProPrice,
                    etStartPrice, binding_header, binding_layoutTitle, llAdd, llAgree,
                    llSelectReword, rbNoBuy, rbNowBuy, rgBuy, rvReword, tvAgree, tvProPrice,
                    tvRelease, tvStr, vLine);
        }
        // Turns the numeric id into its full resource name, such as com.pellania.mss:id/cb_agree,
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers cannot get a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
