/*
 * Binds address entries to rows with contact name, phone, a combined address line and a
 * default-address checkbox. A toggle of that checkbox is posted to the view's message queue and
 * then reported, with the entry's id, to the one optional listener.
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.AddressBean;

import java.util.List;

public class AddressAcapter extends BaseQuickAdapter<AddressBean.DataDTO, BaseViewHolder> {

    public interface OnDeviceItemClickListener {
        void onItemClick(String id);
    }
    /**
     * Receives the id of the entry whose checkbox changed; while it is null, toggles are dropped.
     */
    private OnDeviceItemClickListener mOnDlnaItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        mOnDlnaItemClickListener = onDeviceItemClickListener;
    }

    public AddressAcapter(int layoutResId, List<AddressBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean.DataDTO item) {
        holder.setText(R.id.name,item.getContactName());
        holder.setText(R.id.tv_phone,item.getContactPhoneNum());
        // The city is left out when it equals the province, so province "X", city "X", district
        // "Y" gives "XY" followed by the street address.
        holder.setText(R.id.tv_address,item.getProvince()+(item.getCity().equals(item.getProvince())?"": item.getCity())+ item.getDistrict()+ item.getAddress());
        CheckBox checkBox = holder.getView(R.id.cb_default_address);
        // Clearing the listener first keeps setChecked on a recycled row from reporting a change
        // for the newly bound item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getCheck());
        // Fires on both checking and unchecking, and the posted callback runs after the current
        // check-change dispatch ends.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkBox.post(() -> {
            if (mOnDlnaItemClickListener != null) {
                mOnDlnaItemClickListener.onItemClick(item.getId());
            }
        }));
    }
}
