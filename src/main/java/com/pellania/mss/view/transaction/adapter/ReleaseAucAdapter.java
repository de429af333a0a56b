/*
 * Lists the goods chosen for an auction release. Each row has an AmountView stepper, a delete
 * icon, the goods and level images and the stock count. Stepper changes and delete taps go to the
 * single OnAmountChangeListener with the holder's position at the time of the event, so the
 * listener can index the current data list. Rows are marked non-recyclable, and the stepper's
 * limit is getCount, the same value shown in tv_totle_num.
 */
package com.pellania.mss.view.transaction.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.custom.AmountView;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.GlideLoadUtils;

import java.util.List;

public class ReleaseAucAdapter extends BaseQuickAdapter<LockModel.GoodsDTO, BaseViewHolder> {

    /**
     * onAmountChange carries the stepper view, its new amount and the row position; onAmountDel
     * carries only the row position.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, int pos);

        void onAmountDel(int pos);
    }

    private OnAmountChangeListener mListener;

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {

        mListener = listener;
    }

    public ReleaseAucAdapter(int layoutResId, @Nullable List<LockModel.GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LockModel.GoodsDTO item) {
        // Keeps this holder out of RecyclerView's recycled pool, so the listeners attached below
        // stay with this row instead of being handed to another item.
        baseViewHolder.setIsRecyclable(false);
        AmountView view = baseViewHolder.getView(R.id.amount);
        view.setGoodsDTO(item);
        view.setGoods_storage(item.getCount());
        view.setAmount(item.getGoodsListCount());
        view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                if (mListener != null) {
                    // The position is read when the change happens, not captured at bind, so it
                    // follows the row after earlier rows are deleted.
                    mListener.onAmountChange(view, amount, baseViewHolder.getPosition());
                }
            }
        });

        ImageView del = baseViewHolder.getView(R.id.iv_img_del);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Uses the layout position at tap time for the same reason, so the listener
                    // removes the entry the user sees.
                    mListener.onAmountDel(baseViewHolder.getLayoutPosition());
                }
            }
        });
        ImageView imageView = baseViewHolder.getView(R.id.iv_release);

        GlideLoadUtils.loadWithDefault(getContext(), imageView, item.getGoodsPicture(), "204", "204");
        ImageView iv_reword = baseViewHolder.getView(R.id.iv_reword);
        GlideLoadUtils.loadWithDefault(getContext(), iv_reword, item.getGoodsLevelImage(), "56", "70");
        baseViewHolder.setText(R.id.tv_totle_num, item.getCount() + "");
    }
}
