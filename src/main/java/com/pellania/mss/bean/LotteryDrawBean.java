/*
 * Holds the prizes of one draw as plain data; each DrawDTO row has a level sort number, two
 * picture URLs and a text status. Accessors store and return values unchanged with no checks.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The prizes of one draw.
 */
public class LotteryDrawBean {

    /**
     * Null until set; check it before iterating.
     */
    private List<DrawDTO> draw;

    public List<DrawDTO> getDraw() {
        return draw;
    }

    public void setDraw(List<DrawDTO> draw) {
        this.draw = draw;
    }

    public static class DrawDTO {

        /**
         * Int sort number; 0 when never set.
         */
        private int goodsLevelSort;
        private String goodsPicture;
        private String pictureUrl;
        /**
         * Text here, compared with "0"; other beans hold it as an int.
         */
        private String goodsStatus;

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * Compare with "0".equals(...), which also copes with a null status, rather than with ==.
         */
        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }
}
