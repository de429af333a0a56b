/*
 * Holds a propId and a dc string with an int offset, all set together through the constructor and
 * changeable through setters; as a Serializable with only String and int fields it can be written
 * with Java object serialization.
 */
package com.pellania.mss.model;

import java.io.Serializable;

public class BallModel implements Serializable {
    private String propId;
    private String dc;
    private int offset;

    public BallModel(String propId, String dc, int offset) {
        this.propId = propId;
        this.dc = dc;
        this.offset = offset;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
