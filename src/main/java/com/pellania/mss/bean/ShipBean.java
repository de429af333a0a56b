/*
 * Carries one page of the shipped-orders list. nextToken drives paging, totalSize counts rows
 * across all pages, and data holds this page's orders, each with its goods. Both nested row
 * classes implement Serializable, so a whole DataDTO, its goods list included, can be written as
 * an Intent extra. The outer ShipBean does not implement Serializable, so the page object itself
 * cannot be passed that way.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of shipped orders.
 */
public class ShipBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Counts rows over all pages, not data.size(); for example, a page holding 10 rows may report
     * 37. An absent key leaves 0.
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
     * Serializable because a row is passed as an Intent extra to the logistics screen.
     */
    public static class DataDTO implements Serializable {

        /**
         * Order id. expressId below is a separate field, and nothing here ties the two together.
         */
        private String id;
        private String remark;
        private long orderCreateTimeStamp;
        /**
         * Amount as text; parsed before use.
         */
        private String transportCosts;
        /**
         * Amount as text; parsed before use.
         */
        private String insuredPrice;
        /**
         * Numeric, unlike goodsListCount on each goods row, which is text. Summing the rows needs
         * Integer.parseInt on each one, and a non-numeric or empty value throws
         * NumberFormatException.
         */
        private int goodsTotalCount;
        private String province;
        private String city;
        private String district;
        private String address;
        private String contactName;
        private String contactPhoneNum;
        private String expressId;
        /**
         * For the row to be written into an Intent, the list object itself must be serializable,
         * such as an ArrayList. A null list serializes without error.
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

        public String getTransportCosts() {
            return transportCosts;
        }

        public void setTransportCosts(String transportCosts) {
            this.transportCosts = transportCosts;
        }

        public String getInsuredPrice() {
            return insuredPrice;
        }

        public void setInsuredPrice(String insuredPrice) {
            this.insuredPrice = insuredPrice;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhoneNum() {
            return contactPhoneNum;
        }

        public void setContactPhoneNum(String contactPhoneNum) {
            this.contactPhoneNum = contactPhoneNum;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Must stay Serializable. Java serialization walks every non-transient field of DataDTO,
         * so one goods entry of a non-serializable class inside goodsList would make writing the
         * row throw NotSerializableException.
         */
        public static class GoodsListDTO implements Serializable {

            private String goodsName;
            private String goodsPicture;
            private String goodsLevelImage;
            /**
             * Text, unlike goodsTotalCount on the order; parse it before any arithmetic.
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
