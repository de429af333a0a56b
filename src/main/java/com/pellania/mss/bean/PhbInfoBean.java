/*
 * Describes one ranking as two lists: top3RankList for the podium entries and selfRankList for the
 * full table, where one row may be flagged as the user's own. Ranks are ints in the top three but
 * text in the full table. Prices and goods counts are kept as display strings, so nothing here
 * sorts or computes.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One ranking: the top three and the full list.
 */
public class PhbInfoBean {

    /**
     * Its length is not limited to three here, so a screen that places entries should go by each
     * entry's rank rather than its list index.
     */
    private List<Top3RankListDTO> top3RankList;
    private List<SelfRankListDTO> selfRankList;

    public List<Top3RankListDTO> getTop3RankList() {
        return top3RankList;
    }

    public void setTop3RankList(List<Top3RankListDTO> top3RankList) {
        this.top3RankList = top3RankList;
    }

    public List<SelfRankListDTO> getSelfRankList() {
        return selfRankList;
    }

    public void setSelfRankList(List<SelfRankListDTO> selfRankList) {
        this.selfRankList = selfRankList;
    }

    public static class SelfRankListDTO {

        /**
         * Text, not a number. Sorting these strings puts "10" before "2", so parse with
         * Integer.parseInt first if order matters.
         */
        private String rank;
        private String headUrl;
        private String username;
        /**
         * Already formatted text that is shown as given; no numeric value is kept beside it.
         */
        private String priceStr;
        private String goodsNum;
        /**
         * True on the user's own row. The getter is getIsSelf().
         */
        private boolean isSelf;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Bean introspection sees this as a property named isSelf. It starts false on every new
         * row unless decoded or set.
         */
        public boolean getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }
    }

    public static class Top3RankListDTO {

        /**
         * 1, 2 or 3.
         */
        private int rank;
        private String headUrl;
        private String username;

        /**
         * Use rank - 1 to index a three-slot layout: rank 1 maps to slot 0 and rank 3 to slot 2. A
         * missing value reads as 0 and would give -1.
         */
        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
