/*
 * Lists plain strings, one per row, with a divider line under every row except the last.
 */
package com.pellania.mss.view.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This field holds the list passed to the constructor. convert compares row positions against
     * that list's size, not against the adapter's own data.
     */
    private List<String> list = new ArrayList<>();

    public ScreenAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.list=data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_screen_type,item);
        // The divider is hidden only on the row whose adapter position equals the last index. For
        // example, with 4 strings, position 3 has no line and positions 0 to 2 show one. The
        // explicit else is needed because holders are reused.
        if (helper.getAdapterPosition()== list.size()-1){
            helper.setVisible(R.id.vv_line,false);
        } else {
            helper.setVisible(R.id.vv_line,true);
        }
    }
}
