/*
 * Lists a draw's prize levels one per row, writing the level name into tv_p and its probability
 * into tv_probability.
 */
package com.pellania.mss.view.lottery.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LotteryDetailBean;

import java.util.List;

public class LuckPAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {
    public LuckPAdapter(int layoutResId, List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO item) {
        // Both values are set as text exactly as the bean returns them, with no formatting or
        // percent sign added.
        helper.setText(R.id.tv_p,item.getLevelName());
        helper.setText(R.id.tv_probability,item.getP());
    }
}
