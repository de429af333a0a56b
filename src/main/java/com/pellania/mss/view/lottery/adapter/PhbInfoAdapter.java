/*
 * Binds the same leaderboard row as PhbFhInfoAdapter, except that tv_qian shows goodsNum instead
 * of priceStr.
 */
package com.pellania.mss.view.lottery.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.PhbInfoBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 排行榜列表
 */
public class PhbInfoAdapter extends BaseQuickAdapter<PhbInfoBean.SelfRankListDTO, BaseViewHolder> {
    public PhbInfoAdapter(int layoutResId, List<PhbInfoBean.SelfRankListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhbInfoBean.SelfRankListDTO item) {
        helper.setText(R.id.tv_xh,item.getRank());
        RoundedImageView header = (RoundedImageView) helper.getView(R.id.header);
        // The avatar uses the header loader, unlike the goods-image loads in the other adapters.
        GlideLoadUtils.loadWithHeaderDefault(getContext(), header,item.getHeadUrl(),"80","80");
        helper.setText(R.id.tv_name,item.getUsername());
        helper.setText(R.id.tv_qian,item.getGoodsNum());
        // isSelf true shows tv_me, tints the rank #FFDD3D and applies phb_item_bg. False hides
        // tv_me, greys the rank with #9a9a9a and paints color_262626, which resets recycled rows.
        if (item.getIsSelf()){
            helper.setGone(R.id.tv_me,false);
            helper.setTextColor(R.id.tv_xh, Color.parseColor("#FFDD3D"));
            helper.setBackgroundResource(R.id.ll_bg,R.drawable.phb_item_bg);
        }else {
            helper.setGone(R.id.tv_me,true);
            helper.setTextColor(R.id.tv_xh, Color.parseColor("#9a9a9a"));
            helper.setBackgroundColor(R.id.ll_bg, getContext().getColor(R.color.color_262626));
        }
    }
}
