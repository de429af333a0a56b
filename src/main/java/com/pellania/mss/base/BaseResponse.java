/*
 * Generic envelope that the Gson converter fills for each answer. The type parameter given at the
 * call site decides what data is built into. Fields absent from the answer stay null, and success
 * stays false.
 */
package com.pellania.mss.base;

/**
 * The envelope of every answer: {status, success, msg, data}.
 */
public class BaseResponse<T> {
    private String status;
    private boolean success;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
