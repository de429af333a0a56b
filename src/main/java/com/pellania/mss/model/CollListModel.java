/*
 * Carries a paging token, a type string and a page limit for a favourites list request. All three
 * are stored as given, so a zero or negative limit is not rejected here.
 */
package com.pellania.mss.model;

//收藏列表
public class CollListModel {
    private String nextToken;
    private String type;
    private int limit;

    public CollListModel(String nextToken, String type, int limit) {
        this.nextToken = nextToken;
        this.type = type;
        this.limit = limit;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
