/*
 * Holds one page of bids. nextToken, totalSize and a data list, where each entry carries an
 * auction id, a goods flag, the bid amount as text and a nested auction with its title, upset
 * price and goods rows. The nested classes are static, so they can be built without an outer
 * instance.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of auctions the user has already bid on.
 */
public class AlreadyingBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Defaults to 0 when the answer omits it.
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
         * Kept apart from AuctionDTO.auctionBidId; the two are separate fields and neither is
         * derived from the other here.
         */
        private String auctionId;
        /**
         * False when the answer omits it.
         */
        private boolean haveGoods;
        private AuctionDTO auction;
        /**
         * Amount held as text.
         */
        private String bidAmount;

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

        public AuctionDTO getAuction() {
            return auction;
        }

        public void setAuction(AuctionDTO auction) {
            this.auction = auction;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public static class AuctionDTO {

            private String auctionBidId;
            private String auctionTitle;
            /**
             * A number here, unlike the String in MyShootBean and EndingBean.
             */
            private double upsetPrice;
            /**
             * May be null or empty; check it before reading images from it.
             */
            private List<GoodsDTO> goods;

            public String getAuctionBidId() {
                return auctionBidId;
            }

            public void setAuctionBidId(String auctionBidId) {
                this.auctionBidId = auctionBidId;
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

            public List<GoodsDTO> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsDTO> goods) {
                this.goods = goods;
            }

            public static class GoodsDTO {

                private String goodsPicture;
                private String goodsLevelImage;
                /**
                 * A count held as text. It must be parsed before any arithmetic, and a non-numeric
                 * value would make Integer.parseInt throw NumberFormatException.
                 */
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
        }
    }
}
