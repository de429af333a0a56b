/*
 * Names a page by a type string and an id string, both stored unchanged. Because both are String,
 * passing them swapped still compiles.
 */
package com.pellania.mss.model;

//进入 / 离开页面, 在看人数
public class PageModel {
    private String pageType;
    private String pageId;

    public PageModel(String pageType, String pageId) {
        this.pageType = pageType;
        this.pageId = pageId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
