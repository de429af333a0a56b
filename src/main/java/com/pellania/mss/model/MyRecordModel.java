/*
 * Holds only a paging token, with no page limit, for the user's wish records.
 */
package com.pellania.mss.model;

//我的许愿记录
public class MyRecordModel {
    private String nextToken;

    public MyRecordModel(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
