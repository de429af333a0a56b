/*
 * Holds a list of per-entry records together with three summary values and an extra int,
 * appQueryInfoView, all as plain fields with getters and setters and no logic. It has the same
 * fields as LotteryBean plus that int, and its list is typed with LotteryBean's DataListDTO.
 */
package com.pellania.mss.bean;

import java.util.List;

public class LotteryDetailsBean {

    /**
     * The elements are LotteryBean.DataListDTO. The nested DataListDTO declared below has
     * identical fields but is a distinct type, so a list of it cannot be passed to setDataList
     * without copying each record.
     */
    private List<LotteryBean.DataListDTO> dataList;
    private int totalNum;
    private int drawSum;
    private String thlbid;
    private int appQueryInfoView;

    public int getAppQueryInfoView() {
        return appQueryInfoView;
    }

    public void setAppQueryInfoView(int appQueryInfoView) {
        this.appQueryInfoView = appQueryInfoView;
    }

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

    public List<LotteryBean.DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<LotteryBean.DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * Matches LotteryBean.DataListDTO field for field, with all six values as strings that stay
     * null until set.
     */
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
