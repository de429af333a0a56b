/*
 * Renders one goods entry of a sale as a thumbnail cell holding the goods picture, its level badge
 * and a count label. Both images go through the shared Glide loader.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.SellBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SellChildAdapter extends BaseQuickAdapter<SellBean.DataDTO.GoodsDTO, BaseViewHolder> {
    public SellChildAdapter(int layoutResId, @Nullable List<SellBean.DataDTO.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SellBean.DataDTO.GoodsDTO item) {
        RoundedImageView iv = holder.getView(R.id.ri_buy_img);
        ImageView levelIv = holder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), iv, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), levelIv, item.getGoodsLevelImage(), "56", "70");
        // The count is appended to the localized prefix string, for example prefix followed by 3.
        holder.setText(R.id.tv_buy_num, getContext().getString(R.string.num) + item.getGoodsListCount());

    }

}
