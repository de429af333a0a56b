package com.pellania.mss.bean;

/**
 * The whole response body (status, msg, data) of the face-check token, decoded with Gson.
 */
public class VerTokenBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String describeVerifyToken;
        private String bizCode;

        public String getDescribeVerifyToken() {
            return describeVerifyToken;
        }

        public void setDescribeVerifyToken(String describeVerifyToken) {
            this.describeVerifyToken = describeVerifyToken;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }
    }
}
