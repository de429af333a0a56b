/*
 * Holds one delivery address as plain mutable state: an id, a region code with province, city and
 * district names, the contact name and phone, the street address and two flags. Each getter and
 * setter reads or writes its field with no checks or formatting, so a field read before its setter
 * runs is still null or false.
 */
package com.pellania.mss.model;

/**
 * 收货地址. Built empty and filled by setters; the same object is sent to insert,
 * update, delete and set-default, and the request key decides which one runs.
 */
public class AddAddressModel {
    private String deliveryAddressId;
    /**
     * Nothing here ties divCode to the province, city and district names, so a caller must set
     * them together to keep them consistent.
     */
    private String divCode;
    private String province;
    private String city;
    private String district;
    private String contactName;
    private String contactPhoneNum;
    private String address;
    /**
     * Both flags stay false until their setters are called.
     */
    private boolean isDefaultFlag;
    private boolean isFirstAddress;

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getDivCode() {
        return divCode;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The accessor names keep the "is" of the field, so bean-style introspection derives the
     * property names isDefaultFlag and isFirstAddress from isIsDefaultFlag and isIsFirstAddress.
     */
    public boolean isIsDefaultFlag() {
        return isDefaultFlag;
    }

    public void setIsDefaultFlag(boolean isDefaultFlag) {
        this.isDefaultFlag = isDefaultFlag;
    }

    public boolean isIsFirstAddress() {
        return isFirstAddress;
    }

    public void setIsFirstAddress(boolean isFirstAddress) {
        this.isFirstAddress = isFirstAddress;
    }
}
