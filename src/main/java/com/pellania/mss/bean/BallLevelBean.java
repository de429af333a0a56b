/*
 * Holds one grade's prize list as plain data: each DataListDTO row carries the goods id and name,
 * two image URLs and the zt flag, plus an isCheck flag used only for on-screen selection.
 * Accessors store and return values unchanged with no checks, and setDataList keeps the caller's
 * list itself, so later changes to that list show through here.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The prizes of one crystal-ball grade.
 */
public class BallLevelBean {

    /**
     * Null until set, so a grade with no list must be checked before iterating.
     */
    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    public static class DataListDTO {

        /**
         * Kept as text, so ids must be compared with equals rather than ==.
         */
        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        private String pictureUrl;
        /**
         * 0 hides the presale badge.
         */
        private int zt;
        /**
         * Selection on screen; the accessors keep the prefix: isIsCheck / setIsCheck.
         */
        private boolean isCheck;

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

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }

        public boolean isIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
