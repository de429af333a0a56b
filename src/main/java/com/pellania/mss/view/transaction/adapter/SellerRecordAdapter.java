/*
 * Renders each bid in the seller's offer list. A row has a masked bidder name, a price from the
 * rmb_price resource, a sale-state label, a goods tag and a nested strip of attached goods. Status
 * and the black flag pick the state label. The goods list and bid amount pick the tag. The nested
 * SellerChildAdapter is rebuilt on every bind. Its child clicks go to OnShowDetailListener, which
 * is read at click time, so the listener can be set after rows bind.
 */
package com.pellania.mss.view.transaction.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SellerRecordAdapter extends BaseQuickAdapter<OfferListBean.DataDTO, BaseViewHolder> {

    /**
     * Refers only to the child adapter of the last bound row; each row's RecyclerView keeps its
     * own instance.
     */
    private SellerChildAdapter sellerChildAdapter;

    private OnShowDetailListener mListener;

    public void setOnShowDetailListener(OnShowDetailListener listener) {

        mListener = listener;
    }

    /**
     * showDetailListener receives only the bid id, while the buyer list's version also passes the
     * bidder id; showDetailPop receives the tapped goods entry's id, name, picture and level
     * image.
     */
    public interface OnShowDetailListener {
        void showDetailListener(String id);

        void showDetailPop(String id, String name, String imgurl, String incentiveUrl);
    }


    public SellerRecordAdapter(int layoutResId, @Nullable List<OfferListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OfferListBean.DataDTO offerBean) {

        RoundedImageView header = baseViewHolder.getView(R.id.ri_header);
        String userName = offerBean.getUserName();
        // Keeps the first and last character around three asterisks, e.g. "Bob" becomes "B***b",
        // and shows nothing for a null or empty name.
        baseViewHolder.setText(R.id.tv_nick_name, userName == null || userName.isEmpty() ? "" : userName.substring(0, 1) + "***" + userName.substring(userName.length() - 1));
        // The amount is turned into text by StringUtils.convertDoubleToString first and then
        // placed into the rmb_price format string.
        baseViewHolder.setText(R.id.tv_price, String.format(getContext().getString(R.string.rmb_price), StringUtils.convertDoubleToString(offerBean.getBidAmount())));
        // At most one of the three labels shows. With black set, the pulled label shows whatever
        // the status is. Otherwise status 0 shows the sell label and status 1 the sold label, and
        // any other status hides all three.
        if (offerBean.getStatus() == 0) {
            if (offerBean.isBlack()) {
                baseViewHolder.setGone(R.id.tv_black_pulled, false);
                baseViewHolder.setGone(R.id.tv_black_sell, true);
                baseViewHolder.setGone(R.id.tv_black_sold, true);
            } else {
                baseViewHolder.setGone(R.id.tv_black_pulled, true);
                baseViewHolder.setGone(R.id.tv_black_sell, false);
                baseViewHolder.setGone(R.id.tv_black_sold, true);
            }
        } else if (offerBean.getStatus() == 1) {
            if (offerBean.isBlack()) {
                baseViewHolder.setGone(R.id.tv_black_pulled, false);
                baseViewHolder.setGone(R.id.tv_black_sell, true);
                baseViewHolder.setGone(R.id.tv_black_sold, true);
            } else {
                baseViewHolder.setGone(R.id.tv_black_pulled, true);
                baseViewHolder.setGone(R.id.tv_black_sell, true);
                baseViewHolder.setGone(R.id.tv_black_sold, false);
            }
        } else {
            if (offerBean.isBlack()) {
                baseViewHolder.setGone(R.id.tv_black_pulled, false);
                baseViewHolder.setGone(R.id.tv_black_sell, true);
                baseViewHolder.setGone(R.id.tv_black_sold, true);
            } else {
                baseViewHolder.setGone(R.id.tv_black_pulled, true);
                baseViewHolder.setGone(R.id.tv_black_sell, true);
                baseViewHolder.setGone(R.id.tv_black_sold, true);
            }
        }

        // Null is checked before size, so a bid with no goods list hides the tag and keeps the
        // price visible without a null dereference.
        if (offerBean.getAuctionBidGoodsList() == null || offerBean.getAuctionBidGoodsList().size() <= 0) {
            baseViewHolder.setGone(R.id.tv_seller_type, true);
            baseViewHolder.setGone(R.id.tv_price, false);
        } else {
            // With goods attached, a zero or negative amount hides the price and sets the
            // goods-only tag. A positive amount shows the price and the goods-added tag.
            if (offerBean.getBidAmount() <= 0) {
                baseViewHolder.setText(R.id.tv_seller_type, "赏品交易");
                baseViewHolder.setGone(R.id.tv_price, true);
            } else {
                baseViewHolder.setText(R.id.tv_seller_type, "+赏品");
                baseViewHolder.setGone(R.id.tv_price, false);
            }
            baseViewHolder.setGone(R.id.tv_seller_type, false);
        }
        GlideLoadUtils.loadWithDefault(getContext(), header, offerBean.getUserHeadUrl(), "72", "72");


        // The same goods list backs the child adapter and the get(position) lookup below, so a
        // tapped image maps to its own goods entry. The child adapter also receives the total
        // kinds count for its see-more text.
        sellerChildAdapter = new SellerChildAdapter(R.layout.item_my_offer, offerBean.getAuctionBidGoodsList(), offerBean.getGoodsTotalCount());
        RecyclerView rvReword = baseViewHolder.getView(R.id.rv_sell_reword);
        rvReword.setAdapter(sellerChildAdapter);
        // Only the see-more view and the goods image produce child clicks.
        sellerChildAdapter.addChildClickViewIds(R.id.tv_look_more, R.id.ri_buy_img);
        sellerChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.tv_look_more) {
                    if (mListener != null) {
                        // offerBean is captured for this bind, so the id belongs to the row that
                        // created this child adapter.
                        mListener.showDetailListener(offerBean.getId());
                    }
                } else if (view.getId() == R.id.ri_buy_img) {
                    if (mListener != null) {
                        OfferListBean.DataDTO.AuctionBidGoodsListDTO goodsDTO = offerBean.getAuctionBidGoodsList().get(position);
                        mListener.showDetailPop(goodsDTO.getGoodsId(), goodsDTO.getGoodsName(), goodsDTO.getGoodsPicture(), goodsDTO.getGoodsLevelImage());
                    }
                }
            }
        });
    }
}
