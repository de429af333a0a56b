package com.pellania.mss.model;

//微信登录后绑定手机号
public class WxBindPhoneModel {
    private String phone;
    private String code;
    private int wxType;

    /**
     * Same key as WxLoginModel, with the phone added; callers pass wxType 3.
     */
    public WxBindPhoneModel(String phone, String code, int wxType) {
        this.phone = phone;
        this.code = code;
        this.wxType = wxType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getWxType() {
        return wxType;
    }

    public void setWxType(int wxType) {
        this.wxType = wxType;
    }
}
