/*
 * Pairs a dyid string with an sfdy string, both supplied to the constructor; unlike several
 * sibling models, the class is not Serializable.
 */
package com.pellania.mss.model;

public class CancelSubModel {
    private String dyid;
    private String sfdy;

    public CancelSubModel(String dyid, String sfdy) {
        this.dyid = dyid;
        this.sfdy = sfdy;
    }

    public String getDyid() {
        return dyid;
    }

    public void setDyid(String dyid) {
        this.dyid = dyid;
    }

    public String getSfdy() {
        return sfdy;
    }

    public void setSfdy(String sfdy) {
        this.sfdy = sfdy;
    }
}
