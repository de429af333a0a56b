/*
 * Binds MyShootBean goods entries: loads the picture into a rounded view and the level image into
 * a plain one through GlideLoadUtils, then shows the count, so 2 shows as "×2".
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MyShootBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<MyShootBean.DataDTO.AuctionDTO.GoodsDTO, BaseViewHolder> {
    public ImgAdapter(int layoutResId, List<MyShootBean.DataDTO.AuctionDTO.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyShootBean.DataDTO.AuctionDTO.GoodsDTO item) {
        RoundedImageView ri_item_img = holder.getView(R.id.ri_item_img);
        ImageView iv_item_reword = holder.getView(R.id.iv_item_reword);

        GlideLoadUtils.loadWithDefault(getContext(), ri_item_img,item.getGoodsPicture(),"204","204");
        GlideLoadUtils.loadWithDefault(getContext(), iv_item_reword,item.getGoodsLevelImage(),"56","70");
        // Joining with "×" yields a string, so setText does not treat the count as a string
        // resource id.
        holder.setText(R.id.tv_item_num,"×"+item.getGoodsListCount());
    }
}
