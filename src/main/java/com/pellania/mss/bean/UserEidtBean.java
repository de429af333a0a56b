package com.pellania.mss.bean;

/**
 * Whether avatar and nickname may still be changed: 1 means no more changes.
 */
public class UserEidtBean {

    private int headStatus;
    private int nameStatus;

    public int getHeadStatus() {
        return headStatus;
    }

    public void setHeadStatus(int headStatus) {
        this.headStatus = headStatus;
    }

    public int getNameStatus() {
        return nameStatus;
    }

    public void setNameStatus(int nameStatus) {
        this.nameStatus = nameStatus;
    }
}
