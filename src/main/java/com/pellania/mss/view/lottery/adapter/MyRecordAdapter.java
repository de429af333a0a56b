/*
 * Renders one row of the user's draw records: prize and level images, prize name, the update time
 * as a formatted string, and a status marker.
 */
package com.pellania.mss.view.lottery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MyRecordListBean;
import com.pellania.mss.utils.GlideLoadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的抽奖记录
 */
public class MyRecordAdapter extends BaseQuickAdapter<MyRecordListBean.DataListDTO, BaseViewHolder> {
    public MyRecordAdapter(int layoutResId, List<MyRecordListBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyRecordListBean.DataListDTO item) {
        ImageView ivPrize = (ImageView) helper.getView(R.id.iv_prize);
        ImageView ivLevelIcon = (ImageView) helper.getView(R.id.iv_level_icon);
        GlideLoadUtils.loadWithDefault(getContext(), ivPrize, item.getGoodsUrl(),"160","160");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevelIcon, item.getPictureUrl(),"80","80");
        helper.setText(R.id.tv_prize_name,item.getGoodsName());
        // A new formatter is built on each bind. Locale.US keeps the digits ASCII, and the
        // device's default time zone decides the clock time shown.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // updateTimestamp is read as milliseconds since the epoch, so a value of 60000 lands one
        // minute after it.
        String date = simpleDateFormat.format(new Date(item.getUpdateTimestamp()));
        helper.setText(R.id.tv_prize_time,date);
        // goodsStatus 0 hides iv_record and any other value shows it; both branches run so
        // recycled rows are reset.
        if (item.getGoodsStatus() == 0){
            helper.getView(R.id.iv_record).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_record).setVisibility(View.VISIBLE);
        }
    }
}
