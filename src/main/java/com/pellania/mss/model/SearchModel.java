/*
 * Wraps the search keyword, stored as typed with no trimming and no empty check.
 */
package com.pellania.mss.model;

//搜索商品名称
public class SearchModel {
    private String keyword;

    public SearchModel(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
