package com.pellania.mss.bean;

/**
 * Tokens returned after binding a phone to a WeChat login.
 */
public class BindPhBean {

    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
