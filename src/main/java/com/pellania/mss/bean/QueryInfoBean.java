package com.pellania.mss.bean;

import java.util.List;

/**
 * The whole response body (status, msg, data) of box odds and counts, decoded with Gson. Its rows
 * are LuckDrawBean's DrawResponseDTO, since they go straight into LuckDrawBean rows.
 */
public class QueryInfoBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    private String msg;
    private List<LuckDrawBean.DataDTO.DrawResponseDTO> data;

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

    public List<LuckDrawBean.DataDTO.DrawResponseDTO> getData() {
        return data;
    }

    public void setData(List<LuckDrawBean.DataDTO.DrawResponseDTO> data) {
        this.data = data;
    }
}
