/*
 * Carries a single blackUserId, set at construction and replaceable through its setter; nothing
 * here checks it for null.
 */
package com.pellania.mss.model;

public class CancelBlackModel {
    private String blackUserId;

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }

    public  CancelBlackModel(String blackUserId){
        this.blackUserId=blackUserId;
    }
}
