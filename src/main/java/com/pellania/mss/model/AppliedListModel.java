package com.pellania.mss.model;

//申请发货 / 已发货订单列表
public class AppliedListModel {
    private String nextToken;
    private int limit;
    private String keyword;

    /**
     * keyword is "" for the whole list; the shipped tab passes an order id to fetch one order.
     */
    public AppliedListModel(String nextToken, int limit, String keyword) {
        this.nextToken = nextToken;
        this.limit = limit;
        this.keyword = keyword;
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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
