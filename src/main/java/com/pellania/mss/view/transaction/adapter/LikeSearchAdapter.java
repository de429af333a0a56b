/*
 * Shows each suggestion string as the text returned by StringUtils.matcherSearchText for that
 * string and the query passed to the constructor.
 */
package com.pellania.mss.view.transaction.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class LikeSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set only in the constructor, and this class has no setter, so a new query needs a new
     * adapter.
     */
    private String text;

    public LikeSearchAdapter(int layoutResId, @Nullable List<String> data, String text) {
        super(layoutResId, data);
        this.text = text;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

        baseViewHolder.setText(R.id.tv_like_text, StringUtils.matcherSearchText(s, text));
    }
}
