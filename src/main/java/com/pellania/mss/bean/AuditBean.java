package com.pellania.mss.bean;

/**
 * The audit switch read at start-up.
 */
public class AuditBean {

    /**
     * 0 opens the main screen at once.
     */
    private int androidType;

    public int getAndroidType() {
        return androidType;
    }

    public void setAndroidType(int androidType) {
        this.androidType = androidType;
    }
}
