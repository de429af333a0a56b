/*
 * Adapts a shipment's goods entries to rows built from the given layout through the quick-adapter
 * base class.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.bean.ShipBean;

import java.util.List;

public class ShipLogAdapter extends BaseQuickAdapter<ShipBean.DataDTO.GoodsListDTO, BaseViewHolder> {
    public ShipLogAdapter(int layoutResId, @Nullable List<ShipBean.DataDTO.GoodsListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShipBean.DataDTO.GoodsListDTO item) {

    }
}
