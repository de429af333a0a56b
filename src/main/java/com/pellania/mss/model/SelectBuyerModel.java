/*
 * Names an auction and the chosen bid within it. Both ids are String and the constructor takes the
 * auction id first, so passing them swapped still compiles, and neither id is checked.
 */
package com.pellania.mss.model;

//卖家选择买家成交
public class SelectBuyerModel {
    private String auctionId;
    private String auctionBidId;

    public SelectBuyerModel(String auctionId, String auctionBidId) {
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
