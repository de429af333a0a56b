/*
 * Holds seven values for one subscription request. The single constructor sets them all, and plain
 * getters and setters read or replace them. Nothing is validated or copied, so nulls and empty
 * strings pass through as given.
 */
package com.pellania.mss.model;

//抽盒预告订阅
public class SubModel {
    private String dyid;
    /**
     * Kept as a raw long; the class does no time conversion.
     */
    private long bookingTime;
    private String designation;
    private String msgType;
    private String cover;
    private String platform;
    /**
     * A string flag rather than a boolean, so any text is accepted; the constructor comment lists
     * the values used.
     */
    private String sfdy;

    /**
     * sfdy "1" subscribes; cancelling sends CancelSubModel with "0" under the same key.
     */
    public SubModel(String dyid, long bookingTime, String designation, String msgType, String cover, String platform, String sfdy) {
        this.dyid = dyid;
        this.bookingTime = bookingTime;
        this.designation = designation;
        this.msgType = msgType;
        this.cover = cover;
        this.platform = platform;
        this.sfdy = sfdy;
    }

    public String getDyid() {
        return dyid;
    }

    public void setDyid(String dyid) {
        this.dyid = dyid;
    }

    /**
     * Returns the primitive long, so a value never set reads as 0 rather than null.
     */
    public long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSfdy() {
        return sfdy;
    }

    public void setSfdy(String sfdy) {
        this.sfdy = sfdy;
    }
}
