/*
 * Renders each RechargeTokenBean.DataDTO as a selectable card. The background follows isSelect,
 * the logo loads from getPic, the same amount fills two text views, and a gift block shows unless
 * getGivMoney is "0".
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.RechargeTokenBean;
import com.pellania.mss.utils.GlideLoadUtils;

import java.util.List;

public class RechargeTokenAdapter extends BaseQuickAdapter<RechargeTokenBean.DataDTO, BaseViewHolder> {

    public RechargeTokenAdapter(int layoutResId, @Nullable List<RechargeTokenBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeTokenBean.DataDTO item) {
        // Both branches set a background because row views are recycled. Setting only the selected
        // case would leave a stale highlight on a reused row.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.bg_8_ffffff);
        } else {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.bg_8_666666);
        }
        ImageView imgMoneyLogo = helper.getView(R.id.iv_money_logo);
        GlideLoadUtils.loadWithDefault(getContext(), imgMoneyLogo, item.getPic(), "160", "160");
        helper.setText(R.id.tv_num_money, String.valueOf(item.getDaiBiMoney()));
        helper.setText(R.id.tv_moneys, String.valueOf(item.getDaiBiMoney()));

        // The test compares the exact string, so only "0" hides the gift block. Visibility is set
        // in both branches for the same recycling reason as the background.
        if (item.getGivMoney().equals("0")) {
            helper.setVisible(R.id.ll_give, false);
        } else {
            helper.setVisible(R.id.ll_give, true);
            helper.setText(R.id.tv_give_money, "赠送" + item.getGivMoney() + "模神劵");
        }
    }
}
