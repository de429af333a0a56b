/*
 * Asks for one page of the user's auctions in a chosen status, with a page limit and the previous
 * page's token. status is free text, so a value other than the three tab strings is stored
 * unchanged rather than rejected here.
 */
package com.pellania.mss.model;

//我的竞拍
public class MyShootModel {
    private String status;
    private int limit;
    private String nextToken;

    /**
     * status is the tab's join status ("joining", "get" or "finished").
     */
    public MyShootModel(String status, int limit, String nextToken) {
        this.status = status;
        this.limit = limit;
        this.nextToken = nextToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
