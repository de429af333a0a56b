package com.pellania.mss.model;

//下单 / 提现
public class WxOrderModel {
    private String price;

    /**
     * price is the amount to pay or withdraw, as text.
     */
    public WxOrderModel(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
