/*
 * Holds one box id shared by several per-box requests, stored without any check.
 */
package com.pellania.mss.model;

//按箱子id的请求 (概率, 记录, 抽赏)
public class LuckDrawModel {
    private String id;

    public LuckDrawModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
