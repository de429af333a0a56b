/*
 * Carries the grade list as plain data; the accessors store and return each value as given, with
 * no checks, and setDcList keeps the caller's list itself rather than a copy.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * The crystal-ball grades shown as tabs.
 */
public class BallGradeBean {

    /**
     * Null until set; callers must check it before iterating.
     */
    private List<DcListDTO> dcList;

    public List<DcListDTO> getDcList() {
        return dcList;
    }

    public void setDcList(List<DcListDTO> dcList) {
        this.dcList = dcList;
    }

    public static class DcListDTO {

        private String dc;
        private String levelName;

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
