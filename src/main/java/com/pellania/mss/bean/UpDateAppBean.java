/*
 * Describes the update check result. The type decides the kind of prompt, and the three strings
 * supply the download link, the newest version label and the prompt text.
 */
package com.pellania.mss.bean;

/**
 * The update check answer.
 */
public class UpDateAppBean {

    /**
     * 1 optional update, 2 forced update.
     */
    private int type;
    private String updateUrl;
    private String latestVersion;
    private String popupMessage;

    /**
     * Returns 0 when the answer has no type key, and 0 is neither of the two documented values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }
}
