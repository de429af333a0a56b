/*
 * Holds every bid on one auction. Each DataDTO is one bidder's offer: the bidder's identity and
 * avatar, a blacklist flag, a status code, a numeric bid amount and the goods offered. Each
 * AuctionBidGoodsListDTO is one goods entry of that offer. The types only store values; the bid
 * amount is a double while the goods count is text, so callers convert as needed.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The bids on one auction.
 */
public class OfferListBean {

    /**
     * Null until set, and possibly empty, so check before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id;
        private String userId;
        private String userName;
        private String userHeadUrl;
        /**
         * True when the bidder is on the seller's blacklist. Accessors isBlack() / setBlack(), as
         * LuckDrawBean does with isBox.
         */
        private boolean isBlack;
        /**
         * A code with no constants defined here; it is 0 when absent, and its meaning lives with
         * the code that reads it.
         */
        private int status;
        /**
         * Stored as its own int and not computed from auctionBidGoodsList, so the two can differ
         * if only one is set.
         */
        private int goodsTotalCount;
        /**
         * A double. For display, format it, as String.format("%.2f", 12.5) gives "12.50". Avoid ==
         * comparisons, since amounts like 0.1 are not exact.
         */
        private double bidAmount;
        private List<AuctionBidGoodsListDTO> auctionBidGoodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        /**
         * Bean introspection reads this getter as a property named black, not isBlack, even though
         * the field keeps the is prefix.
         */
        public boolean isBlack() {
            return isBlack;
        }

        /**
         * Named to pair with isBlack(), so tools that match setters to getters see one property,
         * black.
         */
        public void setBlack(boolean isBlack) {
            this.isBlack = isBlack;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public double getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(double bidAmount) {
            this.bidAmount = bidAmount;
        }

        public List<AuctionBidGoodsListDTO> getAuctionBidGoodsList() {
            return auctionBidGoodsList;
        }

        public void setAuctionBidGoodsList(List<AuctionBidGoodsListDTO> auctionBidGoodsList) {
            this.auctionBidGoodsList = auctionBidGoodsList;
        }

        public static class AuctionBidGoodsListDTO {

            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * Text here, unlike the int in MyPriceBean's goods entry. Check for null and parse
             * with Integer.parseInt, handling NumberFormatException, before doing arithmetic.
             */
            private String goodsListCount;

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

            public String getGoodsListCount() {
                return goodsListCount;
            }

            public void setGoodsListCount(String goodsListCount) {
                this.goodsListCount = goodsListCount;
            }
        }
    }
}
