/*
 * Binds each BallLevelBean entry to an item: the goods name, the goods image at size arguments 222
 * by 222, the level picture at 70 by 70, and two overlays driven by the entry's zt and check flag.
 */
package com.pellania.mss.view.lottery.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.BallLevelBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BallListAdapter extends BaseQuickAdapter<BallLevelBean.DataListDTO, BaseViewHolder> {

    public BallListAdapter(int layoutResId, @Nullable List<BallLevelBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BallLevelBean.DataListDTO item) {
        helper.setText(R.id.tv_title ,item.getGoodsName());
        RoundedImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivLevel = helper.getView(R.id.iv_level);

        GlideLoadUtils.loadWithDefault(getContext(),ivImg,item.getGoodsUrl(),"222","222");
        GlideLoadUtils.loadWithDefault(getContext(),ivLevel,item.getPictureUrl(),"70","70");

        // iv_pre is gone when zt is 0 and visible for any other value.
        if (item.getZt()==0){
            helper.setGone(R.id.iv_pre,true);
        }else {
            helper.setGone(R.id.iv_pre,false);
        }
        // Checked entries show the fl_sold_out layer and unchecked ones hide it; the flag is read
        // on each bind, so a change needs an adapter refresh to appear.
        if (item.isIsCheck()){
            //选中状态
            helper.setGone(R.id.fl_sold_out,false);
        }else {
            helper.setGone(R.id.fl_sold_out,true);
        }


    }
}
