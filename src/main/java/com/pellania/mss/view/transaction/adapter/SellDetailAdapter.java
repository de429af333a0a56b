/*
 * Binds one goods entry of a MyPriceBean bid. The goods picture and level image load through
 * GlideLoadUtils.loadWithDefault. The count shows as "×" followed by the goods list count, so 2
 * becomes "×2". Unlike the buyer detail rows, this prefix is fixed text rather than a string
 * resource.
 */
package com.pellania.mss.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SellDetailAdapter extends BaseQuickAdapter<MyPriceBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder> {

    public SellDetailAdapter(int layoutResId, @Nullable List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyPriceBean.DataDTO.AuctionBidGoodsListDTO item) {
        RoundedImageView goodsImg = baseViewHolder.getView(R.id.ri_buy_img);
        GlideLoadUtils.loadWithDefault(getContext(), goodsImg, item.getGoodsPicture(), "340", "340");

        ImageView ivType = baseViewHolder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), ivType, item.getGoodsLevelImage(), "96", "116");
        baseViewHolder.setText(R.id.tv_buy_num, "×" + item.getGoodsListCount());
    }
}
