package com.pellania.mss.bean;

/**
 * A text setting (rules, agreement link, customer-service id).
 */
public class RuleBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
