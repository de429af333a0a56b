package com.pellania.mss.model;

//字典数据 (协议, 规则说明, 客服微信)
public class AgreeModel {
    private String dicCode;

    /**
     * dicCode names the entry, e.g. "APP_EXPLAIN_TEXT", "PLAY_TEXT" or "RANK_EXPLAIN_TEXT".
     */
    public AgreeModel(String dicCode) {
        this.dicCode = dicCode;
    }

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }
}
