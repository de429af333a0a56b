/*
 * Binds locked reward goods: picture, level badge, name, recycle price and count. showType chooses
 * between a two-line title with the count hidden and a one-line title with the count shown.
 * specialLabel decides last whether the price block is shown. A tap on the lock icon hands the
 * row's item to the registered listener.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 描述：锁定Adapter
 */
public class LockAdapter extends BaseQuickAdapter<NotShipBean.DataDTO, BaseViewHolder> {

    /**
     * Stays null until setOnDeviceItemClickListener is called. Lock taps are ignored while it is
     * null.
     */
    private OnDeviceItemClickListener mOnDlnaItemClickListener;

    public LockAdapter(int layoutResId, @Nullable List<NotShipBean.DataDTO> data) {
        super(layoutResId, data);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener listener) {
        mOnDlnaItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, NotShipBean.DataDTO lockBean) {
        // Rows are not recycled, so each item's visibility and line settings stay on its own
        // holder.
        holder.setIsRecyclable(false);
        RoundedImageView shipImage = holder.getView(R.id.ri_lock);
        ImageView shipReword = holder.getView(R.id.iv_reword);

        GlideLoadUtils.loadWithDefault(getContext(), shipImage, lockBean.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), shipReword, lockBean.getGoodsLevelImage(), "56", "70");
        holder.setText(R.id.tv_ship_name, lockBean.getGoodsName());
        holder.setText(R.id.tv_ship_price, StringUtils.convertDoubleToString(lockBean.getRecyclePrice()));
        holder.setText(R.id.tv_item_num, "x" + lockBean.getCount());
        // Both branches show ll_price, but the specialLabel check below runs afterwards and has
        // the final say.
        if (lockBean.getShowType()) {
            holder.setGone(R.id.ll_price, false);

            TextView tvTitle = holder.getView(R.id.tv_ship_name);
            tvTitle.setMaxLines(2);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            holder.setGone(R.id.tv_item_num, true);
        } else {
            TextView tvTitle = holder.getView(R.id.tv_ship_name);
            tvTitle.setMaxLines(1);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            holder.setGone(R.id.ll_price, false);
            holder.setGone(R.id.tv_item_num, false);
        }
        // Applied after the showType branch: specialLabel 1 hides the price block whatever
        // showType was, and any other value shows it.
        if (lockBean.getSpecialLabel() == 1) {
            holder.setGone(R.id.ll_price, true);
        } else {
            holder.setGone(R.id.ll_price, false);
        }
        // The click listener is set on every bind and captures that bind's lockBean, so the tap
        // reports the item drawn in that row.
        holder.getView(R.id.iv_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDlnaItemClickListener != null) {
                    mOnDlnaItemClickListener.onItemClick(lockBean);
                }
            }
        });
    }

    public interface OnDeviceItemClickListener {
        void onItemClick(NotShipBean.DataDTO lockBean);
    }
}
