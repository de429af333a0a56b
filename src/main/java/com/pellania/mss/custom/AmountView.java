package com.pellania.mss.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellania.mss.databinding.ViewAmountBinding;
import com.pellania.mss.model.LockModel;

/**
 * Quantity stepper built from view_amount: "-" and "+" step within 1..goods_storage, while a typed
 * number is passed on as typed (callers fix 0 and values above their own limit). Every change made
 * by the user is written into the bound goods entry and reported to the listener; setAmount is
 * silent.
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private final ViewAmountBinding binding;
    private int amount = 1;
    private int goods_storage = 1;
    private LockModel.GoodsDTO goodsDTO;
    private OnAmountChangeListener listener;
    /**
     * True while the text is set from code, so the watcher does not report it.
     */
    private boolean silent;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        showAmount();
        binding.btnDecrease.setOnClickListener(v -> {
            if (amount > 1) {
                change(amount - 1);
                showAmount();
            }
        });
        binding.btnIncrease.setOnClickListener(v -> {
            if (amount < goods_storage) {
                change(amount + 1);
                showAmount();
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (silent) {
                    return;
                }
                // Empty text counts as 0; digits beyond int range keep the last amount.
                int typed;
                try {
                    typed = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                change(typed);
            }
        });
    }

    private void change(int newAmount) {
        amount = newAmount;
        if (goodsDTO != null) {
            goodsDTO.setGoodsListCount(amount);
        }
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    private void showAmount() {
        silent = true;
        binding.etAmount.setText(String.valueOf(amount));
        binding.etAmount.setSelection(binding.etAmount.getText().length());
        silent = false;
    }

    public void setGoodsDTO(LockModel.GoodsDTO goodsDTO) {
        this.goodsDTO = goodsDTO;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        showAmount();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
