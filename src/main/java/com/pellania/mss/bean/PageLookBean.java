package com.pellania.mss.bean;

import java.util.List;

/**
 * Who is looking at a box.
 */
public class PageLookBean {

    private String count;
    /**
     * Avatar URLs; may be null.
     */
    private List<String> headUrls;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<String> getHeadUrls() {
        return headUrls;
    }

    public void setHeadUrls(List<String> headUrls) {
        this.headUrls = headUrls;
    }
}
