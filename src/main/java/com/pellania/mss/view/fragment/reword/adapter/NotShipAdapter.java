/*
 * Binds unshipped reward goods: picture, level badge, name, recycle price and count. tv_type shows
 * "NEW" for goodsStatus 0 only when the item is flagged new, and "预售" for goodsStatus 1. Any other
 * status leaves tv_type as the layout defines it. showType picks a two-line title with the count
 * hidden, or a one-line title with the count shown. specialLabel 1 hides the price block.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class NotShipAdapter extends BaseQuickAdapter<NotShipBean.DataDTO, BaseViewHolder> {

    public NotShipAdapter(int layoutResId, @Nullable List<NotShipBean.DataDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, NotShipBean.DataDTO notShipBean) {
        // Rows are not recycled, which stops a status with no branch from showing a tv_type state
        // left over from another item.
        holder.setIsRecyclable(false);
        ImageView ivShip = holder.getView(R.id.ri_not_ship);
        ImageView ivLevel = holder.getView(R.id.iv_item_reword);
        GlideLoadUtils.loadWithDefault(getContext(), ivShip, notShipBean.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevel, notShipBean.getGoodsLevelImage(), "56", "70");
        holder.setText(R.id.tv_ship_name, notShipBean.getGoodsName());
        holder.setText(R.id.tv_ship_price, StringUtils.convertDoubleToString(notShipBean.getRecyclePrice()));
        // A count of 2 is shown as "x2".
        holder.setText(R.id.tv_item_num, "x" + notShipBean.getCount());
        if (notShipBean.getGoodsStatus() == 0) {
            if (notShipBean.isIsNew()) {
                holder.setGone(R.id.tv_type, false);
            } else {
                holder.setGone(R.id.tv_type, true);
            }
            // The text is set even when the label is hidden, so it is ready whenever the view
            // becomes visible.
            holder.setText(R.id.tv_type, "NEW");
        } else if (notShipBean.getGoodsStatus() == 1) {
            holder.setGone(R.id.tv_type, false);
            holder.setText(R.id.tv_type, "预售");
        }
        if (notShipBean.getShowType()) {
            holder.setGone(R.id.tv_item_num, true);

            TextView tvTitle = holder.getView(R.id.tv_ship_name);
            tvTitle.setMaxLines(2);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.setGone(R.id.tv_item_num, false);

            TextView tvTitle = holder.getView(R.id.tv_ship_name);
            tvTitle.setMaxLines(1);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Runs last, so price visibility depends only on specialLabel: 1 hides it and any other
        // value shows it.
        if (notShipBean.getSpecialLabel() == 1) {
            holder.setGone(R.id.ll_price, true);
        } else {
            holder.setGone(R.id.ll_price, false);
        }
    }


}
