/*
 * Binds each upcoming draw notice: cover image, start day and hour from bookingTime, a price in
 * cash or in ob units, the name, and a subscription icon chosen from sfdy.
 */
package com.pellania.mss.view.lottery.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class NoticeAdapter  extends BaseQuickAdapter<LuckDrawBean.DataDTO, BaseViewHolder> {
    public NoticeAdapter(int layoutResId, List<LuckDrawBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LuckDrawBean.DataDTO item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_rush);
        // getWidth returns 0 until the view is laid out, so early binds pass "0" as the last
        // argument.
        GlideLoadUtils.loadWithDefault(getContext(), imageView, item.getCover(),"322",String.valueOf(imageView.getWidth() * 2));
        // bookingTime is formatted twice, once for the day and once for the hour, to fill the two
        // slots of start_time.
        String day = StringUtils.getDateToString(item.getBookingTime(), "yyyy.MM.dd");
        String hour = StringUtils.getDateToString(item.getBookingTime(), "HH:mm");
        helper.setText(R.id.tv_start_time,String.format(getContext().getString(R.string.start_time),day,hour));
        String str = StringUtils.convertDoubleToString(item.getUnitPrice());
        // unitPriceType 0 shows rmb plus the converted unitPrice. Any other type ignores unitPrice
        // and shows obNum followed by the literal unit text.
        if (item.getUnitPriceType() == 0){
            helper.setText(R.id.tv_price,getContext().getString(R.string.rmb) + str);
        }else {
            helper.setText(R.id.tv_price,item.getObNum() + "模晶");
        }
        helper.setText(R.id.tv_rush_name,item.getDesignation());
        // A non-empty sfdy shows iv_sub, with "1" selecting sur and any other value remind; an
        // empty sfdy hides it.
        if (!StringUtils.isEmpty(item.getSfdy())){
            helper.setGone(R.id.iv_sub,false);
            if (item.getSfdy().equals("1")){
                helper.setBackgroundResource(R.id.iv_sub,R.mipmap.sur);;
            }else {
                helper.setBackgroundResource(R.id.iv_sub,R.mipmap.remind);;
            }
        }else {
            helper.setGone(R.id.iv_sub,true);
        }
    }
}
