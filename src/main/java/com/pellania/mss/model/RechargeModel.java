/*
 * Wraps the outTradeNo of one payment for asking its result, stored unchanged even when it is
 * null.
 */
package com.pellania.mss.model;

//支付结果查询
public class RechargeModel {
    private String outTradeNo;

    public RechargeModel(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
