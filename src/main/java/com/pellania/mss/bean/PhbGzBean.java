/*
 * Holds one string, the rules text, which is null until set and returned unchanged.
 */
package com.pellania.mss.bean;

/**
 * The ranking rules text.
 */
public class PhbGzBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
