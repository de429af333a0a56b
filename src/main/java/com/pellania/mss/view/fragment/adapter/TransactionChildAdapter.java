/*
 * Binds one goods cell of a transaction: picture, level badge and count. Each cell at layout
 * position 4 or later, the fifth onward, also shows a "see more" label with the total goods count
 * passed in by the parent row.
 */
package com.pellania.mss.view.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TransactionChildAdapter extends BaseQuickAdapter<TransactionBean.DataDTO.GoodsDTO, BaseViewHolder> {
    /**
     * Total goods count of the parent transaction, already turned into text by the caller.
     */
    private String num;

    public TransactionChildAdapter(int layoutResId, List<TransactionBean.DataDTO.GoodsDTO> data, String num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionBean.DataDTO.GoodsDTO item) {
        //图片
        RoundedImageView rImg = helper.getView(R.id.ri_item_img);
        //奖品等级
        ImageView ivReward = helper.getView(R.id.iv_item_reword);
        //加载
        GlideLoadUtils.loadWithDefault(getContext(), rImg, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), ivReward, item.getGoodsLevelImage(), "56", "70");

        helper.setText(R.id.tv_item_num, "×" + item.getGoodsListCount());
        //从第五个起显示查看更多
        if (helper.getLayoutPosition() >= 4) {
            helper.setVisible(R.id.tv_look_more, true);
            helper.setText(R.id.tv_look_more, num + "赏品\n查看更多");
        } else {
            helper.setVisible(R.id.tv_look_more, false);
        }

    }
}
