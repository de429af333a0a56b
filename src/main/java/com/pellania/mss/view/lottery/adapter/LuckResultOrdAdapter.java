/*
 * Binds a draw result tile like LuckResultAdapter, using the iv_pre, iv_img and iv_level ids. It
 * also picks the background behind the goods image from the item's level sort.
 */
package com.pellania.mss.view.lottery.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LotteryDrawBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LuckResultOrdAdapter extends BaseQuickAdapter<LotteryDrawBean.DrawDTO, BaseViewHolder> {
    public LuckResultOrdAdapter(int layoutResId, @Nullable List<LotteryDrawBean.DrawDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDrawBean.DrawDTO item) {
        // goodsStatus "0" hides the pre-sale marker and anything else shows it; setting both ways
        // resets recycled tiles.
        if (item.getGoodsStatus().equals("0")){
            helper.setGone(R.id.iv_pre,true);
        }else {
            helper.setGone(R.id.iv_pre,false);
        }
        RoundedImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivIcon = helper.getView(R.id.iv_level);
        GlideLoadUtils.loadWithDefault(getContext(), ivImg, item.getGoodsPicture(),"204","204");
        GlideLoadUtils.loadWithDefault(getContext(), ivIcon, item.getPictureUrl(),"102","102");
        // Sorts 3 through 6 inclusive get bg_reword_luck, so 3 and 6 match; 2, 7 and every other
        // sort fall to bg_recode_ord.
        if (item.getGoodsLevelSort() >= 3 && item.getGoodsLevelSort() <= 6){
            helper.setBackgroundResource(R.id.iv_img,R.drawable.bg_reword_luck);
        }else {
            helper.setBackgroundResource(R.id.iv_img,R.drawable.bg_recode_ord);
        }

    }
}
