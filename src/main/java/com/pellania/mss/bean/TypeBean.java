/*
 * Holds one recharge choice: a label, a whole-number price, and two UI flags, select and show,
 * that the app sets itself.
 */
package com.pellania.mss.bean;

/**
 * A recharge option, built by the app, never from JSON.
 */
public class TypeBean {

    private String type;
    /**
     * An int, so a price here cannot carry a fractional part; 9.9 cannot be stored.
     */
    private int price;
    private boolean select;
    private boolean show;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
