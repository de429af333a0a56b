/*
 * Binds collected auction entries to rows with picture, title, starting price formatted by
 * StringUtils, and a direct-transaction price shown only when it is nonzero.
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

public class CollAucAdapter extends BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> {

    public CollAucAdapter(int layoutResId, List<CollectionListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionListBean.DataDTO item) {
        RoundedImageView ri_auc = holder.getView(R.id.ri_auc);
        GlideLoadUtils.loadWithDefault(getContext(),ri_auc,item.getAuctionPicture(),"192","192");
        holder.setText(R.id.tv_auc_name,item.getAuctionTitle());
        holder.setText(R.id.tv_start_price,StringUtils.convertDoubleToString(item.getUpsetPrice()));
        // Exact comparison: a price of 0 hides tv_price (invisible, space kept); any other value
        // shows it with the price_rmb prefix before the formatted amount.
        if (item.getDirectTransactionPrice() == 0){
            holder.setVisible(R.id.tv_price,false);
        }else {
            // Visibility is restored here because a recycled row may have been hidden by an
            // earlier zero-price item.
            holder.setVisible(R.id.tv_price,true);
            holder.setText(R.id.tv_price,getContext().getResources().getString(R.string.price_rmb)+StringUtils.convertDoubleToString(item.getDirectTransactionPrice()));
        }
    }
}
