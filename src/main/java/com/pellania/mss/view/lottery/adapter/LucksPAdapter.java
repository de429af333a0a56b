/*
 * Builds the same level and probability row as LuckPAdapter, but from LotteryBean.DataListDTO
 * entries instead of a draw detail's query list.
 */
package com.pellania.mss.view.lottery.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LotteryBean;

import java.util.List;

public class LucksPAdapter extends BaseQuickAdapter<LotteryBean.DataListDTO, BaseViewHolder> {
    public LucksPAdapter(int layoutResId, List<LotteryBean.DataListDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LotteryBean.DataListDTO item) {
        // Level name and probability are written as given, with no formatting.
        helper.setText(R.id.tv_p,item.getLevelName());
        helper.setText(R.id.tv_probability,item.getP());
    }
}
