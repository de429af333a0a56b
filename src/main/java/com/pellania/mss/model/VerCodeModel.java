package com.pellania.mss.model;

//校验短信验证码
public class VerCodeModel {
    private String code;

    public VerCodeModel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
