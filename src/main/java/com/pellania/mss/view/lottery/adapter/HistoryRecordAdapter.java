/*
 * Binds history record entries to rows: user avatar, prize image, level icon, user name, a
 * formatted update time and a record badge shown or hidden by goods status.
 */
package com.pellania.mss.view.lottery.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.HistoryRecordListBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecordListBean.DataListDTO, BaseViewHolder> {

    public HistoryRecordAdapter(int layoutResId, @Nullable List<HistoryRecordListBean.DataListDTO> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordListBean.DataListDTO item) {
        RoundedImageView ivUserPicture = helper.getView(R.id.iv_user_picture);
        ImageView ivPrize = helper.getView(R.id.iv_prize);
        ImageView ivLevelIcon = helper.getView(R.id.iv_level_icon);

        GlideLoadUtils.loadWithDefault(getContext(), ivUserPicture, item.getHeadUrl(), "80", "80");
        GlideLoadUtils.loadWithDefault(getContext(), ivPrize, item.getGoodsUrl(), "160", "160");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevelIcon, item.getPictureUrl(), "80", "80");

        helper.setText(R.id.tv_user_name, item.getUsername());
        //转日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String date = format.format(new Date(item.getUpdateTimestamp()));
        helper.setText(R.id.tv_prize_time, date);
        // Status 0 hides iv_record and any other value shows it; both branches set visibility, so
        // a recycled row never keeps a stale badge.
        if (item.getGoodsStatus()==0){
            helper.getView(R.id.iv_record).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_record).setVisibility(View.VISIBLE);
        }


    }
}
