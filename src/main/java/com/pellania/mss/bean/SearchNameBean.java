package com.pellania.mss.bean;

import java.util.List;

/**
 * The whole response body (status, msg, data) of the search history, decoded with Gson.
 */
public class SearchNameBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
