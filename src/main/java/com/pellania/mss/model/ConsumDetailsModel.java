/*
 * Requests one page of spending details. The constructor takes limit, tradeType and nextToken in
 * that order, and because limit and tradeType are both int, passing them swapped still compiles
 * and sends the wrong filter.
 */
package com.pellania.mss.model;

//消费明细
public class ConsumDetailsModel {
    private int limit;
    private int tradeType;
    private String nextToken;

    /**
     * tradeType is the key of the chosen type, 0 for all.
     */
    public ConsumDetailsModel(int limit, int tradeType, String nextToken) {
        this.limit = limit;
        this.tradeType = tradeType;
        this.nextToken = nextToken;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
