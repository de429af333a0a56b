/*
 * Holds one page of shipping applications. nextToken, totalSize and a data list, where each entry
 * has an id, a remark, a creation time stamp and a list of goods with name, picture, level image
 * and count.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of shipping applications not yet shipped.
 */
public class AppliedBean {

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

        private String id;
        private String remark;
        /**
         * A long, so a missing time stamp reads as 0.
         */
        private long orderCreateTimeStamp;
        /**
         * May be null; check it before iterating.
         */
        private List<GoodsListDTO> goodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getOrderCreateTimeStamp() {
            return orderCreateTimeStamp;
        }

        public void setOrderCreateTimeStamp(long orderCreateTimeStamp) {
            this.orderCreateTimeStamp = orderCreateTimeStamp;
        }

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Same picture, level image and text count as AlreadyingBean's GoodsDTO plus a name, but a
         * separate class, so changes to one do not reach the other.
         */
        public static class GoodsListDTO {

            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * A count held as text; parse it before doing arithmetic with it.
             */
            private String goodsListCount;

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
