/*
 * Binds blacklist entries, each row showing the user's head portrait and username.
 */
package com.pellania.mss.view.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.BlackListBean;
import com.pellania.mss.utils.GlideLoadUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.DataDTO, BaseViewHolder> {

    public BlackListAdapter(int layoutResId, List<BlackListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListBean.DataDTO item) {
        ImageView iv_head_portrait = holder.getView(R.id.iv_head_portrait);
        // The portrait URL is loaded through GlideLoadUtils with the context, the target view and
        // two fixed string arguments.
        GlideLoadUtils.loadWithDefault(getContext(),iv_head_portrait,item.getHeadUrl(),"80","80");
        holder.setText(R.id.tv_name,item.getUsername());
    }
}
