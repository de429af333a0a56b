/*
 * Binds prize entries to summary rows of level name, goods name and p value; rull, fixed at
 * construction, decides whether the total column is filled.
 */
package com.pellania.mss.view.lottery.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LotteryDetailBean;

import java.util.List;

public class GlanceAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {

private int rull;

    public GlanceAdapter(int layoutResId, @Nullable List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data ,int rull) {
        super(layoutResId, data);
        this.rull=rull;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO item) {
        helper.setText(R.id.tv_level_name, item.getLevelName());
        helper.setText(R.id.tv_luck_name, item.getGoodsName());
        helper.setText(R.id.tv_pro, item.getP());
        // When rull is 2 the total is blanked; otherwise the luck_fen format gets the undrawn
        // count and the sum. Both branches set the text, so a recycled row never keeps an old
        // total.
        if (rull==2){
            helper.setText(R.id.tv_total, "");
        }else {
            helper.setText(R.id.tv_total, String.format(getContext().getString(R.string.luck_fen), item.getUnDrawNum() + "", item.getSum()));
        }

    }
}
