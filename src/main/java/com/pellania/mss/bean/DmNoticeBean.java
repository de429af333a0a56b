/*
 * Holds ticker notice texts as plain data; each DataDTO row has only noticeText, and the accessors
 * store and return values unchanged.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Ticker notices of the lottery screens.
 */
public class DmNoticeBean {

    /**
     * Null until set; check it before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String noticeText;

        public String getNoticeText() {
            return noticeText;
        }

        public void setNoticeText(String noticeText) {
            this.noticeText = noticeText;
        }
    }
}
