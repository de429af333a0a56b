/*
 * Holds the parameters of one WeChat payment order as the server returns them. Every field is
 * text, so no value is parsed or reformatted here.
 */
package com.pellania.mss.bean;

/**
 * A WeChat pay order. The package value comes under the key wxpackage, since package is a Java
 * keyword.
 */
public class WxOrderBean {

    private String outTradeNo;
    private String prepayid;
    private String partnerid;
    /**
     * The key in the data must match this field name exactly, since no alternate name is declared
     * for it.
     */
    private String wxpackage;
    private String noncestr;
    /**
     * Kept as text rather than a number, so its digits pass through here unchanged.
     */
    private String timestamp;
    private String sign;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getWxpackage() {
        return wxpackage;
    }

    public void setWxpackage(String wxpackage) {
        this.wxpackage = wxpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
