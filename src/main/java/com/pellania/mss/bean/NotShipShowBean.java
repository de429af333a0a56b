package com.pellania.mss.bean;

import java.util.List;

/**
 * A group row of the prize bag (by date or by level), built by the app, never from JSON.
 */
public class NotShipShowBean {

    /**
     * 0 heads the group with its date, 1 with its level, other values hide the header.
     */
    private int type;
    private String level;
    /**
     * Spelt creatTime.
     */
    private String creatTime;
    private long createTimeStamp;
    private List<NotShipBean.DataDTO> dataBeanList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public List<NotShipBean.DataDTO> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<NotShipBean.DataDTO> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
