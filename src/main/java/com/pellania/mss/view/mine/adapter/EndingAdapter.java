/*
 * Binds ended auction entries: fixed type image, nested goods list through EndingItemAdapter,
 * title, starting price, and an operation label chosen by status. The cancel and hint views are
 * made invisible on every bind.
 */
package com.pellania.mss.view.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.EndingBean;

import java.util.List;

public class EndingAdapter extends BaseQuickAdapter<EndingBean.DataDTO, BaseViewHolder> {

    public EndingAdapter(int layoutResId, List<EndingBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EndingBean.DataDTO item) {
        holder.setBackgroundResource(R.id.iv_type, R.mipmap.ending);
        RecyclerView childRecycleView = holder.getView(R.id.rv_child_shoot);
        // A new child adapter on each bind ties the nested list to this item's goods.
        childRecycleView.setAdapter(new EndingItemAdapter(R.layout.item_shoot_child, item.getAuction().getGoods()));
        holder.setText(R.id.tv_name, item.getAuction().getAuctionTitle());
        // The starting price is set as the getter returns it, without StringUtils formatting.
        holder.setText(R.id.tv_price, item.getAuction().getUpsetPrice());
        // Status 0 without goods, and statuses other than 0, 1, 2 and 5, leave tv_operation
        // empty.
        holder.setText(R.id.tv_operation, "");
        switch (item.getStatus()){
            case 0:
                if (item.isHaveGoods()){
                    // Status 0 with goods reads "view my bid".
                    holder.setText(R.id.tv_operation,"查看我的出价");
                }
                break;
            case 1:
            case 2:
                // Status 1 or 2 with a bid amount of 50 gives "出价￥50".
                holder.setText(R.id.tv_operation,"出价￥"+item.getBidAmount());
                break;
            case 5:
                // Status 5 shows that the bid was returned.
                holder.setText(R.id.tv_operation,"出价已退回");
                break;

        }

        holder.setVisible(R.id.tv_cancel_take,false);
        holder.setVisible(R.id.tv_str,false);
    }
}
