/*
 * Wraps the blacklist response: status and msg describe the outcome, and data lists blocked users
 * as DataDTO rows with an id, an avatar URL and a name. Accessors store and return values
 * unchanged with no checks.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The whole response body (status, msg, data) of the blacklist, decoded with Gson.
 */
public class BlackListBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    /**
     * Null until set.
     */
    private String msg;
    /**
     * Null until set, for example when the body carries no data; check it before iterating.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Id of the blocked user, kept as text; compare it with equals.
         */
        private String blackUserId;
        private String headUrl;
        private String username;

        public String getBlackUserId() {
            return blackUserId;
        }

        public void setBlackUserId(String blackUserId) {
            this.blackUserId = blackUserId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
