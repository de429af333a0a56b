/*
 * Carries one page of the auction market. nextToken and totalSize describe paging, and each
 * DataDTO row bundles an auction's timing, prices, counters, per-user flags, goods thumbnails and
 * the user's own bid. The time fields use different units, so derived values such as the end
 * moment need conversion before they are combined. Unlike ShipBean's rows, neither DataDTO nor its
 * nested classes implement Serializable, so a row cannot be passed as a Serializable Intent extra.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of auctions in the market.
 */
public class TransactionBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Counts auctions over all pages, not data.size(). An absent key leaves 0.
     */
    private int totalSize;
    /**
     * May be null; check it before iterating.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Auction id. auctionBidId and bid.id are separate fields, and nothing here ties them
         * together.
         */
        private String id;
        private String auctionTitle;
        private String sellerName;
        private String sellerHeadUrl;
        private String authLevel;
        private String bidPopMessage;
        private String auctionBidId;
        /**
         * Milliseconds since the epoch.
         */
        private long auctionCreateTimeStamp;
        /**
         * Seconds.
         */
        private int auctionTimeLimit;
        /**
         * No unit is given for remainingTime. The auction's end follows from the two fields above
         * as auctionCreateTimeStamp + auctionTimeLimit * 1000L milliseconds; for example, an
         * auction created at 1,000,000 ms with a 600 s limit ends at 1,600,000 ms. Without the L,
         * the int product overflows once the limit passes 2,147,483 seconds.
         */
        private long remainingTime;
        /**
         * Defaults to 0 when the key is absent, so a 0 here cannot be told apart from a missing
         * value.
         */
        private int auctionStatus;
        /**
         * Held as a double, so sums show binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         * Format the value, or convert it with BigDecimal.valueOf, before showing or adding it.
         */
        private double upsetPrice;
        /**
         * 0 when there is no buy-out price.
         */
        private double directTransactionPrice;
        /**
         * Numeric, while each GoodsDTO carries its count as text in goodsListCount.
         */
        private int goodsTotalCount;
        private int favoriteCount;
        /**
         * Text; SellerDetailActivity parses it as a number.
         */
        private String bidCount;
        /**
         * Accessors keep the prefix: isIsSeller / setIsSeller.
         */
        private boolean isSeller;
        /**
         * Accessors isFavorite() / setFavorite(), as LuckDrawBean does with isBox.
         */
        private boolean isFavorite;
        /**
         * Accessors isBlack() / setBlack().
         */
        private boolean isBlack;
        /**
         * Null when the key is absent; check it before iterating, as with data.
         */
        private List<GoodsDTO> goods;
        /**
         * The user's own bid; may be null.
         */
        private BidDTO bid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuctionTitle() {
            return auctionTitle;
        }

        public void setAuctionTitle(String auctionTitle) {
            this.auctionTitle = auctionTitle;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getSellerHeadUrl() {
            return sellerHeadUrl;
        }

        public void setSellerHeadUrl(String sellerHeadUrl) {
            this.sellerHeadUrl = sellerHeadUrl;
        }

        public String getAuthLevel() {
            return authLevel;
        }

        public void setAuthLevel(String authLevel) {
            this.authLevel = authLevel;
        }

        public String getBidPopMessage() {
            return bidPopMessage;
        }

        public void setBidPopMessage(String bidPopMessage) {
            this.bidPopMessage = bidPopMessage;
        }

        public String getAuctionBidId() {
            return auctionBidId;
        }

        public void setAuctionBidId(String auctionBidId) {
            this.auctionBidId = auctionBidId;
        }

        public long getAuctionCreateTimeStamp() {
            return auctionCreateTimeStamp;
        }

        public void setAuctionCreateTimeStamp(long auctionCreateTimeStamp) {
            this.auctionCreateTimeStamp = auctionCreateTimeStamp;
        }

        public int getAuctionTimeLimit() {
            return auctionTimeLimit;
        }

        public void setAuctionTimeLimit(int auctionTimeLimit) {
            this.auctionTimeLimit = auctionTimeLimit;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public double getUpsetPrice() {
            return upsetPrice;
        }

        public void setUpsetPrice(double upsetPrice) {
            this.upsetPrice = upsetPrice;
        }

        public double getDirectTransactionPrice() {
            return directTransactionPrice;
        }

        public void setDirectTransactionPrice(double directTransactionPrice) {
            this.directTransactionPrice = directTransactionPrice;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getBidCount() {
            return bidCount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        /**
         * Like isFavorite and isBlack, this is false when the key is absent, so a missing value
         * reads as "not the seller".
         */
        public boolean isIsSeller() {
            return isSeller;
        }

        public void setIsSeller(boolean isSeller) {
            this.isSeller = isSeller;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        /**
         * Changes only the flag. favoriteCount is not adjusted here, so toggling the flag locally
         * leaves the count as it was until it is set separately.
         */
        public void setFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public boolean isBlack() {
            return isBlack;
        }

        public void setBlack(boolean isBlack) {
            this.isBlack = isBlack;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public BidDTO getBid() {
            return bid;
        }

        public void setBid(BidDTO bid) {
            this.bid = bid;
        }

        /**
         * Same fields as ShipBean's goods rows, minus goodsName and without Serializable.
         * goodsListCount is text, so parse it before arithmetic.
         */
        public static class GoodsDTO {

            private String goodsPicture;
            private String goodsLevelImage;
            private String goodsListCount;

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

        /**
         * In a bid object that lacks those keys, haveGoods and bidAmount default to false and 0.0,
         * so 0.0 alone does not show that no bid was made; check bid for null instead.
         */
        public static class BidDTO {

            private String id;
            private boolean haveGoods;
            /**
             * A double, like upsetPrice; compare the two with Double.compare or a tolerance rather
             * than exact equality of computed sums.
             */
            private double bidAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isHaveGoods() {
                return haveGoods;
            }

            public void setHaveGoods(boolean haveGoods) {
                this.haveGoods = haveGoods;
            }

            public double getBidAmount() {
                return bidAmount;
            }

            public void setBidAmount(double bidAmount) {
                this.bidAmount = bidAmount;
            }
        }
    }
}
