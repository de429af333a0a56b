/*
 * Holds realName and userCard strings for identity verification, taken by the constructor in that
 * order. Both are stored as given, with no format or length check.
 */
package com.pellania.mss.model;

//实名认证
public class RealModel {
    private String realName;
    private String userCard;

    public RealModel(String realName, String userCard) {
        this.realName = realName;
        this.userCard = userCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }
}
