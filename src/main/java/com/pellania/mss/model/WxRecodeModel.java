/*
 * Holds an id and a nextToken string, both required by the constructor and replaceable by setters;
 * not Serializable, and neither value is checked for null.
 */
package com.pellania.mss.model;

public class WxRecodeModel {
    private String id;
    private String nextToken;

    public WxRecodeModel(String id, String nextToken) {
        this.id = id;
        this.nextToken = nextToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
