/*
 * Holds two int values, a picture string and a list of CoverDataListDTO color and text pairs in
 * Serializable objects. Setters store values unchanged and getters return them as stored.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

public class CrystalBallBean implements Serializable {
    /**
     * Not derived from coverDataList or ballData: a list of three entries with coverData set to 5
     * keeps both as given.
     */
    private int coverData;
    private int ballData;
    private String ballPicture;
    private List<CoverDataListDTO> coverDataList;

    public int getCoverData() {
        return coverData;
    }

    public void setCoverData(int coverData) {
        this.coverData = coverData;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it change this bean.
     */
    public List<CoverDataListDTO> getCoverDataList() {
        return coverDataList;
    }

    public void setCoverDataList(List<CoverDataListDTO> coverDataList) {
        this.coverDataList = coverDataList;
    }

    public int getBallData() {
        return ballData;
    }

    public void setBallData(int ballData) {
        this.ballData = ballData;
    }

    public String getBallPicture() {
        return ballPicture;
    }

    public void setBallPicture(String ballPicture) {
        this.ballPicture = ballPicture;
    }

    public static class CoverDataListDTO implements Serializable {

        private String color;
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
