/*
 * Holds one page of favourites, paged by nextToken and totalSize. Each DataDTO row carries both a
 * box group of fields (cover, designation, unitPrice, obNum) and an auction group (auctionPicture,
 * auctionTitle, upsetPrice, directTransactionPrice), and isBox says which kind the row is.
 * Accessors store and return values unchanged with no checks, and setData keeps the caller's list
 * itself.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of favourites: boxes and auctions share one row type.
 */
public class CollectionListBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Stays 0 when not set and is not derived from data, so it can differ from data.size().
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
         * Id of the favourited box or auction, kept as text.
         */
        private String relationId;
        /**
         * True for a box, false for an auction. Accessors isBox() / setBox(), as in LuckDrawBean.
         */
        private boolean isBox;
        private String cover;
        private String designation;
        /**
         * Held as a double, so amounts such as 0.1 are binary approximations; format for display
         * rather than printing the raw value.
         */
        private double unitPrice;
        private String obNum;
        private int favoriteCount;
        private String auctionPicture;
        private String auctionTitle;
        /**
         * A row never given this value reads 0, so 0 cannot tell an unset price from a real zero.
         */
        private double upsetPrice;
        /**
         * 0 when the auction has no buy-out price.
         */
        private double directTransactionPrice;

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        /**
         * Check this before reading the other fields: the group that does not match the row's kind
         * returns null or 0 unless it was set.
         */
        public boolean isBox() {
            return isBox;
        }

        public void setBox(boolean isBox) {
            this.isBox = isBox;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getObNum() {
            return obNum;
        }

        public void setObNum(String obNum) {
            this.obNum = obNum;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getAuctionPicture() {
            return auctionPicture;
        }

        public void setAuctionPicture(String auctionPicture) {
            this.auctionPicture = auctionPicture;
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

        /**
         * Compare with 0 to decide whether a buy-out price exists; a value that was never set also
         * reads 0.
         */
        public double getDirectTransactionPrice() {
            return directTransactionPrice;
        }

        public void setDirectTransactionPrice(double directTransactionPrice) {
            this.directTransactionPrice = directTransactionPrice;
        }
    }
}
