/*
 * Binds collected reward entries: cover image, designation, a price shown either as an amount or
 * as obNum with a unit suffix, and the favourite count.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.CollectionListBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollRewordAdapter extends BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> {

    public CollRewordAdapter(int layoutResId, List<CollectionListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionListBean.DataDTO item) {
        RoundedImageView ri_coll_reword = holder.getView(R.id.ri_coll_reword);
        // The last argument is twice the view's current width in pixels, turned into a string.
        GlideLoadUtils.loadWithDefault(getContext(),ri_coll_reword,item.getCover(),"284",String.valueOf(ri_coll_reword.getWidth()*2));
        holder.setText(R.id.tv_coll_reword,item.getDesignation());
        // A unit price of exactly 0 shows obNum followed by "模晶" and removes tv_rmb from layout;
        // otherwise the formatted unit price is shown and tv_rmb is put back.
        if (item.getUnitPrice() == 0){
            holder.setText(R.id.tv_price,item.getObNum()+"模晶");
            holder.setGone(R.id.tv_rmb,true);
        }else {
            holder.setText(R.id.tv_price,StringUtils.convertDoubleToString(item.getUnitPrice()));
            holder.setGone(R.id.tv_rmb,false);
        }

        // The coll_num resource is used as a format string filled with the favourite count.
        holder.setText(R.id.tv_coll_num,String.format(getContext().getString(R.string.coll_num),item.getFavoriteCount()));

    }
}
