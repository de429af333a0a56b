/*
 * Binds each transaction row: a nested grid of its goods, the seller avatar and name, auction
 * time, title, prices, and a live countdown to the auction's end. convert starts one
 * CountDownTimer per bound row and records it in countDownTimers. Each timer writes straight into
 * its row's holder until clearTimeList cancels them all. Tapping a goods cell opens the seller or
 * buyer detail screen for the transaction, chosen by whether the item's seller flag is set.
 */
package com.pellania.mss.view.fragment.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.view.transaction.SellerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends BaseQuickAdapter<TransactionBean.DataDTO, BaseViewHolder> {

    /**
     * Every timer started by convert, kept so clearTimeList can stop them; it grows by one on each
     * bind.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();

    public TransactionAdapter(int layoutResId, List<TransactionBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionBean.DataDTO item) {
        // The timer below keeps writing into this holder, so the holder is kept out of recycling
        // rather than being reused for another row while an earlier timer still updates it.
        helper.setIsRecyclable(false);
        RecyclerView rvImg = helper.getView(R.id.rv_img_tran);
        //设置图片
        TransactionChildAdapter transactionChildAdapter = new TransactionChildAdapter(R.layout.item_tran_child, item.getGoods(), item.getGoodsTotalCount() + "");
        rvImg.setAdapter(transactionChildAdapter);
        //设置商家头像
        ImageView ivUserAvatar = helper.getView(R.id.iv_user_avatar);
        GlideLoadUtils.loadWithDefault(getContext(), ivUserAvatar, item.getSellerHeadUrl(), "80", "80");
        //设置商家名称
        helper.setText(R.id.tv_user_name, item.getSellerName());
        //设置拍卖时间
        helper.setText(R.id.tv_create_time, StringUtils.getDateToString(item.getAuctionCreateTimeStamp(), "yyyy-MM-dd HH:mm"));
        //设置拍卖标题
        helper.setText(R.id.tv_trade_name, item.getAuctionTitle());
        //设置拍卖价格
        helper.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getUpsetPrice()));
        //设置一口价
        if (item.getDirectTransactionPrice() == 0) {
            helper.setVisible(R.id.tv_all_price, false);
        } else {
            helper.setVisible(R.id.tv_all_price, true);
            helper.setText(R.id.tv_all_price, getContext().getString(R.string.price) + StringUtils.convertDoubleToString(item.getDirectTransactionPrice()));
        }
        //设置剩余时间
        long auctionSecond = item.getAuctionTimeLimit() * 1000;
        long time = (item.getAuctionCreateTimeStamp() + auctionSecond) - System.currentTimeMillis();
        // When the deadline is already past, time is zero or negative and CountDownTimer calls
        // onFinish at once without ticking.
        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long m = millisUntilFinished / 1000;

                // An 8-character value such as "01:23:45" yields "01时23分". A 5-character one such
                // as "12:34" is read as minutes first and yields "00时12分". Any other length shows
                // "00时00分".
                String s = StringUtils.formatTimeS(m).length() == 8 ? StringUtils.formatTimeS(m).substring(0, StringUtils.formatTimeS(m).indexOf(":")) + "时" + StringUtils.formatTimeS(m).substring(3, 5) + "分" :
                        StringUtils.formatTimeS(m).length() == 5 ? "00时" + StringUtils.formatTimeS(m).substring(0, 2) + "分" : "00时00分";

                helper.setText(R.id.tv_time, "剩" + s);
            }

            @Override
            public void onFinish() {
                helper.setText(R.id.tv_time, "已结束");
            }
        }.start();

        countDownTimers.add(countDownTimer);

        // Captures this row's item, so a tap on any goods cell opens the detail for the whole
        // transaction by its id.
        transactionChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            if (item.isIsSeller()) {
                intent = new Intent(getContext(), SellerDetailActivity.class);
            } else {
                intent = new Intent(getContext(), BuyersDetailActivity.class);
            }
            intent.putExtra("id", item.getId());
            getContext().startActivity(intent);
        });
    }

    public void clearTimeList() {
        for (CountDownTimer timer : countDownTimers) {
            timer.cancel();
        }
        countDownTimers.clear();
    }

}
