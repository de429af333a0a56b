/*
 * Wraps one box id string, stored unchanged through the constructor or setter.
 */
package com.pellania.mss.model;

//箱子赏品数量
public class LotterysModel {
    private String id;

    public LotterysModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
