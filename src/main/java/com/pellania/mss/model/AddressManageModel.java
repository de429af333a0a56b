package com.pellania.mss.model;

// 收货地址列表
public class AddressManageModel {
    private String nextToken;
    private int limit;

    /**
     * nextToken is the paging token of the previous page ("" for the first).
     */
    public AddressManageModel(String nextToken, int limit) {
        this.nextToken = nextToken;
        this.limit = limit;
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
}
