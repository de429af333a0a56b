package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole response body of the ranking list, decoded with Gson. status is text here, unlike the
 * other envelope beans. Serializable because it is passed whole as an Intent extra.
 */
public class PhbBean implements Serializable {

    private String status;
    private String msg;
    private List<DataDTO> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String statisticsType;
        private String goodsName;
        private String goodsUrl;

        public String getStatisticsType() {
            return statisticsType;
        }

        public void setStatisticsType(String statisticsType) {
            this.statisticsType = statisticsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }
    }
}
