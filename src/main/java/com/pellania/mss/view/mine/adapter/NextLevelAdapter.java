/*
 * Adapter for NextLevelBean rows whose convert binds nothing, so every row shows its layout
 * exactly as inflated from layoutResId.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.bean.NextLevelBean;

import java.util.List;

public class NextLevelAdapter extends BaseQuickAdapter<NextLevelBean, BaseViewHolder> {

    public NextLevelAdapter(int layoutResId, List<NextLevelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NextLevelBean item) {

    }
}
