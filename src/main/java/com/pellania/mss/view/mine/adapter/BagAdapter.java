/*
 * Adapter for BagBean rows whose convert binds nothing, so each row shows its layout exactly as
 * inflated from layoutResId.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.bean.BagBean;

import java.util.List;

public class BagAdapter extends BaseQuickAdapter<BagBean, BaseViewHolder> {

    public BagAdapter(int layoutResId, List<BagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BagBean item) {

    }
}
