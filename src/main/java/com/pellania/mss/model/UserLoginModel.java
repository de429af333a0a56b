package com.pellania.mss.model;

//密码登录 / 忘记密码
public class UserLoginModel {
    private String phone;
    private String password;

    /**
     * password is already Base64 encoded by the caller.
     */
    public UserLoginModel(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
