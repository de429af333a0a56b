/*
 * Requests one page of names for a single thlbid, paged by nextToken and limit. The constructor
 * takes the id first, then the token, then the limit, and stores all three unchecked.
 */
package com.pellania.mss.model;

//矿难名单
public class RefugeeModel {
    private String thlbid;
    private String nextToken;
    private int limit;

    public RefugeeModel(String thlbid, String nextToken, int limit) {
        this.thlbid = thlbid;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    public String getThlbid() {
        return thlbid;
    }

    public void setThlbid(String thlbid) {
        this.thlbid = thlbid;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
