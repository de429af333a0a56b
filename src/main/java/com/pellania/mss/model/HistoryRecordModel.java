/*
 * Holds only a paging token and no limit, unlike most paged models here, so the caller cannot
 * choose a page size.
 */
package com.pellania.mss.model;

//许愿历史记录
public class HistoryRecordModel {
    private String nextToken;

    public HistoryRecordModel(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
