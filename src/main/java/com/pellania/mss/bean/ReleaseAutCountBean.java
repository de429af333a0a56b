/*
 * Carries the goods an auction may list. status and msg report the outcome, and each ListData row
 * pairs one goods entry from LockModel with a count. The bean only stores values; callers decide
 * from status whether data is usable.
 */
package com.pellania.mss.bean;

import com.pellania.mss.model.LockModel;
import java.util.List;

/**
 * The whole response body (status, msg, data) of the goods an auction may list, decoded with Gson.
 */
public class ReleaseAutCountBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    private String msg;
    /**
     * Null until set, and it may stay null when status reports a failure, so check it before
     * iterating.
     */
    private List<ListData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListData> getData() {
        return data;
    }

    public void setData(List<ListData> data) {
        this.data = data;
    }

    public static class ListData {

        /**
         * Gson reads the JSON key with this exact field name, so renaming the field changes
         * decoding. The entry's own fields are those of LockModel.GoodsDTO.
         */
        private LockModel.GoodsDTO goodsListGroupByGoodsIdResponse;
        /**
         * An int, so an absent count reads as 0.
         */
        private int goodsListCount;

        public LockModel.GoodsDTO getGoodsListGroupByGoodsIdResponse() {
            return goodsListGroupByGoodsIdResponse;
        }

        public void setGoodsListGroupByGoodsIdResponse(LockModel.GoodsDTO goodsListGroupByGoodsIdResponse) {
            this.goodsListGroupByGoodsIdResponse = goodsListGroupByGoodsIdResponse;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }
    }
}
