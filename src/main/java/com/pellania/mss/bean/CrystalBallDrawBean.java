/*
 * Holds a LevelDTO with a level name and picture URL, a list of QjjpzDTO goods entries and a rule
 * string. All are Serializable classes whose getters and setters store and return values
 * unchanged.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

public class CrystalBallDrawBean implements Serializable{
    /**
     * Null until setLevel is called, so getLevel().getLevelName() on a fresh bean throws
     * NullPointerException.
     */
    private LevelDTO level;
    /**
     * Held by reference: the list given to setQjjpz is stored as is and returned as is by
     * getQjjpz.
     */
    private List<QjjpzDTO> qjjpz;
    private String rule;

    public List<QjjpzDTO> getQjjpz() {
        return qjjpz;
    }

    public void setQjjpz(List<QjjpzDTO> qjjpz) {
        this.qjjpz = qjjpz;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public LevelDTO getLevel() {
        return level;
    }

    public void setLevel(LevelDTO level) {
        this.level = level;
    }

    public static class LevelDTO implements Serializable {

        private String levelName;
        private String pictureUrl;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }

    public static class QjjpzDTO implements Serializable {

        private String goodsName;
        private String goodsUrl;
        /**
         * Primitive int, 0 until set; nothing here defines or checks its values.
         */
        private int zt;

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

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }
    }
}
