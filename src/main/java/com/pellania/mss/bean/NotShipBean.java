/*
 * Carries one page of prizes held in the bag. The nextToken, totalSize and data fields drive
 * paging, and each DataDTO describes one prize with its level, recycle price, count, flags and
 * creation time. DataDTO rows are both decoded from responses and built by the app when it groups
 * rows, so a field such as showType may be set locally rather than received. Nothing here
 * validates or computes; every value is stored exactly as given.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of prizes in the bag.
 */
public class NotShipBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Independent of the size of data, and 0 when absent.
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

    /**
     * Decoded from the server and also built by the app when it groups rows.
     */
    public static class DataDTO {

        private String goodsId;
        private String goodsName;
        private String goodsPicture;
        /**
         * The level id, level text and level image are three separate strings, and nothing ties
         * them together. A row built by hand must set each one that its screen reads.
         */
        private String goodsLevelId;
        private String goodsLevel;
        private String goodsLevelImage;
        /**
         * A double, so amounts such as 0.1 are not exact. Round when displaying, or convert with
         * BigDecimal.valueOf before summing, rather than comparing with ==.
         */
        private double recyclePrice;
        /**
         * 0 when the value is absent, as with every int field in this class.
         */
        private int count;
        /**
         * A code with no constants defined here; it is 0 when absent.
         */
        private int goodsStatus;
        private int specialLabel;
        /**
         * Accessors keep the prefix: isIsNew / setIsNew.
         */
        private boolean isNew;
        /**
         * Screen flag set by the app. The getter is getShowType().
         */
        private boolean showType;
        /**
         * Date and time as text; the date part is the text before the space.
         */
        private String createTime;
        private long createTimeStamp;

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

        public String getGoodsLevelId() {
            return goodsLevelId;
        }

        public void setGoodsLevelId(String goodsLevelId) {
            this.goodsLevelId = goodsLevelId;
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

        public double getRecyclePrice() {
            return recyclePrice;
        }

        public void setRecyclePrice(double recyclePrice) {
            this.recyclePrice = recyclePrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getSpecialLabel() {
            return specialLabel;
        }

        public void setSpecialLabel(int specialLabel) {
            this.specialLabel = specialLabel;
        }

        /**
         * Bean introspection derives the property name isNew from this getter, because it strips
         * the is prefix once.
         */
        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }

        /**
         * The value starts false on every new object, so a screen that relies on it must set it
         * after decoding or building a row.
         */
        public boolean getShowType() {
            return showType;
        }

        public void setShowType(boolean showType) {
            this.showType = showType;
        }

        /**
         * The date part can be cut with substring(0, indexOf(' ')). If the text has no space,
         * indexOf returns -1 and substring throws, so check for that before cutting.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Kept separately from createTime, and neither is derived from the other here, so a row
         * built by hand needs both set.
         */
        public long getCreateTimeStamp() {
            return createTimeStamp;
        }

        public void setCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }
    }
}
