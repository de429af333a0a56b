/*
 * Binds a group of unshipped goods. Its header depends on the group type: type 0 shows the
 * creation date, type 1 the level text, and any other type hides the header. A nested
 * NotShipAdapter lists the group's goods. Tapping a goods row opens LuckProDetailPop, anchored to
 * that group's list, with the goods id, name, picture and level image.
 */
package com.pellania.mss.view.fragment.reword.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.bean.NotShipShowBean;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LuckProDetailPop;

import java.util.List;

public class NotShipChildAdapter extends BaseQuickAdapter<NotShipShowBean,BaseViewHolder>{

    public NotShipChildAdapter(int layoutResId, @Nullable List<NotShipShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NotShipShowBean notShipShowBean) {
        // Holders are not reused, so header visibility set for one group does not carry into
        // another.
        baseViewHolder.setIsRecyclable(false);
        /**
         * 时间 0;等级 1;无 2
         * */
        if (notShipShowBean.getType() == 0){
            baseViewHolder.setGone(R.id.tv_reword_type,false);
            // The creation timestamp is formatted as yyyy-MM-dd.
            baseViewHolder.setText(R.id.tv_reword_type, StringUtils.getDateToString(notShipShowBean.getCreateTimeStamp(),"yyyy-MM-dd"));
        }else if (notShipShowBean.getType() == 1){
            baseViewHolder.setGone(R.id.tv_reword_type,false);
            // The level value is placed into the header text as it is.
            baseViewHolder.setText(R.id.tv_reword_type,notShipShowBean.getLevel());
        }else {
            // Any type other than 0 or 1 hides the header.
            baseViewHolder.setGone(R.id.tv_reword_type,true);
        }

        RecyclerView rvReword = baseViewHolder.getView(R.id.rv_reword);
        // A new inner adapter and click listener are created on every bind, over this group's own
        // list.
        NotShipAdapter notShipAdapter = new NotShipAdapter(R.layout.item_not_ship,notShipShowBean.getDataBeanList());
        rvReword.setAdapter(notShipAdapter);
        notShipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The inner adapter was built over this same list, so the clicked position picks
                // the tapped goods.
                NotShipBean.DataDTO dataBean = notShipShowBean.getDataBeanList().get(position);
                LuckProDetailPop.showPop(getContext(),baseViewHolder.getView(R.id.rv_reword), dataBean.getGoodsId(), dataBean.getGoodsName(),dataBean.getGoodsPicture(),dataBean.getGoodsLevelImage());
            }
        });

    }

}
