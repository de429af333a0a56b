/*
 * Shows the goods attached to one bid inside a parent row, with picture, level image and a "×"
 * count. From the fifth position onward, each row also shows a see-more view carrying the total
 * number of goods kinds. Parent adapters register that view and the image for child clicks.
 */
package com.pellania.mss.view.transaction.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SellerChildAdapter extends BaseQuickAdapter<OfferListBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder> {
    /**
     * Total goods kinds for the bid, supplied by the parent from getGoodsTotalCount; it appears
     * only in the see-more text and is not compared with the list size.
     */
    private int count;

    public SellerChildAdapter(int layoutResId, @Nullable List<OfferListBean.DataDTO.AuctionBidGoodsListDTO> data, int count) {
        super(layoutResId, data);
        this.count = count;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OfferListBean.DataDTO.AuctionBidGoodsListDTO goodsDTO) {
        RoundedImageView rv = baseViewHolder.getView(R.id.ri_buy_img);
        ImageView ivType = baseViewHolder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), rv, goodsDTO.getGoodsPicture(), "340", "340");
        GlideLoadUtils.loadWithDefault(getContext(), ivType, goodsDTO.getGoodsLevelImage(), "96", "116");
        baseViewHolder.setText(R.id.tv_buy_num, "×" + goodsDTO.getGoodsListCount());
        // Position 4 is the fifth entry, so positions 0 to 3 hide the view. With a count of 7,
        // position 4 shows "共7种赏品" and "查看更多" on two lines.
        if (baseViewHolder.getLayoutPosition() >= 4) {
            baseViewHolder.setGone(R.id.tv_look_more, false);
            baseViewHolder.setText(R.id.tv_look_more, "共" + count + "种赏品\n查看更多");
        } else {
            baseViewHolder.setGone(R.id.tv_look_more, true);
        }
    }


}
