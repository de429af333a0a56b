/*
 * Shows one target reward per row, choosing a layout by the item's type string. "SWJL" shows the
 * rl_sw block with a 110 by 110 goods image and a 50 by 50 level picture from the item's URLs.
 * "MDJL" and "OBJL" show the rl_md block with a bundled icon loaded through Glide. Any other type
 * changes neither block's visibility, so a reused holder keeps the layout of the item it last
 * showed.
 */
package com.pellania.mss.view.fragment.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MqttBean;
import com.pellania.mss.utils.GlideLoadUtils;

import java.util.List;

public class TargetAdapter extends BaseQuickAdapter<MqttBean.GoalAwardEnumListData, BaseViewHolder> {

    public TargetAdapter(int layoutResId, @Nullable List<MqttBean.GoalAwardEnumListData> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MqttBean.GoalAwardEnumListData item) {
        // The type is compared by exact, case-sensitive string equality. A null type would throw
        // here, before any view is changed.
        if (item.getType().equals("SWJL")) {
            helper.setGone(R.id.rl_sw, false);
            helper.setGone(R.id.rl_md, true);
            GlideLoadUtils.loadWithDefault(getContext(), (ImageView) helper.getView(R.id.iv_sw), item.getGoodsUrl(), "110", "110");
            GlideLoadUtils.loadWithDefault(getContext(), (ImageView) helper.getView(R.id.iv_level), item.getPicture(), "50", "50");
        } else if (item.getType().equals("MDJL")) {
            helper.setGone(R.id.rl_md, false);
            helper.setGone(R.id.rl_sw, true);
            ImageView imageView = helper.getView(R.id.iv_pc_goods);
            // The two rl_md types differ only in which bundled mipmap goes into iv_pc_goods. No
            // URL from the item is used on this path.
            Glide.with(getContext()).load(R.mipmap.icon_free_order).into(imageView);
        } else if (item.getType().equals("OBJL")) {
            helper.setGone(R.id.rl_md, false);
            helper.setGone(R.id.rl_sw, true);
            ImageView imageView = helper.getView(R.id.iv_pc_goods);
            Glide.with(getContext()).load(R.mipmap.mold_crystal).into(imageView);
        }


    }
}
