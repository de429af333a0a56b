/*
 * Adapter for ObBean rows whose convert binds nothing, so each row shows its layout exactly as
 * inflated from layoutResId.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.bean.ObBean;

import java.util.List;

public class ObAdapter extends BaseQuickAdapter<ObBean, BaseViewHolder> {

    public ObAdapter(int layoutResId, List<ObBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ObBean item) {

    }
}
