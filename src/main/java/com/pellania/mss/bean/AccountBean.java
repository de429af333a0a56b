package com.pellania.mss.bean;

/**
 * A saved login, kept on the device by AccountUtils as a JSON list. Built by the app, never sent by
 * the server.
 */
public class AccountBean {

    private String id;
    private String name;
    private String token;
    private String refreshToken;
    /**
     * Avatar URL, taken from UserBean.headUrl.
     */
    private String header;
    /**
     * True for the account in use.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
