/*
 * Holds a three-level tree of plain value objects. The outer object carries a String token, an int
 * total and a list of DataDTO entries. Each entry points to one AuctionDTO, which in turn holds a
 * list of GoodsDTO items. Every type is only fields with getters and setters, so no method
 * validates, copies or derives a value. Each field keeps its Java default (null, 0 or false) until
 * its setter runs. Only the outer class implements Serializable.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves nextToken and data null and
 * totalSize zero until the setters are called.
 */
public class MyShootBean implements Serializable {

    private String nextToken;
    /**
     * totalSize is set independently of data. Nothing here keeps it equal to data.size(), so for
     * example a total of 40 can sit beside a list of 10 entries.
     */
    private int totalSize;
    /**
     * setData stores the given list reference as it is. Changes made later through either the
     * caller's reference or getData() are therefore seen by both.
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
     * An entry holds an auctionId string and also a nested AuctionDTO that has its own id. No code
     * here checks that the two match. The entry's own id is a third, separate string.
     */
    public static class DataDTO {

        private AuctionDTO auction;
        private String auctionId;
        /**
         * The bid amount is kept as a String exactly as set, with no parsing or rounding.
         * SellBean's BidDTO holds its bid amount as a double instead.
         */
        private String bidAmount;
        /**
         * This is a primitive boolean, so an entry whose setHaveGoods was never called reads
         * false. It cannot be told apart from an explicit false.
         */
        private boolean haveGoods;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public boolean isHaveGoods() {
            return haveGoods;
        }

        public void setHaveGoods(boolean haveGoods) {
            this.haveGoods = haveGoods;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public AuctionDTO getAuction() {
            return auction;
        }

        public void setAuction(AuctionDTO auction) {
            this.auction = auction;
        }

        /**
         * All prices here are Strings. The times come in three separate forms: a long creation
         * timestamp, a String createTime and a long remainingTime. None of these is computed from
         * another, so updating one leaves the others unchanged.
         */
        public static class AuctionDTO {

            private String auctionBidId;
            /**
             * Held as a long, so values beyond int's 2147483647 limit fit, whatever unit the
             * caller stores.
             */
            private long auctionCreateTimeStamp;
            private int auctionStatus;
            private int auctionTimeLimit;
            private String auctionTitle;
            private int bidCount;
            private String createTime;
            private String directTransactionPrice;
            private int favoriteCount;
            private int goodsTotalCount;
            /**
             * Despite the have prefix this field is a String, not a boolean. Its content is passed
             * through unchanged.
             */
            private String haveDirectTransactionPrice;
            private String id;
            private boolean isFavorite;
            private boolean isSeller;
            private long remainingTime;
            private String sellerId;
            private String sellerName;
            private String upsetPrice;
            /**
             * The goods list and goodsTotalCount are independent. goodsTotalCount is never
             * recomputed from goods.size(), and goods stays null until setGoods is called.
             */
            private List<GoodsDTO> goods;
            /**
             * This is an int rather than a boolean, so it can carry values other than 0 and 1. No
             * code here restricts its range.
             */
            private int aboutToTimeoutFlag;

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

            /**
             * JavaBeans introspection removes the is prefix, so isIsSeller and setIsSeller both
             * map to a property named isSeller, matching the field. isIsFavorite and setIsFavorite
             * map to isFavorite the same way.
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

            public String getUpsetPrice() {
                return upsetPrice;
            }

            public void setUpsetPrice(String upsetPrice) {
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

            public long getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(long remainingTime) {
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

            public List<GoodsDTO> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsDTO> goods) {
                this.goods = goods;
            }

            /**
             * goodsListCount is a String here. The item type in SelectRewordBean stores it as an
             * int, so the two values need converting before they can be interchanged.
             */
            public static class GoodsDTO {

                private String goodsId;
                private String goodsLevel;
                private String goodsLevelId;
                /**
                 * goodsLevelSort is an int beside the String goodsLevel and goodsLevelId. It is
                 * only stored; no ordering or comparator lives in this class.
                 */
                private int goodsLevelSort;
                private String goodsName;
                private String goodsPicture;
                private String goodsListCount;
                private String goodsLevelImage;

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
}
