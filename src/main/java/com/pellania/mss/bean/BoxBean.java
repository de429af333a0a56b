package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of boxes to switch to on the box page.
 */
public class BoxBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    private int totalSize;
    /**
     * May be null; check it before iterating.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id;
        /**
         * Text, passed on as the manual request value. The getter is isManual() although it
         * returns a String.
         */
        private String isManual;
        private String scanCount;
        private String prizeNum;
        private String boxSort;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String isManual() {
            return isManual;
        }

        public void setManual(String isManual) {
            this.isManual = isManual;
        }

        public String getScanCount() {
            return scanCount;
        }

        public void setScanCount(String scanCount) {
            this.scanCount = scanCount;
        }

        public String getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(String prizeNum) {
            this.prizeNum = prizeNum;
        }

        public String getBoxSort() {
            return boxSort;
        }

        public void setBoxSort(String boxSort) {
            this.boxSort = boxSort;
        }
    }
}
