/*
 * Binds recharge options: the background and text colour follow the item's select flag, and the
 * item's type is shown in tv_reprice.
 */
package com.pellania.mss.view.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.TypeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public RechargeAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeBean item) {
        // Selected rows get recharge_select with opaque black text; unselected get recharge_no
        // with #ffd600 text. Both branches set both values, so recycled rows never mix states.
        if (item.isSelect()){
            holder.setBackgroundResource(R.id.ll_recharge,R.mipmap.recharge_select);
            holder.setTextColor(R.id.tv_reprice, Color.parseColor("#000000"));

        }else {
            holder.setTextColor(R.id.tv_reprice,Color.parseColor("#ffd600"));
            holder.setBackgroundResource(R.id.ll_recharge,R.mipmap.recharge_no);
        }
        holder.setText(R.id.tv_reprice,item.getType());
    }
}
