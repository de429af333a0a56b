/*
 * Carries a wish request for one crystal: the crystal id plus a list of ListDTO entries, each
 * pairing a dc string with an id. The list is held by reference, so changes the caller makes to it
 * after construction show up here.
 */
package com.pellania.mss.model;

import java.util.List;

//水晶球许愿
public class CryBallDrawModel {
    private String crystalId;
    private List<ListDTO> list;

    /**
     * list holds one entry per chosen ball and keeps the caller's reference.
     */
    public CryBallDrawModel(String crystalId, List<ListDTO> list) {
        this.crystalId = crystalId;
        this.list = list;
    }

    public String getCrystalId() {
        return crystalId;
    }

    public void setCrystalId(String crystalId) {
        this.crystalId = crystalId;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Each entry is built with both strings at once, and neither string is checked.
     */
    public static class ListDTO {
        private String dc;
        private String id;

        public ListDTO(String dc, String id) {
            this.dc = dc;
            this.id = id;
        }

        public String getDc() {
            return dc;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
