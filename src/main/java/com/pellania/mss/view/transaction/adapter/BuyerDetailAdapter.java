/*
 * Binds one goods entry of a transaction to a row. The goods picture and its level image load
 * through GlideLoadUtils.loadWithDefault. The count shows as the R.string.num text followed by the
 * goods list count. The adapter keeps no state or listeners beyond what BaseQuickAdapter holds.
 */
package com.pellania.mss.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BuyerDetailAdapter extends BaseQuickAdapter<TransactionBean.DataDTO.GoodsDTO, BaseViewHolder> {
    public BuyerDetailAdapter(int layoutResId, @Nullable List<TransactionBean.DataDTO.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TransactionBean.DataDTO.GoodsDTO item) {
        RoundedImageView imageView = baseViewHolder.getView(R.id.ri_buy_img);
        ImageView ivType = baseViewHolder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), imageView, item.getGoodsPicture(), "340", "340");
        GlideLoadUtils.loadWithDefault(getContext(), ivType, item.getGoodsLevelImage(), "96", "116");
        // Concatenation puts the count right after the resource text with no separator, so a
        // resource text "x" and a count of 3 render as "x3".
        baseViewHolder.setText(R.id.tv_buy_num, getContext().getString(R.string.num) + item.getGoodsListCount());
    }
}
