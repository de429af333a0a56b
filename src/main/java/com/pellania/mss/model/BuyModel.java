package com.pellania.mss.model;

import java.util.List;

//出价
public class BuyModel {
    private String auctionId;
    private String bidAmount;
    private List<LockModel.GoodsDTO> goods;

    /**
     * bidAmount is the offered price as typed; goods are the prizes offered with it and the list
     * reference is kept, not copied.
     */
    public BuyModel(String auctionId, String bidAmount, List<LockModel.GoodsDTO> goods) {
        this.auctionId = auctionId;
        this.bidAmount = bidAmount;
        this.goods = goods;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public List<LockModel.GoodsDTO> getGoods() {
        return goods;
    }

    public void setGoods(List<LockModel.GoodsDTO> goods) {
        this.goods = goods;
    }
}
