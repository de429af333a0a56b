/*
 * Binds each type entry to a row showing its value text, with the check icon visible only when the
 * entry is selected.
 */
package com.pellania.mss.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.ConsumTypeBean;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<ConsumTypeBean.TData, BaseViewHolder> {

    public TypeAdapter(int layoutResId, @Nullable List<ConsumTypeBean.TData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConsumTypeBean.TData data) {
        baseViewHolder.setText(R.id.tv_type,data.getValue());
        // Both branches set visibility, so a recycled row never keeps the check mark of a
        // previously bound entry.
        if (data.isSelect()){
            baseViewHolder.setVisible(R.id.iv_success,true);
        }else {
            baseViewHolder.setVisible(R.id.iv_success,false);
        }
    }
}
