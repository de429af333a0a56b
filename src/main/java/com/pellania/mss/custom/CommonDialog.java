package com.pellania.mss.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pellania.mss.R;
import com.pellania.mss.databinding.DialogCallBinding;

/**
 * Title, message and update notes over two buttons. The positive text goes on the left button
 * (tv_cancel, always a cancel label) and reports onPositiveClick; the negtive text goes on the
 * right button (tv_confirm) and reports onNegtiveClick. An empty positive text hides the left
 * button, leaving the right one alone; empty title, message and update notes are hidden. Buttons do not dismiss the
 * dialog: the listener does.
 */
public class CommonDialog extends Dialog {

    private DialogCallBinding binding;

    private String title;
    private String message;
    private String upMessage;
    private String positive;
    private String negtive;
    private boolean isSingle;

    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvCancel.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            } else {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            } else {
                dismiss();
            }
        });
        refreshView();
    }

    /**
     * Setters called after show() update the views at once.
     */
    private void refreshView() {
        if (binding == null) {
            return;
        }
        setTextOrHide(binding.tvTitle, title);
        setTextOrHide(binding.tvMsg, message);
        setTextOrHide(binding.tvUpdateMessage, upMessage);
        if (TextUtils.isEmpty(positive)) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.columnLineView.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(positive);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.columnLineView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(negtive)) {
            binding.tvConfirm.setText(negtive);
        }
    }

    private static void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    public CommonDialog setUpMessage(String upMessage) {
        this.upMessage = upMessage;
        refreshView();
        return this;
    }

    /**
     * Text of the left (cancel) button; empty hides it and the line beside it.
     */
    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        refreshView();
        return this;
    }

    /**
     * Text of the right (confirm) button.
     */
    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        refreshView();
        return this;
    }

    /**
     * Marks a one-button dialog. Callers pair it with an unset positive text, which is what hides
     * the cancel button; a positive text set alongside still shows (cancel or update).
     */
    public CommonDialog setSingle(boolean single) {
        this.isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /** The left button (cancel label). */
        void onPositiveClick();

        /** The right button (confirm label). */
        void onNegtiveClick();
    }
}
