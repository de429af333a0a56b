package com.pellania.mss.bean;

/**
 * The whole response body (status, msg) of the face-check result, decoded with Gson.
 */
public class UpdateVerBean {

    private int status;
    private String msg;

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
}
