/*
 * Requests one page of goods filtered by goodsStatus and paged by nextToken and limit. goodsStatus
 * and limit are both int and sit first and last in the constructor, so swapping them still
 * compiles.
 */
package com.pellania.mss.model;

//已锁定赏品列表
public class LockedModel {
    private int goodsStatus;
    private String nextToken;
    private int limit;

    public LockedModel(int goodsStatus, String nextToken, int limit) {
        this.goodsStatus = goodsStatus;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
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
