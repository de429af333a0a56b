/*
 * Requests one page of goods filtered by goodsStatus and sorted by a list of SortDTO rules, each
 * pairing a field name with an ascending or descending order. The constructor takes goodsStatus,
 * nextToken, sorts and limit in that order. Because goodsStatus and limit are both int, swapping
 * them still compiles, and an empty or null sorts list is passed on as it is.
 */
package com.pellania.mss.model;

import java.util.List;

//未发货赏品列表
public class RewordListModel {
    private int goodsStatus;
    private String nextToken;
    private List<SortDTO> sorts;
    private int limit;

    /**
     * sorts keeps the caller's list reference, not a copy.
     */
    public RewordListModel(int goodsStatus, String nextToken, List<SortDTO> sorts, int limit) {
        this.goodsStatus = goodsStatus;
        this.nextToken = nextToken;
        this.sorts = sorts;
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

    /**
     * One sort rule, built with both strings at once and stored unchecked, so an order word other
     * than the two expected ones is not caught here.
     */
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
