/*
 * Holds one page of voucher transactions with the same fields and behaviour as ConsumBean: paging
 * by nextToken and totalSize, and rows of remark, createTime text, tradType and price. Accessors
 * store and return values unchanged with no checks, and setData keeps the caller's list itself.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of voucher transactions; same shape as ConsumBean.
 */
public class DetailBondsBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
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

        private String remark;
        /**
         * Time kept as text as given; nothing here parses or checks its format.
         */
        private String createTime;
        /**
         * Code held as an int; 0 when never set.
         */
        private int tradType;
        /**
         * A double, so 0.1 plus 0.2 gives 0.30000000000000004; format or round before display.
         */
        private double price;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTradType() {
            return tradType;
        }

        public void setTradType(int tradType) {
            this.tradType = tradType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
