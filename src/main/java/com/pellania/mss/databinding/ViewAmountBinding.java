/*
 * Binds the view_amount layout, exposing a decrease Button, an increase Button and an EditText
 * under a LinearLayout root. The binding only holds references: it sets no listeners and reads no
 * text, and getRoot returns the same LinearLayout for adding to a screen.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ViewAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDecrease;

    @NonNull
    public final Button btnIncrease;

    @NonNull
    public final EditText etAmount;

    private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecrease,
            @NonNull Button btnIncrease, @NonNull EditText etAmount) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is not forwarded to the inflater; the root is added with addView
        // afterwards, so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.view_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAmountBinding bind(@NonNull View rootView) {
        // Holds the id being searched so the exception can report it; getResourceName turns it
        // into a string such as package:id/etAmount when the EditText is the first view not found.
        int id;
        missingId: {
            id = R.id.btnDecrease;
            Button btnDecrease = rootView.findViewById(id);
            if (btnDecrease == null) {
                break missingId;
            }

            id = R.id.btnIncrease;
            Button btnIncrease = rootView.findViewById(id);
            if (btnIncrease == null) {
                break missingId;
            }

            id = R.id.etAmount;
            EditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            return new ViewAmountBinding((LinearLayout) rootView, btnDecrease, btnIncrease, etAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
