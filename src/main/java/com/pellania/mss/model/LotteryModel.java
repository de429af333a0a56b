package com.pellania.mss.model;

//箱子详情
public class LotteryModel {
    private String id;
    private String isManual;

    /**
     * isManual is the box's manual flag as given by the box list, or null.
     */
    public LotteryModel(String id, String isManual) {
        this.id = id;
        this.isManual = isManual;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsManual() {
        return isManual;
    }

    public void setIsManual(String isManual) {
        this.isManual = isManual;
    }
}
