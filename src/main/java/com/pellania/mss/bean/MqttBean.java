/*
 * Holds one pushed live message: data wraps a single DataDTO with a type code, a userId and
 * drawName, goods fields with their picture URLs and level sort, a goal number, a goods status and
 * a list of GoalAwardEnumListData reward rows. Accessors store and return values unchanged with no
 * checks, and setGoalAwardEnumList keeps the caller's list itself.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * A live message as pushed on EventBus, decoded with Gson.
 */
public class MqttBean {

    /**
     * A single object, not a list; null until set, so check it before reading any field.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Int code of the message kind; 0 when never set.
         */
        private int type;
        private String userId;
        private String drawName;
        private String goodsName;
        private String thlbid;
        private String pictureUrl;
        private String goodsUrl;
        /**
         * Int sort number; 0 when never set.
         */
        private int goodsLevelSort;
        /**
         * Which goal: 1 to 5.
         */
        private int proId;
        /**
         * Spelt goodStatus, not goodsStatus.
         */
        private int goodStatus;
        /**
         * Null until set; check it before iterating.
         */
        private List<GoalAwardEnumListData> goalAwardEnumList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }

        /**
         * Values outside 1 to 5, including an unset 0, name no goal.
         */
        public int getProId() {
            return proId;
        }

        public void setProId(int proId) {
            this.proId = proId;
        }

        public int getGoodStatus() {
            return goodStatus;
        }

        public void setGoodStatus(int goodStatus) {
            this.goodStatus = goodStatus;
        }

        public List<GoalAwardEnumListData> getGoalAwardEnumList() {
            return goalAwardEnumList;
        }

        public void setGoalAwardEnumList(List<GoalAwardEnumListData> goalAwardEnumList) {
            this.goalAwardEnumList = goalAwardEnumList;
        }
    }

    /**
     * One reward entry; every field, the count included, is text.
     */
    public static class GoalAwardEnumListData {

        /**
         * SWJL, MDJL or OBJL.
         */
        private String type;
        /**
         * A count kept as text; Integer.parseInt on it throws NumberFormatException for null,
         * empty or non-numeric text.
         */
        private String count;
        private String goodsUrl;
        private String picture;

        /**
         * Held as a string rather than an enum, so values other than SWJL, MDJL and OBJL pass
         * through; compare with equals.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
