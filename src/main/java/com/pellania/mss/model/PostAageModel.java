/*
 * Holds a divCode, a deliveryAddressId and a list of LockModel.GoodsDTO entries, all supplied to
 * the single constructor.
 */
package com.pellania.mss.model;

import java.util.List;

//商品包袱
public class PostAageModel {
    private String divCode;
    private String deliveryAddressId;
    private List<LockModel.GoodsDTO> goodsLists;

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public PostAageModel(String divCode, String deliveryAddressId, List<LockModel.GoodsDTO> goodsLists) {
        this.divCode = divCode;
        this.deliveryAddressId = deliveryAddressId;
        // The list reference is stored as passed, not copied, so later changes to the caller's
        // list, or to the one returned by getGoodsLists, show up in this object.
        this.goodsLists = goodsLists;
    }

    public String getDivCode() {
        return divCode;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }

    public List<LockModel.GoodsDTO> getGoodsLists() {
        return goodsLists;
    }

    public void setGoodsLists(List<LockModel.GoodsDTO> goodsLists) {
        this.goodsLists = goodsLists;
    }
}
