package com.pellania.mss.model;

//模神劵下单
public class WxTokenModel {
    private String id;

    /**
     * id is the chosen package's id.
     */
    public WxTokenModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
