package com.pellania.mss.model;

// 地址智能识别
public class AddressCompleteModel {
    private String address;

    /**
     * The pasted address text, sent as given.
     */
    public AddressCompleteModel(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
