/*
 * Holds a list of per-entry records together with three summary values, as plain mutable fields
 * behind getters and setters with no validation or derived logic. Nothing is initialised, so a
 * fresh instance has a null list, a null thlbid and zero for both counts until the setters run.
 * The nested DataListDTO stores all six of its values as strings, so any arithmetic on them needs
 * parsing by the caller.
 */
package com.pellania.mss.bean;

import java.util.List;

public class LotteryBean {
    private List<DataListDTO> dataList;
    private int totalNum;
    private int drawSum;
    private String thlbid;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getDrawSum() {
        return drawSum;
    }

    public void setDrawSum(int drawSum) {
        this.drawSum = drawSum;
    }

    public String getThlbid() {
        return thlbid;
    }

    public void setThlbid(String thlbid) {
        this.thlbid = thlbid;
    }

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    /**
     * Stores the caller's list reference as is, not a copy, so later changes to that list show
     * through getDataList.
     */
    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    public static class DataListDTO {
        private String tnid;
        private String unDrawNum;
        private String sum;
        private String drawNum;
        private String p;
        private String levelName;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getTnid() {
            return tnid;
        }

        public void setTnid(String tnid) {
            this.tnid = tnid;
        }

        public String getDrawNum() {
            return drawNum;
        }

        public void setDrawNum(String drawNum) {
            this.drawNum = drawNum;
        }

        public String getUnDrawNum() {
            return unDrawNum;
        }

        public void setUnDrawNum(String unDrawNum) {
            this.unDrawNum = unDrawNum;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }
    }
}
