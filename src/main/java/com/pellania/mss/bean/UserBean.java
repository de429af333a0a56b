/*
 * Holds the signed-in user's profile as fifteen text fields: identity, contact, money amounts,
 * verification flags and real-name data. Because every value is a String, numeric fields such as
 * balance and ouMoney must be parsed before arithmetic. Status flags are compared as strings, with
 * equals against literals such as "1", never with ==.
 */
package com.pellania.mss.bean;

/**
 * The user's profile. Every field is text: each is cached with SpUtils.encode and read back with
 * decodeString, status flags included.
 */
public class UserBean {

    private String id;
    /**
     * id and id2 are distinct fields, and neither getter falls back to the other when its own
     * value is null.
     */
    private String id2;
    private String username;
    private String headUrl;
    private String phoneNumber;
    /**
     * Text. A value such as "12.50" must go through new BigDecimal or Double.parseDouble before it
     * can be added to, and an empty string makes either one throw NumberFormatException.
     */
    private String balance;
    private String ouMoney;
    private String userVip;
    /**
     * The five status fields share this string form. Use equals, since == on Strings compares
     * object identity, and a value read back from a cache is a different object from a literal.
     */
    private String phoneStatus;
    private String cardStatus;
    private String wxStatus;
    private String faceStatus;
    private String aliStatus;
    private String realName;
    private String userCard;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOuMoney() {
        return ouMoney;
    }

    public void setOuMoney(String ouMoney) {
        this.ouMoney = ouMoney;
    }

    public String getUserVip() {
        return userVip;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getWxStatus() {
        return wxStatus;
    }

    public void setWxStatus(String wxStatus) {
        this.wxStatus = wxStatus;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(String aliStatus) {
        this.aliStatus = aliStatus;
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
