/*
 * Binds one goods entry inside an applied order: its count shown as "×" followed by the number,
 * and its goods picture and level badge loaded through GlideLoadUtils.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.AppliedBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AppliedChildAdapter extends BaseQuickAdapter<AppliedBean.DataDTO.GoodsListDTO, BaseViewHolder> {


    public AppliedChildAdapter(int layoutResId, @Nullable List<AppliedBean.DataDTO.GoodsListDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AppliedBean.DataDTO.GoodsListDTO children) {
        // For a count of 3 the label reads "×3".
        holder.setText(R.id.tv_buy_num, "×" + children.getGoodsListCount());

        RoundedImageView ivGoods = holder.getView(R.id.ri_buy_img);
        ImageView ivLevel = holder.getView(R.id.iv_type);

        // Uses the same size strings for the picture ("204", "204") and the badge ("56", "70") as
        // the other reward adapters.
        GlideLoadUtils.loadWithDefault(getContext(), ivGoods, children.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevel, children.getGoodsLevelImage(), "56", "70");
    }
}
