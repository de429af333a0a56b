/*
 * Pairs a String token and an int total with a list of DataDTO items. Both the outer class and the
 * item class implement Serializable, so the whole graph can go through Java serialization as long
 * as the stored list can. Besides the goods fields, each item carries two flags with their own
 * defaults and a nextToken of its own. All behaviour is plain field access, with no validation.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

public class SelectRewordBean implements Serializable {

    private String nextToken;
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

    /**
     * Each item carries its own nextToken in addition to the outer one. The two are separate
     * fields, and nothing here copies one into the other.
     */
    public static class DataDTO implements Serializable {

        private String goodsId;
        private int count;
        private String goodsPicture;
        private String goodsLevelId;
        private int goodsLevelSort;
        private String goodsLevel;
        private String goodsLevelImage;
        private String goodsName;
        private int goodsStatus;
        /**
         * goodsListCount is an int here. The GoodsDTO types in MyShootBean and SellBean store it
         * as a String.
         */
        private int goodsListCount;
        /**
         * recyclePrice is a binary double, so a decimal amount such as 0.1 is held as the nearest
         * double value rather than exactly.
         */
        private double recyclePrice;
        private String createTime;
        /**
         * createTimeStamp and the String createTime are set separately. Neither is derived from
         * the other.
         */
        private long createTimeStamp;
        private boolean isNew;
        private boolean extra;
        /**
         * maxCount and count are independent ints. Nothing here caps count at maxCount or rejects
         * negative values.
         */
        private int maxCount;
        private String nextToken;
        private int specialLabel;

        public int getSpecialLabel() {
            return specialLabel;
        }

        public void setSpecialLabel(int specialLabel) {
            this.specialLabel = specialLabel;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        /**
         * isCheck starts false. Its accessors are isCheck and setCheck, so introspection names the
         * property check, not isCheck.
         */
        private boolean isCheck;
        /**
         * isClose starts true for every new item, unlike the other booleans, which start false.
         * Its accessors isClose and setClose give it the property name close.
         */
        private boolean isClose = true;

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isClose() {
            return isClose;
        }

        public void setClose(boolean close) {
            isClose = close;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsLevelId() {
            return goodsLevelId;
        }

        public void setGoodsLevelId(String goodsLevelId) {
            this.goodsLevelId = goodsLevelId;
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

        public String getGoodsLevelImage() {
            return goodsLevelImage;
        }

        public void setGoodsLevelImage(String goodsLevelImage) {
            this.goodsLevelImage = goodsLevelImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public double getRecyclePrice() {
            return recyclePrice;
        }

        public void setRecyclePrice(double recyclePrice) {
            this.recyclePrice = recyclePrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        /**
         * isIsNew and setIsNew map to a property named isNew under JavaBeans introspection. It
         * reads false until set.
         */
        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }

        public boolean isExtra() {
            return extra;
        }

        public void setExtra(boolean extra) {
            this.extra = extra;
        }

        public String getNextToken() {
            return nextToken;
        }

        public void setNextToken(String nextToken) {
            this.nextToken = nextToken;
        }
    }
}
