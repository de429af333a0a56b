/*
 * Feeds DataBean items to a banner: each page inflates item_ball_banner into a BallHolder, and the
 * holder gets two images and a pre-badge from the bean. The adapter keeps the list it passes to
 * BannerAdapter, and updateData edits that list in place before a full refresh.
 */
package com.pellania.mss.view.lottery.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.pellania.mss.bean.DataBean;
import com.pellania.mss.custom.BallHolder;
import com.pellania.mss.utils.GlideLoadUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    private List<DataBean> datas = new ArrayList<>();

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
        this.datas = datas;
    }
    /**
     * 更新数据
     */
    public void updateData(DataBean data) {
        // Drops entries whose dc equals the new item's dc, so the incoming bean replaces them
        // instead of being added twice. The new item's dc must not be null, since equals is called
        // on it.
        for (int i = 0; i < datas.size(); i++) {
            if (data.dc.equals(datas.get(i).dc)) {
                datas.remove(i);
            }
        }
        //增加数据
        datas.add(data);
        //刷新
        notifyDataSetChanged();
    }

    public void deleteData() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BallHolder(BannerUtils.getView(parent, R.layout.item_ball_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        // The cast holds because onCreateHolder only returns BallHolder.
        BallHolder holders = (BallHolder) holder;
        GlideLoadUtils.loadWithDefault(holders.rvSrc.getContext(), holders.rvSrc, data.imageUrl,"222","222");
        GlideLoadUtils.loadWithDefault(holders.rvSrc.getContext(), holders.ivLevel, data.imageLevel,"70","70");
        // preType 0 hides ivPre and any other value shows it; both branches set visibility, so a
        // recycled holder never keeps an earlier page's state.
        if (data.preType == 0){
            holders.ivPre.setVisibility(View.GONE);
        }else {
            holders.ivPre.setVisibility(View.VISIBLE);
        }
    }
}
