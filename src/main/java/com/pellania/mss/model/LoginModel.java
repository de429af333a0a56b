/*
 * Carries phone, code and type strings, which one constructor takes in that order. Since all three
 * are String, passing them in the wrong order still compiles, so callers must keep phone first and
 * code second.
 */
package com.pellania.mss.model;

//验证码登录 / 忘记密码验证
public class LoginModel {
    private String phone;
    private String code;
    private String type;

    /**
     * Callers leave the slot they do not use null.
     */
    public LoginModel(String phone, String code, String type) {
        this.phone = phone;
        this.code = code;
        this.type = type;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
