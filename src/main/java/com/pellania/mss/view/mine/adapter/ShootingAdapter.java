/*
 * Binds each auction entry into a list row: title, upset price, a live countdown to the auction's
 * end, an operation label chosen by whether the entry has goods, and a nested list of its goods.
 * Each bind cancels the timer left on the recycled row, then starts a new one, records it in
 * countDownTimers and tags it on the item view. The owner calls clearTimeList() to stop every
 * recorded timer.
 */
package com.pellania.mss.view.mine.adapter;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MyShootBean;
import com.pellania.mss.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one auction row per DataDTO and starts a live countdown for each bound row. Started timers
 * are kept until the row is rebound or clearTimeList() cancels them.
 */
public class ShootingAdapter extends BaseQuickAdapter<MyShootBean.DataDTO, BaseViewHolder> {

    /**
     * Holds every timer started in convert() that has not yet been replaced on its row; only
     * clearTimeList() empties it.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();
    public ShootingAdapter(int layoutResId, @Nullable List<MyShootBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyShootBean.DataDTO item) {
        baseViewHolder.setVisible(R.id.iv_type,false);
        baseViewHolder.setText(R.id.tv_name, item.getAuction().getAuctionTitle());
        baseViewHolder.setText(R.id.tv_price, item.getAuction().getUpsetPrice());

        //计时器
        long time = (item.getAuction().getAuctionCreateTimeStamp()+item.getAuction().getAuctionTimeLimit()*1000)-System.currentTimeMillis();
        // The tag keyed by R.id.tv_str holds the timer this recycled row last ran; cancelling it
        // stops a previous entry's ticks from overwriting this row's text.
        Object oldTimer = baseViewHolder.itemView.getTag(R.id.tv_str);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            countDownTimers.remove(oldTimer);
        }
        // The end is the creation timestamp plus the limit times 1000; e.g. created at 1,000,000,
        // limit 3600 and now 1,600,000 leaves 3,000,000 ms. A zero or negative remainder makes
        // CountDownTimer call onFinish at once.
        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String st = "";
                // Branches on the formatted length: 8 characters, e.g. 01:05:30, gives 01时05分; 5
                // characters, e.g. 05:30, gives 00时05分; any other length gives 00时00分.
                if (StringUtils.formatTimeS(millisUntilFinished / 1000).length()==8){
                    st = StringUtils.formatTimeS(millisUntilFinished/1000).substring(0,StringUtils.formatTimeS(millisUntilFinished/1000).indexOf(":"))+"时"+StringUtils.formatTimeS(millisUntilFinished/1000).substring(3,5)+"分";
                }else if (StringUtils.formatTimeS(millisUntilFinished / 1000).length()==5){
                    st = "00"+"时"+ StringUtils.formatTimeS(millisUntilFinished/1000).substring(0,2)+"分";
                }else {
                    st = "00时00分";
                }
                    baseViewHolder.setText(R.id.tv_str, "剩"+st);

            }

            @Override
            public void onFinish() {
                baseViewHolder.setText(R.id.tv_str, "已结束");
            }
        }.start();
        // Kept so the timer keeps running after binding until the row is rebound or clearTimeList() is called.
        countDownTimers.add(countDownTimer);
        baseViewHolder.itemView.setTag(R.id.tv_str, countDownTimer);

        //操作按钮
        if (item.isHaveGoods()){
            baseViewHolder.setText(R.id.tv_operation,"查看我的出价");
        }else {
            baseViewHolder.setText(R.id.tv_operation,String.format(getContext().getString(R.string.take_price),item.getBidAmount()));
        }

        RecyclerView rv_child = baseViewHolder.getView(R.id.rv_child_shoot);
        ImgAdapter coinAdapter = new ImgAdapter(R.layout.item_shoot_child,item.getAuction().getGoods());
        rv_child.setAdapter(coinAdapter);
    }

    /**
     * Cancels and forgets every timer recorded by convert().
     */
    public void clearTimeList(){
        for (CountDownTimer countDownTimer:countDownTimers){
            countDownTimer.cancel();
        }
        countDownTimers.clear();
    }
}
