/*
 * Holds a version number and a list of entries, each with two strings and an int, as plain fields
 * with getters and setters and no logic.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

public class LuckTabBean implements Serializable {

    private int version;
    private List<DcListDTO> dcList;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<DcListDTO> getDcList() {
        return dcList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list
     * appear through getDcList.
     */
    public void setDcList(List<DcListDTO> dcList) {
        this.dcList = dcList;
    }

    public static class DcListDTO {

        private String dc;
        /**
         * An int that defaults to 0, unlike the two String fields beside it, which stay null until
         * set.
         */
        private int lastBs;
        private String levelName;

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public int getLastBs() {
            return lastBs;
        }

        public void setLastBs(int lastBs) {
            this.lastBs = lastBs;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
