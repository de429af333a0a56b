package com.pellania.mss.bean;

/**
 * An Alipay order: the signed order string and its trade number.
 */
public class ZfbOrderBean {

    private String sign;
    private String outTradeNo;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
