package com.pellania.mss.model;

//刷新token
public class TokenModel {
    private String refreshToken;
    private String token;

    public TokenModel(String refreshToken, String token) {
        this.refreshToken = refreshToken;
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
