/*
 * Holds one page of crystal-ball wish records: nextToken and totalSize drive paging, and each
 * DataListDTO row joins the goods (id, name, two image URLs, status) with a user's avatar URL and
 * name and an update time. Accessors store and return values unchanged with no checks, and
 * setDataList keeps the caller's list itself.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of everyone's crystal-ball wishes.
 */
public class HistoryRecordListBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Stays 0 when not set and is not derived from dataList, so it can differ from its size.
     */
    private int totalSize;
    /**
     * May be null; check it before iterating.
     */
    private List<DataListDTO> dataList;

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

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    public static class DataListDTO {

        /**
         * Goods id as text; compare it with equals.
         */
        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        private String pictureUrl;
        /**
         * Avatar URL kept beside username; either may be null if not set.
         */
        private String headUrl;
        private String username;
        /**
         * Milliseconds since the epoch.
         */
        private long updateTimestamp;
        /**
         * Int status of the goods; 0 when never set.
         */
        private int goodsStatus;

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

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Convert with a date formatter for display; for example 0 is 1970-01-01 00:00 UTC, which
         * is what a row never given a time would show.
         */
        public long getUpdateTimestamp() {
            return updateTimestamp;
        }

        public void setUpdateTimestamp(long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }
}
