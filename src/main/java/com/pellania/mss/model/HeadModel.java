package com.pellania.mss.model;

//修改头像
public class HeadModel {
    private String headUrl;

    /**
     * headUrl is the uploaded picture's OSS object key.
     */
    public HeadModel(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
