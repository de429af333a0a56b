package com.pellania.mss.model;

//添加 / 取消收藏
public class AddCollModel {
    private String relationId;
    private String type;

    /**
     * relationId is the box or auction id; type is "box" or "auction".
     */
    public AddCollModel(String relationId, String type) {
        this.relationId = relationId;
        this.type = type;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
