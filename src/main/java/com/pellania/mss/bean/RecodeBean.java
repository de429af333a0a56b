/*
 * Carries one page of a box's draw records. nextToken tells whether more pages follow, and
 * drawList holds this page's rows. Each DrawListDTO holds a drawer's avatar, the goods picture and
 * names, the time, and two text fields for count and position. All of these are strings, and
 * nothing parses them.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of draw records of a box.
 */
public class RecodeBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * May be null or empty on a page with no rows, so check before iterating.
     */
    private List<DrawListDTO> drawList;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<DrawListDTO> getDrawList() {
        return drawList;
    }

    public void setDrawList(List<DrawListDTO> drawList) {
        this.drawList = drawList;
    }

    public static class DrawListDTO {

        private String headUrl;
        private String pictureUrl;
        private String drawName;
        private String goodsName;
        /**
         * Time as text, shown as given; nothing here parses it.
         */
        private String updateTime;
        /**
         * "-" when there is no count.
         */
        private String count;
        /**
         * Text, so as strings "10" sorts before "2". Parse it before comparing positions.
         */
        private String index;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Because it can be "-", Integer.parseInt on it would throw NumberFormatException. Test
         * for "-" before parsing.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }
}
