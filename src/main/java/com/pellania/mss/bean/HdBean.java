/*
 * Holds the hub's activity icons as plain data; each DataDTO row pairs a name and picture URL with
 * a status flag and a tap action code. Accessors store and return values unchanged with no checks.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Activity icons of the lottery hub.
 */
public class HdBean {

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

        private String hdName;
        private String picUrl;
        /**
         * 1 hides the icon and its name.
         */
        private int status;
        /**
         * What a tap does: 1 to 5, handled in LuckDrawFragment.
         */
        private int windowType;

        public String getHdName() {
            return hdName;
        }

        public void setHdName(String hdName) {
            this.hdName = hdName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Only 1 is named as hiding; an icon never given a status reads 0, which that rule does
         * not hide.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWindowType() {
            return windowType;
        }

        public void setWindowType(int windowType) {
            this.windowType = windowType;
        }
    }
}
