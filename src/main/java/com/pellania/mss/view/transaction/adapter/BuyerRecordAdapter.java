/*
 * Renders each bid in an offer list as a row with the bidder's avatar, a masked nickname, the
 * amount and a nested strip of attached goods. Visibility of the price, tag, detail and status
 * views is set first from the goods list and then from isAuth. The isAuth step runs last and can
 * hide views the goods step just showed. Every bind builds a new SellerChildAdapter for the row's
 * goods and routes its child clicks to OnShowDetailListener. isAuth is read only while binding, so
 * a change affects rows bound afterwards; mListener is read at click time.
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BuyerRecordAdapter extends BaseQuickAdapter<OfferListBean.DataDTO, BaseViewHolder> {

    /**
     * Refers only to the child adapter of the most recently bound row; each row's RecyclerView
     * keeps its own instance through setAdapter.
     */
    private SellerChildAdapter sellerChildAdapter;
    /**
     * Compared with "1" on each bind; null or any other value takes the non-auth layout.
     */
    private String isAuth;

    private OnShowDetailListener mListener;

    public void setOnShowDetailListener(OnShowDetailListener listener) {

        mListener = listener;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    /**
     * Callbacks from the nested goods strip. The see-more view reports the bid id and the bidder
     * id, and a goods image reports that goods entry's id, name, picture and level image.
     */
    public interface OnShowDetailListener {
        void showDetailListener(String disBidId, String userId);

        void showDetailPop(String id, String name, String imgurl, String incentiveUrl);
    }

    public BuyerRecordAdapter(int layoutResId, @Nullable List<OfferListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OfferListBean.DataDTO offerBean) {
        RoundedImageView header = baseViewHolder.getView(R.id.ri_take_header);
        GlideLoadUtils.loadWithDefault(getContext(), header, offerBean.getUserHeadUrl(), "72", "72");
        String userName = offerBean.getUserName();
        // Keeps the first and last character of the nickname around three asterisks, e.g. "Alice"
        // becomes "A***e". A one-character name repeats itself ("A" becomes "A***A"), and a null
        // or empty name shows nothing.
        baseViewHolder.setText(R.id.tv_nick_name, userName == null || userName.isEmpty() ? "" : userName.substring(0, 1) + "***" + userName.substring(userName.length() - 1));
        baseViewHolder.setText(R.id.tv_price, "¥" + offerBean.getBidAmount());

        if (offerBean.getStatus() != 0) {
            baseViewHolder.setText(R.id.tv_status, "已出价");
        } else {
            baseViewHolder.setText(R.id.tv_status, "已出价");
        }

        // A null goods list is treated like an empty one, so these three views are set on every
        // binding of the holder.
        if (offerBean.getAuctionBidGoodsList() != null) {
            if (offerBean.getAuctionBidGoodsList().size() <= 0) {
                baseViewHolder.setGone(R.id.tv_seller_type, true);
                baseViewHolder.setGone(R.id.tv_detail, true);
                baseViewHolder.setGone(R.id.tv_price, false);
            } else {
                // With goods attached, a bid of 0 or less gets the goods-only tag and its price is
                // hidden. A positive bid keeps the price and gets the goods-added tag.
                if (offerBean.getBidAmount() <= 0) {
                    baseViewHolder.setText(R.id.tv_seller_type, "赏品交易");
                    baseViewHolder.setGone(R.id.tv_price, true);
                } else {
                    baseViewHolder.setText(R.id.tv_seller_type, "+赏品");
                    baseViewHolder.setGone(R.id.tv_price, false);
                }
                baseViewHolder.setGone(R.id.tv_seller_type, false);
                baseViewHolder.setGone(R.id.tv_detail, false);
            }
        } else {
            baseViewHolder.setGone(R.id.tv_seller_type, true);
            baseViewHolder.setGone(R.id.tv_detail, true);
            baseViewHolder.setGone(R.id.tv_price, false);
        }
        // Runs after the goods-list branch, so in the non-auth case it overrides that branch:
        // price, tag, detail and the goods strip are all hidden and only status and offer remain.
        if ("1".equals(isAuth)) {
            baseViewHolder.setGone(R.id.tv_status, true);
            baseViewHolder.setGone(R.id.tv_offer, true);
            baseViewHolder.setGone(R.id.rv_sell_reword, false);
        } else {
            baseViewHolder.setGone(R.id.tv_status, false);
            baseViewHolder.setGone(R.id.tv_offer, false);
            baseViewHolder.setGone(R.id.tv_detail, true);
            baseViewHolder.setGone(R.id.tv_seller_type, true);
            baseViewHolder.setGone(R.id.tv_price, true);
            baseViewHolder.setGone(R.id.rv_sell_reword, true);
        }

        // The list passed here is the same list indexed by get(position) in the click handler, so
        // a child click position maps to the matching goods entry; goodsTotalCount feeds the
        // see-more text.
        sellerChildAdapter = new SellerChildAdapter(R.layout.item_my_offer, offerBean.getAuctionBidGoodsList(), offerBean.getGoodsTotalCount());
        RecyclerView rvReword = baseViewHolder.getView(R.id.rv_sell_reword);
        rvReword.setAdapter(sellerChildAdapter);
        // Child clicks fire only for the views registered here; other views in a goods row produce
        // no callback.
        sellerChildAdapter.addChildClickViewIds(R.id.tv_look_more, R.id.ri_buy_img);
        sellerChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.tv_look_more) {
                    if (mListener != null) {
                        // offerBean is captured per bind, so the ids reported belong to the row
                        // that built this child adapter, not to whichever row bound last.
                        mListener.showDetailListener(offerBean.getId(), offerBean.getUserId());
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
