/*
 * Holds a result set as a token string, an int total and a list of DataDTO entries. Each entry
 * nests an AuctionDTO that in turn holds a list of GoodsDTO items. All four classes implement
 * Serializable and only store values: each setter overwrites its field unchanged and each getter
 * returns it, with no checks or derived values. Lists and nested objects are held by reference,
 * and unset fields read as null, 0 or false. Several amounts and counts are kept as strings, so
 * numeric use needs parsing by the reader.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, Java derives one from the class structure. Changing fields
 * here or in a nested class makes streams written earlier fail to read with InvalidClassException.
 */
public class EndingBean implements Serializable {

    /**
     * Only stored; nothing here reads nextToken or checks it against totalSize or data.
     */
    private String nextToken;
    /**
     * Not tied to data.size(): totalSize 40 with a list of 10 entries is kept as set.
     */
    private int totalSize;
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

    public static class DataDTO implements Serializable {

        private int status;
        private String id;
        /**
         * Separate from auction.getId(): nothing keeps the two equal, and auction may be null
         * while auctionId is set.
         */
        private String auctionId;
        /**
         * The is-prefixed getter isHaveGoods lets JavaBeans introspection see a property named
         * haveGoods.
         */
        private boolean haveGoods;
        private AuctionDTO auction;
        /**
         * Kept as text like upsetPrice and directTransactionPrice, so comparing amounts needs
         * parsing. new BigDecimal("12.50").compareTo(new BigDecimal("12.5")) returns 0, whereas
         * "12.50".equals("12.5") is false.
         */
        private String bidAmount;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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
         * The fields isSeller and isFavorite get the accessors isIsSeller/setIsSeller and
         * isIsFavorite/setIsFavorite. JavaBeans introspection maps these back to properties named
         * isSeller and isFavorite.
         */
        public static class AuctionDTO implements Serializable {
            private String id;
            private String sellerId;
            private String sellerName;
            private boolean isSeller;
            private String auctionBidId;
            private boolean isFavorite;
            private String directTransactionPrice;
            /**
             * A String, not a boolean: callers must compare its text, and this class maps no text,
             * null included, to true or false.
             */
            private String haveDirectTransactionPrice;
            /**
             * bidCount, remainingTime, aboutToTimeoutFlag, goodsTotalCount, auctionStatus,
             * favoriteCount and auctionTimeLimit are primitive ints that read 0 when unset. Their
             * units and allowed values are not defined or checked here.
             */
            private int bidCount;
            /**
             * createTime is text while auctionCreateTimeStamp is a long. The two are stored
             * separately, and nothing converts one into the other or keeps them consistent.
             */
            private String createTime;
            private int remainingTime;
            private int aboutToTimeoutFlag;
            /**
             * Not derived from goods: goodsTotalCount 5 with a goods list of 2 items is kept as
             * set.
             */
            private int goodsTotalCount;
            private int auctionStatus;
            /**
             * Held by reference: getGoods returns the stored list itself, so adding to it changes
             * this auction.
             */
            private List<GoodsDTO> goods;
            private String auctionTitle;
            private String upsetPrice;//保底价
            private int favoriteCount;
            /**
             * A long, so it holds values beyond the int range, unlike remainingTime and
             * auctionTimeLimit, which are ints capped at 2147483647.
             */
            private long auctionCreateTimeStamp;
            private int auctionTimeLimit;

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

            public List<GoodsDTO> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsDTO> goods) {
                this.goods = goods;
            }

            /**
             * One goods item of an auction, with level name, id, image and a sort int. The goods
             * list keeps the order it was set in, and nothing here sorts by goodsLevelSort.
             */
            public static class GoodsDTO implements Serializable {

                private String goodsId;
                private int goodsLevelSort;
                private String goodsLevel;
                private String goodsLevelId;
                private String goodsName;
                private String goodsPicture;
                private String goodsLevelImage;
                /**
                 * Kept as text although named as a count; numeric use needs Integer.parseInt,
                 * which throws NumberFormatException on null or non-digit text.
                 */
                private String goodsListCount;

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
