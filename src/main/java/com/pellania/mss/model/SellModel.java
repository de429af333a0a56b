/*
 * Bundles an int querySellerSelf, an int auctionStatus, an int limit and a nextToken string, all
 * set by the single constructor and each changeable through a setter.
 */
package com.pellania.mss.model;

import java.io.Serializable;

//卖家参拍商品
public class SellModel implements Serializable {
    private int querySellerSelf;//是否查询当前登录用户
    private int auctionStatus;
    /**
     * No bound is applied to limit here, so zero or negative values are kept as given.
     */
    private int limit;
    private String nextToken;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public SellModel(int querySellerSelf, int auctionStatus, int limit, String nextToken) {
        this.querySellerSelf = querySellerSelf;
        this.auctionStatus = auctionStatus;
        this.limit = limit;
        this.nextToken = nextToken;
    }

    /**
     * Returns the stored int unchanged rather than a boolean, so callers test it as a number.
     */
    public int isQuerySellerSelf() {
        return querySellerSelf;
    }

    public void setQuerySellerSelf(int querySellerSelf) {
        this.querySellerSelf = querySellerSelf;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
