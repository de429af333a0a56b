/*
 * Holds two strings, ppgs and spjs, in a Serializable bean whose getters and setters return and
 * store them unchanged.
 */
package com.pellania.mss.bean;

import java.io.Serializable;

public class GoodsInfoBean implements Serializable {

    private String ppgs;
    private String spjs;

    public String getPpgs() {
        return ppgs;
    }

    public void setPpgs(String ppgs) {
        this.ppgs = ppgs;
    }

    public String getSpjs() {
        return spjs;
    }

    public void setSpjs(String spjs) {
        this.spjs = spjs;
    }
}
