/*
 * Binds each applied order as a card: the first goods name as its title, an optional remark, the
 * creation date as yyyy-MM-dd, and a nested AppliedChildAdapter listing all of the order's goods.
 * The OnShowDetailListener can be stored through its setter.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.AppliedBean;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class AppliedAdapter extends BaseQuickAdapter<AppliedBean.DataDTO, BaseViewHolder> {
    private OnShowDetailListener mListener;

    public void setOnShowDetailListener(OnShowDetailListener mListener) {
        this.mListener = mListener;
    }

    public AppliedAdapter(int layoutResId, @Nullable List<AppliedBean.DataDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AppliedBean.DataDTO item) {
        // Rows are not recycled, so hiding tv_remark for one order cannot carry over to another
        // row's holder.
        holder.setIsRecyclable(false);
        // Takes the title from the first goods entry, so every order needs a non-empty goods list.
        holder.setText(R.id.tv_applied_name, item.getGoodsList().get(0).getGoodsName());
        if (!StringUtils.isEmpty(item.getRemark())) {
            holder.setText(R.id.tv_remark, getContext().getString(R.string.remark) + item.getRemark());
        } else {
            holder.setGone(R.id.tv_remark, true);
        }
        holder.setText(R.id.tv_date, StringUtils.getDateToString(item.getOrderCreateTimeStamp(), "yyyy-MM-dd"));

        RecyclerView rvAppliedItem = holder.getView(R.id.rv_applied_item);
        // A fresh child adapter is built on each bind, over the order's own goods list.
        AppliedChildAdapter appliedAllAdapter = new AppliedChildAdapter(R.layout.item_my_offer, item.getGoodsList());
        rvAppliedItem.setAdapter(appliedAllAdapter);
    }

    public interface OnShowDetailListener {
        void showDetailListener(String id);
    }
}
