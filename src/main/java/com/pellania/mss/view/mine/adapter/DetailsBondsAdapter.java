/*
 * Binds each DetailBondsBean.DataDTO into a list row, showing its remark, creation time and a
 * signed, formatted price, as convert runs for each bound row.
 */
package com.pellania.mss.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.DetailBondsBean;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class DetailsBondsAdapter extends BaseQuickAdapter<DetailBondsBean.DataDTO, BaseViewHolder> {

    public DetailsBondsAdapter(int layoutResId, @Nullable List<DetailBondsBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBondsBean.DataDTO item) {
        helper.setText(R.id.tv_token_type, item.getRemark());
        helper.setText(R.id.tv_token_time, item.getCreateTime());
        // A tradType of 0 gets a "+" prefix, and any other value gets "-". For example, price 5
        // with tradType 1 shows "-" followed by StringUtils.convertDoubleToString(5).
        if (item.getTradType() == 0) {
            helper.setText(R.id.tv_token_money, "+" + StringUtils.convertDoubleToString(item.getPrice()));
        } else {
            helper.setText(R.id.tv_token_money, "-" + StringUtils.convertDoubleToString(item.getPrice()));
        }
    }
}
