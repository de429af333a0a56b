/*
 * Wraps a String token, an int total and a list whose elements are LuckDrawBean.DataDTO objects.
 * The shape of each item is therefore defined in that class, and any change there changes this
 * list.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeBean implements Serializable {

    private String nextToken;
    private int totalSize;
    private List<LuckDrawBean.DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<LuckDrawBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<LuckDrawBean.DataDTO> data) {
        this.data = data;
    }
}
