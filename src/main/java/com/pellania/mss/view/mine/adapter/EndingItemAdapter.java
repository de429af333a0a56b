/*
 * Binds goods of an ended auction in a nested list: picture and level image are loaded through
 * GlideLoadUtils with fixed string arguments, and the count is shown after "×".
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.EndingBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EndingItemAdapter extends BaseQuickAdapter<EndingBean.DataDTO.AuctionDTO.GoodsDTO, BaseViewHolder> {

    public EndingItemAdapter(int layoutResId, List<EndingBean.DataDTO.AuctionDTO.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EndingBean.DataDTO.AuctionDTO.GoodsDTO item) {
        RoundedImageView ri_item_img = holder.getView(R.id.ri_item_img);
        ImageView iv_item_reword = holder.getView(R.id.iv_item_reword);

        // The picture gets "102" for both arguments, where the matching goods adapters pass "204".
        GlideLoadUtils.loadWithDefault(getContext(), ri_item_img,item.getGoodsPicture(),"102","102");
        GlideLoadUtils.loadWithDefault(getContext(), iv_item_reword,item.getGoodsLevelImage(),"56","70");
        // Joining with "×" turns the count into text, so 4 shows as "×4".
        holder.setText(R.id.tv_item_num,"×"+item.getGoodsListCount());
    }
}
