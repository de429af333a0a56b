/*
 * Pages through voucher details with a limit and the previous page's nextToken. Both are stored as
 * given, so a zero or negative limit is not rejected here.
 */
package com.pellania.mss.model;

//模神劵明细
public class DetailsBondsModel {
    private int limit;
    private String nextToken;

    public DetailsBondsModel(int limit, String nextToken) {
        this.limit = limit;
        this.nextToken = nextToken;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
