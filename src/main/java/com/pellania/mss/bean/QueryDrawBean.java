/*
 * Holds the recent wins as a list of DataDTO rows. Each row gives the winner's id, the draw and
 * goods names, a picture, a type code and a level sort value. Rows come either from the decoded
 * response or are built by hand from a live message. Both paths must fill the same fields for the
 * screen to show them alike.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The whole response body of the latest wins, decoded with Gson; only data is read.
 */
public class QueryDrawBean {

    /**
     * Null until set, and possibly empty, so check it before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Also built by the app from a live MqttBean message.
     */
    public static class DataDTO {

        private String userId;
        private String drawName;
        private String goodsName;
        /**
         * Gson maps this field to the JSON key of the same name, so renaming the field changes
         * which key is read.
         */
        private String thlbid;
        private String pictureUrl;
        /**
         * A code with no constants defined here; it is 0 when absent.
         */
        private int type;
        /**
         * An int, so sorting compares numbers: Integer.compare puts 2 before 10, which string
         * order would not.
         */
        private int goodsLevelSort;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDrawName() {
            return drawName;
        }

        public void setDrawName(String drawName) {
            this.drawName = drawName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getThlbid() {
            return thlbid;
        }

        public void setThlbid(String thlbid) {
            this.thlbid = thlbid;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }
    }
}
