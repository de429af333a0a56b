/*
 * Shows one draw result tile per DrawDTO: the goods picture in a rounded image, the level icon
 * beside it, and a pre-sale marker driven by goodsStatus.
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

public class LuckResultAdapter extends BaseQuickAdapter<LotteryDrawBean.DrawDTO, BaseViewHolder> {
    public LuckResultAdapter(int layoutResId, @Nullable List<LotteryDrawBean.DrawDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDrawBean.DrawDTO item) {
        RoundedImageView ivImg1 = helper.getView(R.id.iv_img1);
        ImageView ivIcon1 = helper.getView(R.id.iv_level1);
        // Both images load through GlideLoadUtils, each view with its own fixed pair of string
        // arguments.
        GlideLoadUtils.loadWithDefault(getContext(), ivImg1, item.getGoodsPicture(),"204","204");
        GlideLoadUtils.loadWithDefault(getContext(), ivIcon1, item.getPictureUrl(),"102","102");
        // goodsStatus is compared as the string "0": "0" hides iv_pre1 and any other value shows
        // it, so recycled tiles are reset either way.
        if (item.getGoodsStatus().equals("0")){
            helper.setGone(R.id.iv_pre1,true);
        }else {
            helper.setGone(R.id.iv_pre1,false);
        }
    }
}
