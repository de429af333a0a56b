/*
 * Holds list-query parameters: publishType, nextToken, a limit count, unitPriceType and an
 * optional tabId, each with a getter and setter.
 */
package com.pellania.mss.model;

import java.io.Serializable;

//抽赏列表
public class LuckDrawListModel implements Serializable {
    private String publishType;
    private String nextToken;
    /**
     * Stored as given; no bound is enforced, so zero or negative values pass through unchanged.
     */
    private int limit;
    private String unitPriceType;
    private String tabId; //标签ID
    public LuckDrawListModel(String publishType, String nextToken, int limit, String unitPriceType,String tabId) {
        this.publishType = publishType;
        this.nextToken = nextToken;
        this.limit = limit;
        this.unitPriceType = unitPriceType;
        this.tabId = tabId;
    }

    /**
     * Arguments come in a different order from the five-argument constructor, with unitPriceType
     * first, and tabId is left null; swapping the two type strings still compiles because both are
     * String.
     */
    public LuckDrawListModel(String unitPriceType,String publishType, String nextToken, int limit) {
        this.publishType = publishType;
        this.nextToken = nextToken;
        this.limit = limit;
        this.unitPriceType = unitPriceType;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getUnitPriceType() {
        return unitPriceType;
    }

    public void setUnitPriceType(String unitPriceType) {
        this.unitPriceType = unitPriceType;
    }
}
