/*
 * Wraps one crystal id, set at construction and replaceable through the setter, and never checked
 * for null or empty.
 */
package com.pellania.mss.model;

//水晶球等级
public class BallGradeModel {
    private String crystalId;

    public BallGradeModel(String crystalId) {
        this.crystalId = crystalId;
    }

    public String getCrystalId() {
        return crystalId;
    }

    public void setCrystalId(String crystalId) {
        this.crystalId = crystalId;
    }
}
