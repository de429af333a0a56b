/*
 * Wraps one phone number string, stored unchanged with no format check, on construction or through
 * the setter.
 */
package com.pellania.mss.model;

//发送短信验证码
public class GetCodeModel {
    private String phone;

    public GetCodeModel(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
