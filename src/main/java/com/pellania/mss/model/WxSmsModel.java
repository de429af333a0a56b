package com.pellania.mss.model;

//绑定手机号验证码
public class WxSmsModel {
    private String phone;

    public WxSmsModel(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
