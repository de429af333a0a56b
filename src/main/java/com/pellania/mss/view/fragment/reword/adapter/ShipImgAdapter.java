/*
 * Renders the goods thumbnails of one shipment, each with a "×n" count and a level badge. From the
 * fifth cell onward it also shows a look-more label that states the order's total number of goods
 * kinds.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.ShipBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShipImgAdapter extends BaseQuickAdapter<ShipBean.DataDTO.GoodsListDTO, BaseViewHolder> {
    /**
     * The total kinds count used in the look-more label. It is fixed for each adapter instance.
     */
    private int num;
    public ShipImgAdapter(int layoutResId, @Nullable List<ShipBean.DataDTO.GoodsListDTO> data, int num) {
        super(layoutResId, data);
        this.num=num;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShipBean.DataDTO.GoodsListDTO item) {
        holder.setText(R.id.tv_buy_num, "×" +item.getGoodsListCount());
        RoundedImageView iv = holder.getView(R.id.ri_buy_img);
        ImageView levelIv = holder.getView(R.id.iv_type);
        GlideLoadUtils.loadWithDefault(getContext(), iv, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), levelIv, item.getGoodsLevelImage(), "56", "70");
        // Layout positions start at 0, so 4 means the fifth cell. With 6 goods, cells 4 and 5 show
        // the label. The else branch hides it again on recycled holders.
        if (holder.getLayoutPosition()>=4){
            holder.setGone(R.id.tv_look_more,false);
            holder.setText(R.id.tv_look_more,"共"+num+"种赏品\n"+"查看更多");
        }else {
            holder.setGone(R.id.tv_look_more,true);
        }
    }

}
