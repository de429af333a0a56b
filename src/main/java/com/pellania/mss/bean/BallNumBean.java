package com.pellania.mss.bean;

import java.util.List;

/**
 * The whole response body (status, msg, data), decoded with Gson by the view models, listing the
 * crystal-ball props the user holds.
 */
public class BallNumBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    private String msg;
    private List<TData> data;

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

    public List<TData> getData() {
        return data;
    }

    public void setData(List<TData> data) {
        this.data = data;
    }

    public static class TData {

        private String propId;
        private String name;
        private int count;

        public String getPropId() {
            return propId;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
