/*
 * Holds the list of the user's bids on one auction. Each DataDTO pairs a bid amount with the goods
 * offered alongside it, and each AuctionBidGoodsListDTO describes one goods entry with its count.
 * The classes only store values and have no logic. Every field keeps its Java default (null, or 0
 * for the int count) until a setter or a decoder fills it.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The user's bids on one auction.
 */
public class MyPriceBean {

    /**
     * Null until set, and it may also arrive as an empty list, so callers should handle both cases
     * before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Amount held as text.
         */
        private String bidAmount;
        /**
         * Null when the bid offers no goods.
         */
        private List<AuctionBidGoodsListDTO> auctionBidGoodsList;

        /**
         * Returned unparsed. OfferListBean keeps its bid amount as a double, but this one is text,
         * so any arithmetic here needs a parse first and must cope with null or non-numeric text.
         */
        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public List<AuctionBidGoodsListDTO> getAuctionBidGoodsList() {
            return auctionBidGoodsList;
        }

        public void setAuctionBidGoodsList(List<AuctionBidGoodsListDTO> auctionBidGoodsList) {
            this.auctionBidGoodsList = auctionBidGoodsList;
        }

        /**
         * Also built by the app from a shipped order's goods.
         */
        public static class AuctionBidGoodsListDTO {

            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * An int here, so an absent value reads as 0. OfferListBean's goods entry keeps the
             * same count as a String, so values copied between the two need converting.
             */
            private int goodsListCount;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public String getGoodsLevelImage() {
                return goodsLevelImage;
            }

            public void setGoodsLevelImage(String goodsLevelImage) {
                this.goodsLevelImage = goodsLevelImage;
            }

            public int getGoodsListCount() {
                return goodsListCount;
            }

            public void setGoodsListCount(int goodsListCount) {
                this.goodsListCount = goodsListCount;
            }
        }
    }
}
