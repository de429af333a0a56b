/*
 * Holds a String token, an int total and a list of DataDTO records. Each record describes one
 * auction with seller and buyer ids, prices, counters, times and int status codes, plus a list of
 * GoodsDTO items and one BidDTO. Every type implements Serializable and has only fields and
 * accessors, so no value is validated or derived. Prices mix representations: upsetPrice and
 * transactionPrice are doubles, while directTransactionPrice stays a String.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

public class SellBean implements Serializable {

    private String nextToken;
    private int totalSize;
    /**
     * setData keeps the caller's list reference, and totalSize is not tied to that list's size.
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

    /**
     * Every field starts at null, 0 or false. A record without a bid leaves bid null, so code
     * reading getBid() has to allow for null.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String sellerId;
        private String sellerName;
        /**
         * buyerId sits beside sellerId and isSeller. No code here relates them or checks that they
         * agree.
         */
        private String buyerId;
        private boolean isSeller;
        private String auctionBidId;
        private boolean isFavorite;
        private String auctionTitle;
        /**
         * upsetPrice is a double here, whereas MyShootBean's AuctionDTO holds the same name as a
         * String.
         */
        private double upsetPrice;
        private String directTransactionPrice;
        private String haveDirectTransactionPrice;
        /**
         * transactionPrice stays 0.0 until set, so an unset value cannot be told apart from a real
         * zero price.
         */
        private double transactionPrice;
        /**
         * haveTransactionGoods is an int, not a boolean, and no range is enforced on it.
         */
        private int haveTransactionGoods;
        private int bidCount;
        private int favoriteCount;
        /**
         * Held as a long, so it can store values above int's 2147483647 limit.
         */
        private long auctionCreateTimeStamp;
        private int auctionTimeLimit;
        private String createTime;
        /**
         * remainingTime is an int here but a long in MyShootBean's AuctionDTO, so a value above
         * 2147483647 fits only in the other field.
         */
        private int remainingTime;
        private int aboutToTimeoutFlag;
        private int goodsTotalCount;
        private int auctionStatus;
        /**
         * invalidFlag and auctionStatus are both plain ints. Nothing here checks their ranges.
         */
        private int invalidFlag;
        private List<GoodsDTO> goods;
        /**
         * The type is written as DataDTO.BidDTO, but it is the same nested class that getBid and
         * setBid use unqualified.
         */
        private DataDTO.BidDTO bid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        /**
         * Introspection turns isIsSeller and setIsSeller into a property named isSeller.
         * isIsFavorite and setIsFavorite map to isFavorite the same way.
         */
        public boolean isIsSeller() {
            return isSeller;
        }

        public void setIsSeller(boolean isSeller) {
            this.isSeller = isSeller;
        }

        public String getAuctionBidId() {
            return auctionBidId;
        }

        public void setAuctionBidId(String auctionBidId) {
            this.auctionBidId = auctionBidId;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getAuctionTitle() {
            return auctionTitle;
        }

        public void setAuctionTitle(String auctionTitle) {
            this.auctionTitle = auctionTitle;
        }

        public double getUpsetPrice() {
            return upsetPrice;
        }

        public void setUpsetPrice(double upsetPrice) {
            this.upsetPrice = upsetPrice;
        }

        public String getDirectTransactionPrice() {
            return directTransactionPrice;
        }

        public void setDirectTransactionPrice(String directTransactionPrice) {
            this.directTransactionPrice = directTransactionPrice;
        }

        public String getHaveDirectTransactionPrice() {
            return haveDirectTransactionPrice;
        }

        public void setHaveDirectTransactionPrice(String haveDirectTransactionPrice) {
            this.haveDirectTransactionPrice = haveDirectTransactionPrice;
        }

        public double getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(double transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public int getHaveTransactionGoods() {
            return haveTransactionGoods;
        }

        public void setHaveTransactionGoods(int haveTransactionGoods) {
            this.haveTransactionGoods = haveTransactionGoods;
        }

        public int getBidCount() {
            return bidCount;
        }

        public void setBidCount(int bidCount) {
            this.bidCount = bidCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }

        public int getAboutToTimeoutFlag() {
            return aboutToTimeoutFlag;
        }

        public void setAboutToTimeoutFlag(int aboutToTimeoutFlag) {
            this.aboutToTimeoutFlag = aboutToTimeoutFlag;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public int getInvalidFlag() {
            return invalidFlag;
        }

        public void setInvalidFlag(int invalidFlag) {
            this.invalidFlag = invalidFlag;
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
         * An item keeps goodsPicture and pictureUrl as two separate strings, and an int count
         * beside a String goodsListCount. None of these is computed from the others.
         */
        public static class GoodsDTO implements Serializable {

            private String goodsId;
            private String goodsLevel;
            private String goodsLevelId;
            private int goodsLevelSort;
            private String goodsName;
            private String goodsPicture;
            private String goodsListCount;
            /**
             * recyclePrice is a double, so decimal amounts are held as the nearest binary value.
             */
            private double recyclePrice;
            private int count;
            private String pictureUrl;
            private String goodsLevelImage;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getRecyclePrice() {
                return recyclePrice;
            }

            public void setRecyclePrice(double recyclePrice) {
                this.recyclePrice = recyclePrice;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsLevelSort() {
                return goodsLevelSort;
            }

            public void setGoodsLevelSort(int goodsLevelSort) {
                this.goodsLevelSort = goodsLevelSort;
            }

            public String getGoodsLevel() {
                return goodsLevel;
            }

            public void setGoodsLevel(String goodsLevel) {
                this.goodsLevel = goodsLevel;
            }

            public String getGoodsLevelId() {
                return goodsLevelId;
            }

            public void setGoodsLevelId(String goodsLevelId) {
                this.goodsLevelId = goodsLevelId;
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

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getGoodsListCount() {
                return goodsListCount;
            }

            public void setGoodsListCount(String goodsListCount) {
                this.goodsListCount = goodsListCount;
            }

            public String getGoodsLevelImage() {
                return goodsLevelImage;
            }

            public void setGoodsLevelImage(String goodsLevelImage) {
                this.goodsLevelImage = goodsLevelImage;
            }
        }

        /**
         * The goods answer is kept in two forms, boolean haveGoods and int haveGoodsInteger, each
         * with its own setter. Setting one does not update the other, so for example haveGoods can
         * be true while haveGoodsInteger is still 0.
         */
        public static class BidDTO implements Serializable {
            private String id;
            private boolean haveGoods;
            /**
             * bidAmount is a double here, whereas MyShootBean's DataDTO holds its bid amount as a
             * String.
             */
            private double bidAmount;
            private int haveGoodsInteger;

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

            public int getHaveGoodsInteger() {
                return haveGoodsInteger;
            }

            public void setHaveGoodsInteger(int haveGoodsInteger) {
                this.haveGoodsInteger = haveGoodsInteger;
            }
        }
    }
}
