/*
 * Holds an auction id and a numeric bid amount, set at construction and replaceable through
 * setters with no checks.
 */
package com.pellania.mss.model;

//一口价购买
public class AllBuyModel {
    private String auctionId;
    /**
     * This is a double here, while BuyModel takes its amount as text.
     */
    private double bidAmount;

    public AllBuyModel(String auctionId, double bidAmount) {
        this.auctionId = auctionId;
        this.bidAmount = bidAmount;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
    }
}
