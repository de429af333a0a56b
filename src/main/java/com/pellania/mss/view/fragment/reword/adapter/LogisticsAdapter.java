/*
 * Draws a logistics timeline, one event per row with its status name, time and remark. The row at
 * adapter position 0 loses its top connector and gets the checked dot and highlight colour. The
 * last row loses its bottom connector, and a single-row list gets both treatments.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LogisticsBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataDTO, BaseViewHolder> {


    /**
     * Points to the list passed to the constructor. It is read only to find the last index.
     */
    private List<LogisticsBean.DataDTO> data = new ArrayList<>();

    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.DataDTO> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsBean.DataDTO t) {
        // The first and last row styling has no branch that undoes it, so holders are not recycled
        // to keep that styling off other rows.
        baseViewHolder.setIsRecyclable(false);
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setVisible(R.id.tvTopLine, false);
            baseViewHolder.setBackgroundResource(R.id.tvDot, R.mipmap.checked);
            baseViewHolder.setTextColor(R.id.tv_Text, Color.parseColor("#ffd600"));
        }
        // With five events the last index is 4. A null list passed to the constructor would throw
        // here.
        if (baseViewHolder.getAdapterPosition() == data.size() - 1) {
            baseViewHolder.setVisible(R.id.tv_bottom_line, false);
        }
        baseViewHolder.setText(R.id.tv_Text, t.getOpCodeName());
        baseViewHolder.setText(R.id.tv_date, t.getAcceptTime());
        baseViewHolder.setText(R.id.tvAcceptStation, t.getRemark());
    }
}
