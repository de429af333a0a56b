/*
 * Binds each locked goods entry to a row with an AmountView stepper, a picture and a total count.
 * The stepper gets the entry itself, a limit from getMaxCount and its starting value from
 * getGoodsListCount. No change listener is attached, so this adapter does not report quantity
 * edits.
 */
package com.pellania.mss.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.custom.AmountView;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.GlideLoadUtils;

import java.util.List;

public class OfferAdapter extends BaseQuickAdapter<LockModel.GoodsDTO, BaseViewHolder> {
    public OfferAdapter(int layoutResId, @Nullable List<LockModel.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LockModel.GoodsDTO item) {
        AmountView view = baseViewHolder.getView(R.id.amount);
        view.setGoodsDTO(item);
        view.setGoods_storage(item.getMaxCount());
        view.setAmount(item.getGoodsListCount());
        ImageView imageView = baseViewHolder.getView(R.id.iv_release);
        GlideLoadUtils.loadWithDefault(getContext(), imageView, item.getGoodsPicture(), "204", "204");

        // Appending an empty string turns the count into text; BaseViewHolder's int overload of
        // setText would treat the number as a string resource id.
        baseViewHolder.setText(R.id.tv_totle_num, item.getCount() + "");
    }
}
