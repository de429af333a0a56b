/*
 * Pairs an auction id with a bid id within that auction. The constructor takes both as String in
 * that order, so swapping them still compiles, and neither value is checked.
 */
package com.pellania.mss.model;

//我的出价 / 撤销出价
public class MyPriceModel {
    private String auctionId;
    private String auctionBidId;

    public MyPriceModel(String auctionId, String auctionBidId) {
        this.auctionId = auctionId;
        this.auctionBidId = auctionBidId;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionBidId() {
        return auctionBidId;
    }

    public void setAuctionBidId(String auctionBidId) {
        this.auctionBidId = auctionBidId;
    }
}
