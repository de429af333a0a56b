/*
 * Holds an initBoxId and a nextToken; with no constructor declared, the default one leaves both
 * null until their setters run.
 */
package com.pellania.mss.model;

public class BoxModel {
    private String initBoxId;
    private String nextToken;

    public String getInitBoxId() {
        return initBoxId;
    }

    public void setInitBoxId(String initBoxId) {
        this.initBoxId = initBoxId;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
