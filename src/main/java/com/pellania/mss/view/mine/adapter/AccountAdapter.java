/*
 * Binds AccountBean rows to a list item: the header image goes into a rounded view through
 * GlideLoadUtils with fixed string arguments, the name into tv_acc_name, and the check flag
 * decides whether a selection marker appears.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.AccountBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    public AccountAdapter(int layoutResId, List<AccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountBean item) {
        RoundedImageView ri_header = holder.getView(R.id.ri_header);
        GlideLoadUtils.loadWithDefault(getContext(), ri_header,item.getHeader(),"122","122");
        holder.setText(R.id.tv_acc_name,item.getName());

        // Both branches set the marker because rows are recycled: checked shows iv_select_account,
        // unchecked removes it from layout, so a reused view never keeps the last row's marker.
        if (item.isCheck()){
            holder.setGone(R.id.iv_select_account,false);
        }else {
            holder.setGone(R.id.iv_select_account,true);
        }

    }
}
