/*
 * Holds one auction id string, set in the constructor or setter and passed on unchanged, including
 * null.
 */
package com.pellania.mss.model;

//按拍品id的请求 (出价列表, 撤销, 删除, 商品数量)
public class BuyerOfferListModel {
    private String auctionId;

    public BuyerOfferListModel(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }
}
