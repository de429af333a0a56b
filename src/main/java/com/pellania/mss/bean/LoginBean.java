/*
 * Holds the token pair from a login as plain data; the accessors store and return both strings
 * unchanged, and either is null until set.
 */
package com.pellania.mss.bean;

/**
 * Tokens returned by every login.
 */
public class LoginBean {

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
