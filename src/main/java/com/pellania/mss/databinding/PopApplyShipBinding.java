/*
 * Binds the pop_apply_ship view tree, a RelativeLayout root with sixteen children: a CheckBox, an
 * ImageView, an EditText, three LinearLayouts and ten TextViews. The two inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child once by id and builds the binding
 * only after all sixteen are found. The public final fields then give callers direct, typed access
 * to those views, and because only bind calls the private constructor, every field of a live
 * instance is set.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class PopApplyShipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbBj;

    /**
     * Held as a plain ImageView although it is found under cb_check_sf, so only ImageView methods
     * are available through this field.
     */
    @NonNull
    public final ImageView cbCheckSf;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout llSfBj;

    @NonNull
    public final LinearLayout llSfInfo;

    @NonNull
    public final LinearLayout llToAddress;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFull;

    @NonNull
    public final TextView tvFullMinus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSfBjPrice;

    @NonNull
    public final TextView tvTitleSf;

    /**
     * Private, so instances come only from bind, which passes every view after checking it for
     * null.
     */
    private PopApplyShipBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbBj, @NonNull ImageView cbCheckSf, @NonNull EditText etRemark,
            @NonNull LinearLayout llSfBj, @NonNull LinearLayout llSfInfo,
            @NonNull LinearLayout llToAddress, @NonNull TextView tvAddress,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFull,
            @NonNull TextView tvFullMinus, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvSelect, @NonNull TextView tvSfBjPrice,
            @NonNull TextView tvTitleSf) {
        this.rootView = rootView;
        this.cbBj = cbBj;
        this.cbCheckSf = cbCheckSf;
        this.etRemark = etRemark;
        this.llSfBj = llSfBj;
        this.llSfInfo = llSfInfo;
        this.llToAddress = llToAddress;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvFull = tvFull;
        this.tvFullMinus = tvFullMinus;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSelect = tvSelect;
        this.tvSfBjPrice = tvSfBjPrice;
        this.tvTitleSf = tvTitleSf;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopApplyShipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopApplyShipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout's root
        // rather than parent, and parent only contributes LayoutParams. The addView below attaches
        // it when asked and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.pop_apply_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopApplyShipBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The sixteen lookups run in field order and stop at the first null, leaving id set to
        // that view. Example: if the first six views resolve but tv_address does not, id is
        // R.id.tv_address, the remaining nine lookups are skipped, and the thrown message names
        // tv_address.
        missingId: {
            id = R.id.cb_bj;
            // findViewById searches the whole tree under the root, so children may sit at any
            // depth. Its return type is inferred from the variable, so a view of an incompatible
            // class under an id fails with ClassCastException at the assignment instead of
            // producing null.
            CheckBox cbBj = rootView.findViewById(id);
            if (cbBj == null) {
                break missingId;
            }

            id = R.id.cb_check_sf;
            ImageView cbCheckSf = rootView.findViewById(id);
            if (cbCheckSf == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ll_sf_bj;
            LinearLayout llSfBj = rootView.findViewById(id);
            if (llSfBj == null) {
                break missingId;
            }

            id = R.id.ll_sf_info;
            LinearLayout llSfInfo = rootView.findViewById(id);
            if (llSfInfo == null) {
                break missingId;
            }

            id = R.id.ll_to_address;
            LinearLayout llToAddress = rootView.findViewById(id);
            if (llToAddress == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_full;
            TextView tvFull = rootView.findViewById(id);
            if (tvFull == null) {
                break missingId;
            }

            id = R.id.tv_full_minus;
            TextView tvFullMinus = rootView.findViewById(id);
            if (tvFullMinus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_sf_bj_price;
            TextView tvSfBjPrice = rootView.findViewById(id);
            if (tvSfBjPrice == null) {
                break missingId;
            }

            id = R.id.tv_title_sf;
            TextView tvTitleSf = rootView.findViewById(id);
            if (tvTitleSf == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type fails this cast with
            // ClassCastException even after all sixteen lookups have succeeded.
            return new PopApplyShipBinding((RelativeLayout) rootView, cbBj, cbCheckSf, etRemark,
                    llSfBj, llSfInfo, llToAddress, tvAddress, tvCancel, tvConfirm, tvFull,
                    tvFullMinus, tvName, tvPhone, tvSelect, tvSfBjPrice, tvTitleSf);
        }
        // getResourceName gives the id in package:type/entry form, so the message identifies the
        // missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
