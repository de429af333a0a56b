/*
 * Requests one page of goods in a status, split into stock and pre-sale by isDead rather than by
 * sort rules. The constructor takes goodsStatus, nextToken, isDead and limit, and three of these
 * are int, so mixing up their order still compiles. isDead accepts any int, not only 0 or 1.
 */
package com.pellania.mss.model;

//未发货赏品列表 (现货 / 预售)
public class RewordListOneModel {
    private int goodsStatus;
    private String nextToken;
    private int isDead;
    private int limit;

    /**
     * isDead is 0 for the stock tab and 1 for the pre-sale tab.
     */
    public RewordListOneModel(int goodsStatus, String nextToken, int isDead, int limit) {
        this.goodsStatus = goodsStatus;
        this.nextToken = nextToken;
        this.isDead = isDead;
        this.limit = limit;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getIsDead() {
        return isDead;
    }

    public void setIsDead(int isDead) {
        this.isDead = isDead;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
