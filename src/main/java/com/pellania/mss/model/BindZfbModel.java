/*
 * Holds a single authorization code string, stored as given with no check and readable or
 * replaceable through its accessors.
 */
package com.pellania.mss.model;

//绑定支付宝
public class BindZfbModel {
    private String authCode;

    /**
     * authCode is the Alipay authorization code.
     */
    public BindZfbModel(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
