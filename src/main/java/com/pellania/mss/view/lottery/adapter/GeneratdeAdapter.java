/*
 * Binds lottery prize entries to cards: goods and level images, name, remaining count, price,
 * probability, and presale and state overlays. Price and unit are shared by all items: setPrice
 * stores one price and one type, so it must be called before binding, or followed by a refresh.
 * The sort value picks between two overlay layouts.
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

public class GeneratdeAdapter extends BaseQuickAdapter<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO, BaseViewHolder> {
    /**
     * When 0, the price ends in the yuan string; any other value uses the ob string.
     */
    private int type;

    /**
     * Shown on every card; while setPrice has not run it is null and is printed as "null".
     */
    private String price;


    public GeneratdeAdapter(int layoutResId, @Nullable List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> data) {
        super(layoutResId, data);
    }

    public void setPrice(String price,int type) {
        this.price = price;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivLevel = helper.getView(R.id.iv_level);

        GlideLoadUtils.loadWithDefault(getContext(), ivImg, item.getGoodsUrl(), "310", "310");
        GlideLoadUtils.loadWithDefault(getContext(), ivLevel, item.getPictureUrl(), "46", "58");
        // fl_sold_out is gone on every card this adapter binds.
        helper.setGone(R.id.fl_sold_out, true);
        helper.setText(R.id.tv_title, item.getGoodsName());
        // The undrawn count is turned into a string to fill the placeholder in the "than" format
        // resource.
        helper.setText(R.id.tv_than, String.format(getContext().getString(R.string.than), item.getUnDrawNum() + ""));
        if(type==0){
            helper.setText(R.id.tv_price, getContext().getString(R.string.off_price) + price + getContext().getString(R.string.yuan));
        }else {
            helper.setText(R.id.tv_price, getContext().getString(R.string.off_price) + price + getContext().getString(R.string.ob));
        }
        helper.setText(R.id.tv_pri, getContext().getString(R.string.probability) + item.getP());

        // zt 0 leaves pre_sale gone and any other value makes it visible.
        if (item.getZt() == 0) {
            //预售
            helper.setGone(R.id.pre_sale, true);
        } else {
            helper.setGone(R.id.pre_sale, false);
        }
        // Sorts 0, 1 and 2 share one layout, with iv_tip and iv_in_pro visible and ll_pri and
        // tv_than gone; any other sort, such as 3, flips all four.
        if (item.getSort() == 0 ) {
            helper.setGone(R.id.iv_tip, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.tv_than, true);
            helper.setGone(R.id.iv_in_pro, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.iv_tip, false);
        } else if (item.getSort() == 1 ) {
            helper.setGone(R.id.iv_tip, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.tv_than, true);
            helper.setGone(R.id.iv_in_pro, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.iv_tip, false);
        }else if(item.getSort() == 2){
            helper.setGone(R.id.iv_tip, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.tv_than, true);
            helper.setGone(R.id.iv_in_pro, false);
            helper.setGone(R.id.ll_pri, true);
            helper.setGone(R.id.iv_tip, false);
        }else {
            helper.setGone(R.id.iv_tip, true);
            helper.setGone(R.id.ll_pri, false);
            helper.setGone(R.id.tv_than, false);
            helper.setGone(R.id.iv_in_pro, true);
            helper.setGone(R.id.ll_pri, false);
            helper.setGone(R.id.iv_tip, true);
        }


    }
}
