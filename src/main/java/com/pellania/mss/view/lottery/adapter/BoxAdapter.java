/*
 * Binds box entries to list items, showing the scan count, the prize count and a zero-padded box
 * number, and styles each item as either emptied or still drawable. Two values come in from
 * outside through getinitId and getinitBoxSort before binding: the current box id, compared on
 * drawable boxes, and the current box sort, compared on emptied ones. An item whose scan count is
 * exactly "0" gets the grey styling with a "当前箱" or "已抽完" label. Any other item gets the orange
 * styling, with "当前箱" only when its id matches.
 */
package com.pellania.mss.view.lottery.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.BoxBean;

import java.util.List;

public class BoxAdapter extends BaseQuickAdapter<BoxBean.DataDTO, BaseViewHolder> {
    /**
     * Id of the current box; it must be set through getinitId before any drawable box binds, since
     * convert calls equals on it.
     */
    private String initBoxId;
    /**
     * Sort of the current box; while it is null, emptied boxes get no label text.
     */
    private String boxSort;

    public BoxAdapter(int layoutResId, @Nullable List<BoxBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BoxBean.DataDTO item) {
        helper.setText(R.id.tv_box, item.getScanCount());
        helper.setText(R.id.tv_totle, item.getPrizeNum());
        //箱序号换算
        if (item.getBoxSort().length() >= 3) {
            helper.setText(R.id.tv_box_num, item.getBoxSort() + "箱");
        } else if (item.getBoxSort().length() >= 2) {
            helper.setText(R.id.tv_box_num, "0" + item.getBoxSort() + "箱");
        } else {
            helper.setText(R.id.tv_box_num, "00" + item.getBoxSort() + "箱");
        }
        // A string comparison, so only an exact "0" counts as an emptied box.
        if ("0".equals(item.getScanCount())) {
            helper.setBackgroundResource(R.id.ll_box, R.drawable.bg_item_box_no);
            if (boxSort != null) {
                if (boxSort.equals(item.getBoxSort())) {
                    helper.setText(R.id.tv_str, "当前箱");
                } else {
                    helper.setText(R.id.tv_str, "已抽完");
                }
            }

            helper.setTextColor(R.id.tv_str, getContext().getColor(R.color.white));
            helper.setBackgroundResource(R.id.iv_img, R.mipmap.box_no);
            helper.setTextColor(R.id.tv_box, getContext().getColor(R.color.gray_search));
            helper.setTextColor(R.id.tv_line, getContext().getColor(R.color.color_202020));
            helper.setTextColor(R.id.tv_totle, getContext().getColor(R.color.color_202020));
            helper.setTextColor(R.id.tv_box_num, getContext().getColor(R.color.color_151515));
            helper.setBackgroundResource(R.id.tv_box_num, R.color.color_8D8D8D);
        } else {
            helper.setBackgroundResource(R.id.ll_box, R.drawable.bg_item_box);
            if (initBoxId.equals(item.getId())) {
                helper.setText(R.id.tv_str, "当前箱");
                helper.setTextColor(R.id.tv_str, getContext().getColor(R.color.color_FFDB35));
            } else {
                // Clearing the label keeps a recycled view from still showing "当前箱" from an
                // earlier item.
                helper.setText(R.id.tv_str, "");
            }
            helper.setBackgroundResource(R.id.iv_img, R.mipmap.box);
            helper.setTextColor(R.id.tv_box, getContext().getColor(R.color.color_CB5729));
            helper.setTextColor(R.id.tv_line, getContext().getColor(R.color.color_848484));
            helper.setTextColor(R.id.tv_totle, getContext().getColor(R.color.color_848484));
            helper.setTextColor(R.id.tv_box_num, getContext().getColor(R.color.white));
            helper.setBackgroundResource(R.id.tv_box_num, R.color.color_CB5729);
        }
    }

    /**
     * Stores the current box id rather than returning it; call it before the list binds.
     */
    public void getinitId(String initId) {
        this.initBoxId = initId;
    }

    public void getinitBoxSort(String boxSort) {
        this.boxSort = boxSort;
    }
}
