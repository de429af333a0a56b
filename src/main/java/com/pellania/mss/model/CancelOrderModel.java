/*
 * Wraps one order id string, which the constructor and setter store unchanged, so null or empty
 * passes through.
 */
package com.pellania.mss.model;

//按订单id的请求 (撤销发货, 物流)
public class CancelOrderModel {
    private String orderId;

    public CancelOrderModel(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
