/*
 * Holds the category tabs, each an id and a display name, in list order. dataList is null rather
 * than empty when the source lacks it, so check it before sizing tab views.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Category tabs of the lottery hub.
 */
public class TabListBean {

    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    public static class DataListDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
