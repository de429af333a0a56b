/*
 * Binds each prize entry of a draw to a cell: goods and level images, title, remaining and total
 * count, price, probability, and pre-sale and sold-out overlays. price, type and rull come from
 * setPrice and setRull and are shared by every row, so they need setting before rows bind, or a
 * refresh afterwards.
 */
package com.pellania.mss.view.lottery.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LotteryDetailBean;
import com.pellania.mss.utils.GlideLoadUtils;

import java.util.List;

public class LotteryAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {
    private String price;
    /**
     * rull 2 selects a look with the count, progress and tip views hidden; other values leave the
     * choice to each item's playbs.
     */
    private int type,rull;
    public LotteryAdapter(int layoutResId, @Nullable List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data) {
        super(layoutResId, data);
    }
    /**
     * type 0 puts the yuan text after the price; any other value puts the ob text there.
     */
    public void setPrice(String price,int type) {
        this.price = price;
        this.type = type;
    }
    public void setRull(int rull) {
        this.rull = rull;
    }

    @Override
    protected void convert(BaseViewHolder helper,LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO item) {
        //图片
        ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_level);
        GlideLoadUtils.loadWithDefault(getContext(), ivImg, item.getGoodsUrl(),"310","310");
        GlideLoadUtils.loadWithDefault(getContext(), ivIcon, item.getPictureUrl(),"46","58");
        //标题
        helper.setText(R.id.tv_title, item.getGoodsName());
        //强数/份数
        helper.setText(R.id.tv_than, String.format(getContext().getString(R.string.luck_fen),"" + item.getUnDrawNum(),item.getSum()));
        //价格
        if (type == 0){
            // Example: type 0 with price "9.9" shows the off_price text, then "9.9", then the yuan
            // text.
            helper.setText(R.id.tv_price,getContext().getString(R.string.off_price) + price + getContext().getString(R.string.yuan));
        }else {
            helper.setText(R.id.tv_price,getContext().getString(R.string.off_price) + price + getContext().getString(R.string.ob));
        }
        //概率
        helper.setText(R.id.tv_pri, getContext().getString(R.string.probability) + item.getP());
        //预售
        if (item.getZt() == 0){
            // zt 0 hides the pre-sale badge; any other value shows it.
            helper.setGone(R.id.pre_sale,true);
        }else {
            helper.setGone(R.id.pre_sale,false);
        }
        //是否抽完
        if (item.getDrawNum()!= null){
            // The overlay shows only when drawNum equals sum, e.g. both 10; otherwise it is
            // hidden.
            if (item.getDrawNum().equals(item.getSum())){
                helper.setGone(R.id.fl_sold_out,false);
            }else {
                helper.setGone(R.id.fl_sold_out,true);
            }
        }
        // rull 2 takes priority over playbs and hides progress, count and tip without changing
        // price or probability.
        if (rull == 2){
            helper.setGone(R.id.iv_in_pro,true);
            helper.setGone(R.id.tv_than,true);
            helper.setGone(R.id.iv_tip,true);
        }else if (item.getPlaybs().equals("1")){
            helper.setGone(R.id.iv_tip,false);
            helper.setGone(R.id.tv_than,true);
            helper.setGone(R.id.iv_in_pro,false);
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_pri, true);
        }else {
            helper.setGone(R.id.iv_tip,true);
            helper.setGone(R.id.tv_than,false);
            helper.setGone(R.id.iv_in_pro,true);
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_pri, false);
        }
    }
}
