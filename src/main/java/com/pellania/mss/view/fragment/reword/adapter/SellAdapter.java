/*
 * Lists the user's auctioned reward items, one row per sale with its title, date and price. A
 * status code picks which action buttons, stamp image and warning show. Each row also hosts a
 * nested list of the sale's goods, rendered by SellChildAdapter. Visibility is set with setGone,
 * where true hides a view and false shows it.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.SellBean;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class SellAdapter extends BaseQuickAdapter<SellBean.DataDTO, BaseViewHolder> {
    public SellAdapter(int layoutResId, @Nullable List<SellBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellBean.DataDTO item) {
        // Rows are never reused for another item. Some visibility calls below run only under a
        // condition, such as tv_reword_type only when a bid exists, so a reused row would keep the
        // previous item's state.
        helper.setIsRecyclable(false);
        ImageView iv= helper.getView(R.id.iv_stream);
        helper.setText(R.id.tv_applied_name,item.getAuctionTitle());
        helper.setText(R.id.tv_date, StringUtils.getDateToString(item.getAuctionCreateTimeStamp(),"yyyy-MM-dd"));
        // The upset price is the default. Sold items with a nonzero transaction price overwrite
        // this text further down.
        helper.setText(R.id.tv_ship_price,StringUtils.convertDoubleToString(item.getUpsetPrice()));
        // Shows tv_reword_type only when a bid exists and reports goods. With no bid the view is
        // left as the layout or an earlier branch set it.
        if (item.getBid()!=null){
            if (item.getBid().isHaveGoods()){
                helper.setGone(R.id.tv_reword_type,false);
            } else {
                helper.setGone(R.id.tv_reword_type,true);
            }
        }
        // tv_select_sell is hidden for zero or negative bid counts and shown from one bid up.
        if (item.getBidCount()<=0){
            helper.setGone(R.id.tv_select_sell,true);
        } else{
            helper.setGone(R.id.tv_select_sell,false);

        }
        // Status 0 shows ll_take and hides edit, delete and the stamp image.
        if (item.getAuctionStatus()==0){
            helper.setGone(R.id.tv_edit,true);
            helper.setGone(R.id.tv_delete,true);
            helper.setGone(R.id.iv_stream,true);
            helper.setGone(R.id.ll_take,false);
            helper.setGone(R.id.tv_warn,false);
            // The warning is reset here rather than kept from the line above. It shows only when
            // the timeout flag is 1 and there is at least one bid; flag 1 with 0 bids hides it.
            if (item.getAboutToTimeoutFlag()==1&&item.getBidCount()>0) {
                helper.setGone(R.id.tv_warn,false);
            }else {
                helper.setGone(R.id.tv_warn,true);
            }
        }else if (item.getAuctionStatus()==9){
            helper.setGone(R.id.iv_stream,false);
            Glide.with(getContext()).load(R.mipmap.stream_beat).into(iv);
            helper.setGone(R.id.ll_take,true);
            helper.setGone(R.id.tv_warn,true);
            helper.setGone(R.id.tv_edit,false);
            helper.setGone(R.id.tv_delete,false);
        } else{
            Glide.with(getContext()).load(R.mipmap.sold).into(iv);
            helper.setGone(R.id.iv_stream,false);
            helper.setGone(R.id.ll_take,true);
            helper.setGone(R.id.tv_warn,true);
            helper.setGone(R.id.tv_edit,true);
            helper.setGone(R.id.tv_delete,false);
            // The comparison is with exactly 0.0. A transaction price of 0.0 labels the row as an
            // exchange and hides both the price and the reward type.
            if (item.getTransactionPrice()==0.0){ //为0就是物品交换
                helper.setText(R.id.tv_jy,"赏品交换");
                helper.setGone(R.id.tv_reword_type,true);
                helper.setGone(R.id.tv_ship_price,true);
            }else {
                helper.setText(R.id.tv_jy,"售出价格");
                // Hidden first, then shown again below only if the bid reports goods.
                helper.setGone(R.id.tv_reword_type,true);
                helper.setGone(R.id.tv_ship_price,false);
                helper.setText(R.id.tv_ship_price,StringUtils.convertDoubleToString(item.getTransactionPrice()));
                if (item.getBid()!=null){
                    if (item.getBid().isHaveGoods()){
                        helper.setGone(R.id.tv_reword_type,false);
                    } else {
                        helper.setGone(R.id.tv_reword_type,true);
                    }
                }

            }
        }
        RecyclerView recy = helper.getView(R.id.rv_sell_item);
        // Each bind creates a fresh SellChildAdapter over this item's goods list.
        recy.setAdapter(new SellChildAdapter(R.layout.item_my_offer, item.getGoods()));
    }
}
