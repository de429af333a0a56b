/*
 * Binds one goods entry of an auction in a nested list: loads the goods picture and its level
 * image through GlideLoadUtils, each with fixed string arguments, then shows the goods count.
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.AlreadyingBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AlreadyItemAdapter extends BaseQuickAdapter<AlreadyingBean.DataDTO.AuctionDTO.GoodsDTO, BaseViewHolder> {

    public AlreadyItemAdapter(int layoutResId, List<AlreadyingBean.DataDTO.AuctionDTO.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlreadyingBean.DataDTO.AuctionDTO.GoodsDTO item) {
        RoundedImageView ri_item_img = holder.getView(R.id.ri_item_img);
        ImageView iv_item_reword = holder.getView(R.id.iv_item_reword);

        GlideLoadUtils.loadWithDefault(getContext(), ri_item_img,item.getGoodsPicture(),"204","204");
        GlideLoadUtils.loadWithDefault(getContext(), iv_item_reword,item.getGoodsLevelImage(),"56","70");
        // The count is joined to "×", so 3 shows as "×3", and setText gets a string rather than an
        // int resource id.
        holder.setText(R.id.tv_item_num,"×"+item.getGoodsListCount());

    }
}
