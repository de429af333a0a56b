/*
 * Binds finished auction entries. Each row gets a fixed type image, a nested list of the auction's
 * goods through AlreadyItemAdapter, the title, the starting price formatted by StringUtils, and an
 * operation label chosen by whether the entry has goods.
 */
package com.pellania.mss.view.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.AlreadyingBean;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class AlreadyAdapter extends BaseQuickAdapter<AlreadyingBean.DataDTO, BaseViewHolder> {

    public AlreadyAdapter(int layoutResId, List<AlreadyingBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlreadyingBean.DataDTO item) {
        holder.setBackgroundResource(R.id.iv_type,R.mipmap.deal);
        RecyclerView childRecycleView = holder.getView(R.id.rv_child_shoot);
        // A new child adapter is built on every bind, so the nested list always shows this item's
        // goods.
        childRecycleView.setAdapter(new AlreadyItemAdapter(R.layout.item_shoot_child,item.getAuction().getGoods()));
        holder.setText(R.id.tv_name,item.getAuction().getAuctionTitle());
        // setVisible with false makes the view invisible while keeping its space in the layout.
        holder.setVisible(R.id.tv_cancel_take,false);
        holder.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getAuction().getUpsetPrice()));
        // With goods the label reads "view my bid"; otherwise the take_price resource is formatted
        // with the bid amount.
        if (item.isHaveGoods()){
            holder.setText(R.id.tv_operation,"查看我的出价");
        }else {
            holder.setText(R.id.tv_operation,String.format(getContext().getString(R.string.take_price),item.getBidAmount()));
        }
        holder.setVisible(R.id.tv_str,false);
    }
}
