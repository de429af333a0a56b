/*
 * Binds consumption records to rows showing the remark, creation time, and the price with a sign
 * chosen by trade type.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.ConsumBean;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class ConsumAdapter extends BaseQuickAdapter<ConsumBean.DataDTO, BaseViewHolder> {

    public ConsumAdapter(int layoutResId, List<ConsumBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsumBean.DataDTO item) {
        holder.setText(R.id.tv_type_name,item.getRemark());
        holder.setText(R.id.tv_type_time,item.getCreateTime());
        // Trade type 0 prefixes "+", every other value "-"; the sign comes only from the type, and
        // the formatted price follows unchanged.
        if (item.getTradType()==0){
            holder.setText(R.id.tv_type_price,"+"+StringUtils.convertDoubleToString(item.getPrice()));
        }else {
            holder.setText(R.id.tv_type_price,"-"+StringUtils.convertDoubleToString(item.getPrice()));
        }

    }
}
