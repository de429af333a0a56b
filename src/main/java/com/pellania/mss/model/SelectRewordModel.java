/*
 * Carries the parameters of one request for a list of prizes: a goods status, a paging token with
 * page size, a search keyword, a remark and a list of sort keys. The constructor sets all six
 * fields at once, and each has a plain getter and setter with no checks, so nulls and empty values
 * pass through unchanged.
 */
package com.pellania.mss.model;

import java.util.List;

//选择赏品列表
public class SelectRewordModel {
    private int goodsStatus;
    private String nextToken;
    private String remark;
    /**
     * The caller's list itself is stored, so adding to or clearing it later changes what this
     * object holds.
     */
    private List<SortDTO> sorts;
    private String keyword;
    /**
     * Page size; nothing here keeps it positive.
     */
    private int limit;

    /**
     * keyword is the search text; remark is "" or "0" as the screen passes it.
     */
    public SelectRewordModel(int goodsStatus, String nextToken, String remark, List<SortDTO> sorts, String keyword, int limit) {
        this.goodsStatus = goodsStatus;
        this.nextToken = nextToken;
        this.remark = remark;
        this.sorts = sorts;
        this.keyword = keyword;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<SortDTO> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortDTO> sorts) {
        this.sorts = sorts;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * One sort key with its direction; the outer sorts list can hold any number of these.
     */
    public static class SortDTO {
        private String field;
        private String order;

        /**
         * field is the sort key; order is "ascending" or "descending".
         */
        public SortDTO(String field, String order) {
            // Neither field is checked, so an order outside the two named values is kept as given.
            this.field = field;
            this.order = order;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }
}
