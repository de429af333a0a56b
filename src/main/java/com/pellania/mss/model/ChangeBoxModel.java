/*
 * Describes a step from one box to its neighbour by giving the current box id, which way to move
 * and a unit price type. All three are set in the constructor and may be replaced by setters.
 */
package com.pellania.mss.model;

//切换箱子
public class ChangeBoxModel {
    private String id;
    private String direction;
    /**
     * This int code has no meaning fixed in this class, and it travels unchanged alongside id and
     * direction.
     */
    private int unitPriceType;

    /**
     * direction is "pre" or "next".
     */
    public ChangeBoxModel(String id, String direction, int unitPriceType) {
        this.id = id;
        this.direction = direction;
        this.unitPriceType = unitPriceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getUnitPriceType() {
        return unitPriceType;
    }

    public void setUnitPriceType(int unitPriceType) {
        this.unitPriceType = unitPriceType;
    }
}
