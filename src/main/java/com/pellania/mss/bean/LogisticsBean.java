/*
 * Holds tracking steps as plain data; each DataDTO row carries an operation name, an acceptance
 * time as text and a remark, and the accessors store and return values unchanged.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Tracking steps of a shipped order.
 */
public class LogisticsBean {

    /**
     * Null until set; check it before iterating. The steps keep whatever order the list was given
     * in.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String opCodeName;
        private String acceptTime;
        private String remark;

        public String getOpCodeName() {
            return opCodeName;
        }

        public void setOpCodeName(String opCodeName) {
            this.opCodeName = opCodeName;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
