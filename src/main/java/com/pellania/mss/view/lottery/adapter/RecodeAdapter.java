/*
 * Binds draw record rows: avatar and lottery-type icon, drawer name, goods name, a month, day and
 * time cut from updateTime, and a position label. The label's look depends on rull and on whether
 * count is "-". rull comes from setRull and applies to every row.
 */
package com.pellania.mss.view.lottery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.RecodeBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecodeAdapter extends BaseQuickAdapter<RecodeBean.DrawListDTO, BaseViewHolder> {
    /**
     * A value of 2 routes the visible position into tv_wx_pos with a "NO." prefix; any other value
     * shows it in tv_pos.
     */
    private int rull;
    public RecodeAdapter(int layoutResId, List<RecodeBean.DrawListDTO> data) {
        super(layoutResId, data);
    }
    public void setRull(int rull){
        this.rull = rull;
    }
    @Override
    protected void convert(BaseViewHolder helper, RecodeBean.DrawListDTO item) {
        RoundedImageView riImg = helper.getView(R.id.ri_img);
        ImageView ivLotteryType = helper.getView(R.id.iv_lottery_type);
        GlideLoadUtils.loadWithDefault(getContext(), riImg, item.getHeadUrl(),"84","84");
        GlideLoadUtils.loadWithDefault(getContext(), ivLotteryType, item.getPictureUrl(),"114","114");
        helper.setText(R.id.tv_name,item.getDrawName());
        helper.setText(R.id.tv_lottery_name,item.getGoodsName());
        // updateTime must be shaped like yyyy-MM-dd HH:mm: characters 5-6 give the month and 8-9
        // the day, producing MM月dd日. A string shorter than 11 characters throws.
        String date = item.getUpdateTime().substring(5, 7) + "月" + item.getUpdateTime().substring(8, 10) + "日";
        // Everything from index 11 to the end is the time part, so a yyyy-MM-dd HH:mm:ss value
        // yields HH:mm:ss.
        String time =  item.getUpdateTime().substring(11, item.getUpdateTime().length());
        helper.setText(R.id.tv_time,String.format(getContext().getString(R.string.time_enter),date,time));
        // A null count leaves the position views, background and divider colors as the recycled
        // row had them.
        if (item.getCount() != null){
            // rull 2 hides tv_pos but still sets its text and color; the label the user sees is
            // tv_wx_pos.
            if (rull == 2){
                helper.setVisible(R.id.tv_pos,false);
                // A count of "-" falls back to index and applies the recode_new background with
                // color_A2A2A2 dividers. A real count clears the background with 0 and uses
                // color_303031 dividers.
                if (item.getCount().equals("-")){
                    helper.setText(R.id.tv_pos,item.getIndex());
                    helper.setBackgroundResource(R.id.ll_content,R.mipmap.recode_new);
                    helper.setText(R.id.tv_wx_pos,"NO." + item.getIndex());
                    helper.setTextColor(R.id.tv_pos,getContext().getColor(R.color.color_ACACAC));
                    helper.setBackgroundResource(R.id.view_line_head,R.color.color_A2A2A2);
                    helper.setBackgroundResource(R.id.view_line_footer,R.color.color_A2A2A2);
                }else {
                    helper.setText(R.id.tv_pos,item.getCount());
                    helper.setBackgroundResource(R.id.ll_content,0);
                    helper.setText(R.id.tv_wx_pos,"NO." + item.getCount());
                    helper.setTextColor(R.id.tv_pos,getContext().getColor(R.color.color_ACACAC));
                    helper.setBackgroundResource(R.id.view_line_head,R.color.color_303031);
                    helper.setBackgroundResource(R.id.view_line_footer,R.color.color_303031);

                }
            }else {
                // Other rull values hide tv_wx_pos and show tv_pos in color_666666, with the same
                // split between "-" and a real count.
                helper.setVisible(R.id.tv_wx_pos,false);
                if (item.getCount().equals("-")){
                    helper.setText(R.id.tv_pos,item.getIndex());
                    helper.setBackgroundResource(R.id.ll_content,R.mipmap.recode_new);
                    helper.setTextColor(R.id.tv_pos,getContext().getColor(R.color.color_666666));
                    helper.setBackgroundResource(R.id.view_line_head,R.color.color_A2A2A2);
                    helper.setBackgroundResource(R.id.view_line_footer,R.color.color_A2A2A2);
                }else {
                    helper.setText(R.id.tv_pos,item.getCount());
                    helper.setBackgroundResource(R.id.ll_content,0);
                    helper.setTextColor(R.id.tv_pos,getContext().getColor(R.color.color_666666));
                    helper.setBackgroundResource(R.id.view_line_head,R.color.color_303031);
                    helper.setBackgroundResource(R.id.view_line_footer,R.color.color_303031);
                }
            }
        }
    }
}
