/*
 * Wraps a single auction id for the detail request, stored unchecked and replaceable through its
 * setter.
 */
package com.pellania.mss.model;

//拍品详情
public class BuyersDetailModel {
    private String auctionId;

    public BuyersDetailModel(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }
}
