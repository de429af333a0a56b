/*
 * Lists shipment orders. Each row shows the first goods name, the total shipping fee, the creation
 * date, and either the remark or the order number. A nested ShipImgAdapter shows the goods
 * thumbnails. A tap on its look-more label is forwarded to the optional OnShowDetailListener with
 * this order's id.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.ShipBean;
import com.pellania.mss.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class ShipAdapter extends BaseQuickAdapter<ShipBean.DataDTO, BaseViewHolder> {
    /**
     * May stay null. Clicks are then ignored.
     */
    private OnShowDetailListener mListener;

    public void setOnShowDetailListener(OnShowDetailListener listener){
        this.mListener=listener;
    }

    public ShipAdapter(int layoutResId, @Nullable List<ShipBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShipBean.DataDTO item) {
        // The goods list must hold at least one entry, or get(0) throws.
        helper.setText(R.id.tv_applied_name, item.getGoodsList().get(0).getGoodsName()
        );
        // Both fees arrive as strings. A null or non-numeric value throws during parsing.
        double transportCosts = Double.parseDouble(item.getTransportCosts());
        double insuredPrice = Double.parseDouble(item.getInsuredPrice());
        // BigDecimal.valueOf keeps each double's shortest decimal form, so 0.1 and 0.2 sum to 0.3
        // rather than 0.30000000000000004. Whole values keep one decimal: "5" and "0" give "5.0".
        helper.setText(R.id.tv_ship_price, BigDecimal.valueOf(transportCosts).add(BigDecimal.valueOf(insuredPrice)).toPlainString());
        helper.setText(R.id.tv_date, StringUtils.getDateToString(item.getOrderCreateTimeStamp(), "yyyy-MM-dd"));
        // The remark and the order number are mutually exclusive. The order number appears only
        // when the remark is empty.
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.tv_remark, false);
            helper.setText(R.id.tv_remark, getContext().getString(R.string.remark) + item.getRemark());
            helper.setGone(R.id.tv_order_number, true);
        } else {
            helper.setGone(R.id.tv_remark, true);
            helper.setGone(R.id.tv_order_number, false);
            helper.setText(R.id.tv_order_number, getContext().getString(R.string.order_number) + item.getId());
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_ship_item);
        // The total goods count is passed in so the nested adapter can print it in its look-more
        // label.
        ShipImgAdapter adapter = new ShipImgAdapter(R.layout.item_my_offers, item.getGoodsList(),item.getGoodsTotalCount());
        recyclerView.setAdapter(adapter);
        // The child id must be registered, or taps on tv_look_more never reach the listener below.
        adapter.addChildClickViewIds(R.id.tv_look_more);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.tv_look_more){
                    if (mListener!=null){
                        // The item captured from this bind supplies the id, so the callback
                        // receives the order of the row that was tapped.
                        mListener.showDetailListener(item.getId());

                    }
                }
            }
        });

    }


    /**
     * Receives the id of the shipment order whose look-more label was tapped.
     */
    public interface OnShowDetailListener{
        void showDetailListener(String shipId);

    }
}
