/*
 * Renders selectable reward goods, each with a check icon, a cover overlay, images, name, count,
 * recycle price and an AmountView stepper. The checked state, closed state and special label on
 * each SelectRewordBean.DataDTO decide what is visible. When a checked row's stepper changes, the
 * new amount is posted to the view's queue. It is then reported to OnDeviceItemClickListener with
 * a key joining goods id and level id. An unchecked row has its stepper reset instead.
 */
package com.pellania.mss.view.transaction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.SelectRewordBean;
import com.pellania.mss.custom.AmountView;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SelectRewordAdapter extends BaseQuickAdapter<SelectRewordBean.DataDTO, BaseViewHolder> {

    /**
     * A stepper amount of 0 is reported as 1, and IdKey is the goods id followed by the goods
     * level id as one string.
     */
    public interface OnDeviceItemClickListener {
        void onItemClick(int amount, String IdKey);
    }

    private OnDeviceItemClickListener mOnDlnaItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener listener) {

        mOnDlnaItemClickListener = listener;
    }

    public SelectRewordAdapter(int layoutResId, @Nullable List<SelectRewordBean.DataDTO> data) {
        super(layoutResId, data);
    }

    private int index;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectRewordBean.DataDTO item) {
        // Keeps the holder out of the recycled pool, so the stepper listener set on each bind
        // stays with this item.
        baseViewHolder.setIsRecyclable(false);
        ImageView imageView = baseViewHolder.getView(R.id.cb_item_reword);
        RoundedImageView view = baseViewHolder.getView(R.id.ri_item_reword);
        ImageView level = baseViewHolder.getView(R.id.iv_item_reword);
        AmountView amountView = baseViewHolder.getView(R.id.amount);

        GlideLoadUtils.loadWithDefault(getContext(), view, item.getGoodsPicture(), "204", "204");
        GlideLoadUtils.loadWithDefault(getContext(), level, item.getGoodsLevelImage(), "56", "70");
        baseViewHolder.setText(R.id.tv_item_num, item.getCount() + "");
        baseViewHolder.setText(R.id.tv_name, item.getGoodsName());
        amountView.setGoods_storage(item.getMaxCount());
        // A zero goods list count starts the stepper at 1, so a row never opens at zero: a count
        // of 0 shows 1, and a count of 3 shows 3.
        if (item.getGoodsListCount() == 0) {
            amountView.setAmount(item.getGoodsListCount() + 1);
        } else {
            amountView.setAmount(item.getGoodsListCount());
        }

        baseViewHolder.setText(R.id.tv_price, StringUtils.convertDoubleToString(item.getRecyclePrice()));
        // A checked row shows the ok icon with the cover invisible, and an unchecked row shows the
        // empty icon with the cover. setVisible keeps the view's space either way.
        if (item.isCheck()) {
            imageView.setImageResource(R.mipmap.icon_check_ok);
            baseViewHolder.setVisible(R.id.vv_cover, false);
        } else {
            imageView.setImageResource(R.mipmap.icon_check_no);
            baseViewHolder.setVisible(R.id.vv_cover, true);
        }

        //如果是关闭状态下 需要显示商品个数
        if (item.isClose()) {
            baseViewHolder.setVisible(R.id.tv_item_num, true);
            baseViewHolder.setVisible(R.id.amount, true);
            baseViewHolder.setGone(R.id.ll_price, false);

            TextView tv = baseViewHolder.getView(R.id.tv_name);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            TextView tv = baseViewHolder.getView(R.id.tv_name);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // Outside the closed state the count and the stepper become invisible but still take
            // their space.
            baseViewHolder.setVisible(R.id.tv_item_num, false);
            baseViewHolder.setVisible(R.id.amount, false);
            baseViewHolder.setGone(R.id.ll_price, false);
        }

        // Decides ll_price on its own, overriding the setGone calls in both branches above: a
        // special label of 1 hides the price row, and any other value shows it.
        if (item.getSpecialLabel() == 1) {
            baseViewHolder.setGone(R.id.ll_price, true);
        } else {
            baseViewHolder.setGone(R.id.ll_price, false);
        }

        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Posting defers the report until the current stepper handling returns.
                // item.isCheck() is read only then, so a check toggled on the same bean before
                // that point is seen.
                amountView.post(() -> {
                    if (mOnDlnaItemClickListener != null) {
                        if (item.isCheck()) {
                            if (amount == 0) {
                                // The + here is string concatenation, since the listener's key
                                // parameter is a String.
                                mOnDlnaItemClickListener.onItemClick(amount + 1, item.getGoodsId() + item.getGoodsLevelId());
                            } else {
                                mOnDlnaItemClickListener.onItemClick(amount, item.getGoodsId() + item.getGoodsLevelId());
                            }
                        } else {
                            // An unchecked item cannot change quantity, so the stepper goes back
                            // to the count shown at bind. This is only reached when a listener is set.
                            amountView.setAmount(item.getGoodsListCount() == 0 ? 1 : item.getGoodsListCount());
                        }
                    }
                });
            }
        });
    }
}
