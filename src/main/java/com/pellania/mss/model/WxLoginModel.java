/*
 * Carries a code string and an int wxType through its only constructor, with the same two fields
 * and accessors as BindWxModel; Serializable for Java object serialization.
 */
package com.pellania.mss.model;

import java.io.Serializable;

public class WxLoginModel implements Serializable {
    private String code;
    private int wxType;

    public WxLoginModel(String code, int wxType) {
        this.code = code;
        this.wxType = wxType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getWxType() {
        return wxType;
    }

    public void setWxType(int wxType) {
        this.wxType = wxType;
    }
}
