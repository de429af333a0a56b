/*
 * Gathers what a ship request needs: a payment method, a delivery address given both as an id and
 * as province, city, district, contact and street fields, a remark, the chosen goods, and the
 * insurance and postage settings. No constructor is declared, so every field starts at Java's
 * default until the caller sets it: null for the strings and the list, 0 for protectStatus and
 * false for isBearThePostage. Nothing here checks that the fields agree with each other, for
 * instance that insuredPrice is filled when protectStatus is 1.
 */
package com.pellania.mss.model;

import java.util.List;

/**
 * 申请发货. Built empty and filled by setters. protectStatus 1 means insured;
 * insuredPrice and transportCosts are money amounts as text.
 */
public class ApplyDeliverModel {
    private String payMethod;
    private String divCode;
    private String deliveryAddressId;
    private String province;
    private String city;
    private String district;
    private String contactName;
    private String contactPhoneNum;
    private String address;
    private String remark;
    /**
     * This reuses LockModel.GoodsDTO, so each entry gives the number chosen in goodsListCount. The
     * setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show up here.
     */
    private List<LockModel.GoodsDTO> goodsLists;
    /**
     * This stays 0 unless set, so a model built without setProtectStatus never carries the insured
     * value 1.
     */
    private int protectStatus;
    private String insuredPrice;
    private String transportCosts;
    /**
     * Its accessors keep the is prefix as isIsBearThePostage and setIsBearThePostage, so callers
     * must use those exact names.
     */
    private boolean isBearThePostage;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getDivCode() {
        return divCode;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<LockModel.GoodsDTO> getGoodsLists() {
        return goodsLists;
    }

    public void setGoodsLists(List<LockModel.GoodsDTO> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public int getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
    }

    public String getInsuredPrice() {
        return insuredPrice;
    }

    public void setInsuredPrice(String insuredPrice) {
        this.insuredPrice = insuredPrice;
    }

    public String getTransportCosts() {
        return transportCosts;
    }

    public void setTransportCosts(String transportCosts) {
        this.transportCosts = transportCosts;
    }

    public boolean isIsBearThePostage() {
        return isBearThePostage;
    }

    public void setIsBearThePostage(boolean isBearThePostage) {
        this.isBearThePostage = isBearThePostage;
    }
}
