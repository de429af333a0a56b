/*
 * Binds the goods entries of a bid: picture into a rounded view, level image into the type view,
 * both through GlideLoadUtils with fixed string arguments, then the count after "×".
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyPriceAdapter extends BaseQuickAdapter<MyPriceBean.DataDTO.AuctionBidGoodsListDTO, BaseViewHolder> {

    public MyPriceAdapter(int layoutResId, List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPriceBean.DataDTO.AuctionBidGoodsListDTO item) {
        RoundedImageView ri_buy_img = holder.getView(R.id.ri_buy_img);
        GlideLoadUtils.loadWithDefault(getContext(),ri_buy_img,item.getGoodsPicture(),"204","204");
        ImageView iv_type = holder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(),iv_type,item.getGoodsLevelImage(),"56","70");
        // Joining with "×" makes a string, so a count of 5 shows as "×5" rather than being read as
        // a resource id.
        holder.setText(R.id.tv_buy_num,"×"+item.getGoodsListCount());
    }
}
