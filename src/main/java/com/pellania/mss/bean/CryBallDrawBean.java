/*
 * Carries one goods entry (name, goods URL, an int status, dc, a picture URL and a level name)
 * through getters and setters that store and return values unchanged. Unlike the beans beside it,
 * it does not implement Serializable, so default Java serialization of it, or of a serializable
 * object holding it, throws NotSerializableException.
 */
package com.pellania.mss.bean;

public class CryBallDrawBean {
    private String goodsName;
    private String goodsUrl;
    private int goodsStatus;
    private String dc;
    private String pictureUrl;
    private String levelName;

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

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
