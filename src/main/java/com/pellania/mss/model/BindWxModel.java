/*
 * Carries a code string and an int wxType, both required by the only constructor; being
 * Serializable, instances can be written through Java object serialization.
 */
package com.pellania.mss.model;

import java.io.Serializable;

//绑定微信
public class BindWxModel implements Serializable {

    private String code;
    private int wxType;

    public  BindWxModel(String code,int wxType){
        this.code = code;
        this.wxType=wxType;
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
