/*
 * Wraps one goods id for the detail request, stored unchanged and replaceable through its setter.
 */
package com.pellania.mss.model;

//商品详情
public class GoodsInfoModel {
    private String goodsId;

    public GoodsInfoModel(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
