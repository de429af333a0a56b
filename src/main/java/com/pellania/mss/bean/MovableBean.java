/*
 * Holds the same five fields as BannerBean.DataDTO as plain data, but as one object rather than a
 * list. Accessors store and return values unchanged with no checks.
 */
package com.pellania.mss.bean;

/**
 * The home page's movable promo window: its picture and, as a banner entry, what a tap opens.
 */
public class MovableBean {
    private String textUrl;
    /**
     * Int action code; 0 when never set.
     */
    private int windowType;
    private String windowText;
    private String skipUrl;
    /**
     * Stays 0 when never set; for banner entries 0 means the link needs a login.
     */
    private int windowLogin;

    public String getTextUrl() {
        return textUrl;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    public String getWindowText() {
        return windowText;
    }

    public void setWindowText(String windowText) {
        this.windowText = windowText;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public int getWindowLogin() {
        return windowLogin;
    }

    public void setWindowLogin(int windowLogin) {
        this.windowLogin = windowLogin;
    }
}
