/*
 * Carries a list of thlbids strings held by reference, so edits to the caller's list after
 * construction show up here.
 */
package com.pellania.mss.model;

import java.util.List;

//箱子赏品等级与概率
public class QueryInfoModel {
    private List<String> thlbids;

    public QueryInfoModel(List<String> thlbids) {
        this.thlbids = thlbids;
    }

    public List<String> getThlbids() {
        return thlbids;
    }

    public void setThlbids(List<String> thlbids) {
        this.thlbids = thlbids;
    }
}
