/*
 * Binds each item to a grid cell showing its name and a 100 by 100 picture. A status of 1 removes
 * the picture and name. Otherwise both are shown, and a window type of 3 removes the whole ll_all
 * container.
 */
package com.pellania.mss.view.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.HdBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FunAdapter extends BaseQuickAdapter<HdBean.DataDTO, BaseViewHolder> {

    public FunAdapter(int layoutResId, @Nullable List<HdBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HdBean.DataDTO item) {
        helper.setText(R.id.tv_fun, item.getHdName());
        RoundedImageView img = helper.getView(R.id.ri_img);
        GlideLoadUtils.loadWithDefault(getContext(),img,item.getPicUrl(),"100","100");
        // Holders are reused, so ll_all is first made visible again. Otherwise a row that once had
        // window type 3 would stay hidden for the next item.
        helper.setGone(R.id.ll_all,false);
        if (item.getStatus() == 1) {
            helper.setGone(R.id.ri_img,true);
            helper.setGone(R.id.tv_fun,true);

        } else {
            helper.setGone(R.id.ri_img,false);
            helper.setGone(R.id.tv_fun,false);
            if (item.getWindowType() == 3) {
                helper.setGone(R.id.ll_all,true);
            }
        }

    }
}
