package com.pellania.mss.bean;

/**
 * Params of GET_DESCRIBE_VERIFY_RESULT: the face-check bizCode. A request model that lives in the
 * bean package.
 */
public class UpDateDesModel {

    private String bizCode;

    public UpDateDesModel(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
