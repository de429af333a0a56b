package com.pellania.mss.model;

//赏袋商品数量
public class RewordBagModel {
    private int goodsStatus;
    private Integer wholeExcess;

    /**
     * Counts goods of one status; wholeExcess stays null and is left out of the JSON.
     */
    public RewordBagModel(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * wholeExcess is 0 for the stock tab and 1 for the pre-sale tab.
     */
    public RewordBagModel(int goodsStatus, int wholeExcess) {
        this.goodsStatus = goodsStatus;
        this.wholeExcess = wholeExcess;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public Integer getWholeExcess() {
        return wholeExcess;
    }

    public void setWholeExcess(Integer wholeExcess) {
        this.wholeExcess = wholeExcess;
    }
}
