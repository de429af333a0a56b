/*
 * Holds a rankType and a statisticsType string, both supplied by the constructor and replaceable
 * through setters; neither value is validated, so null or any text is accepted.
 */
package com.pellania.mss.model;

//排行榜
public class PhbInfoModel {
    private String rankType;
    private String statisticsType;

    public PhbInfoModel(String rankType, String statisticsType) {
        this.rankType = rankType;
        this.statisticsType = statisticsType;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }
}
