package com.pellania.mss.model;

//设置密码
public class SettingPassModel {
    private String password;

    /**
     * password is already Base64 encoded by the caller.
     */
    public SettingPassModel(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
