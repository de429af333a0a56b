/*
 * Binds each refugee record to one list row: the avatar is loaded through GlideLoadUtils, the user
 * name is shown as it is, and the creation time is formatted as date and time.
 */
package com.pellania.mss.view.lottery.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.RefugeeBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

/**
 * Rows of the refugee list (layout item_knmd: ri_kn_header, tv_kn_name, tv_kn_time).
 */
public class knAdapter extends BaseQuickAdapter<RefugeeBean.DataDTO, BaseViewHolder> {

    /**
     * The list may be null; it goes to the base adapter together with the row layout id.
     */
    public knAdapter(int layoutResId, @Nullable List<RefugeeBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefugeeBean.DataDTO item) {
        GlideLoadUtils.loadWithHeaderDefault(getContext(), holder.getView(R.id.ri_kn_header), item.getHeadUrl(), "", "");
        holder.setText(R.id.tv_kn_name, item.getUsername());
        // The time is formatted again on every bind, so a recycled row always shows its current
        // item's time.
        holder.setText(R.id.tv_kn_time, StringUtils.getDateToString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
