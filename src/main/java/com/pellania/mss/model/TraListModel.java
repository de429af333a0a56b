package com.pellania.mss.model;

import java.util.List;

//交易市场拍品列表
public class TraListModel {
    private String nextToken;
    private String auctionStatus;
    private List<SortDTO> sorts;
    private int limit;
    private int querySellerSelf;
    private String keyword;

    /**
     * keyword is the search text; null sends no filter.
     */
    public TraListModel(String nextToken, String auctionStatus, List<SortDTO> sorts, int limit, int querySellerSelf, String keyword) {
        this.nextToken = nextToken;
        this.auctionStatus = auctionStatus;
        this.sorts = sorts;
        this.limit = limit;
        this.querySellerSelf = querySellerSelf;
        this.keyword = keyword;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public List<SortDTO> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortDTO> sorts) {
        this.sorts = sorts;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getQuerySellerSelf() {
        return querySellerSelf;
    }

    public void setQuerySellerSelf(int querySellerSelf) {
        this.querySellerSelf = querySellerSelf;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static class SortDTO {
        private String field;
        private String order;

        /**
         * field is the sort key; order is "ascending" or "descending".
         */
        public SortDTO(String field, String order) {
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
