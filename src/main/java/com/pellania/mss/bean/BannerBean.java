/*
 * Holds the hub's banner list as plain data; each DataDTO row pairs a banner image with the action
 * a tap triggers, and the accessors store and return values unchanged with no checks.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Banners of the lottery hub.
 */
public class BannerBean {

    /**
     * Null until set; check it before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Image URL of the banner.
         */
        private String textUrl;
        /**
         * What a tap does: 0 to 4, handled in LuckDrawFragment.
         */
        private int windowType;
        /**
         * Free text kept beside skipUrl; neither is checked here, so either may be null when it
         * was never set.
         */
        private String windowText;
        private String skipUrl;
        /**
         * 0 when the link needs a login.
         */
        private int windowLogin;

        public String getTextUrl() {
            return textUrl;
        }

        public void setTextUrl(String textUrl) {
            this.textUrl = textUrl;
        }

        public int getWindowType() {
            return windowType;
        }

        public void setWindowType(int windowType) {
            this.windowType = windowType;
        }

        public String getWindowText() {
            return windowText;
        }

        public void setWindowText(String windowText) {
            this.windowText = windowText;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        /**
         * A row built without windowLogin keeps the int default 0, which the field's rule reads as
         * needing a login.
         */
        public int getWindowLogin() {
            return windowLogin;
        }

        public void setWindowLogin(int windowLogin) {
            this.windowLogin = windowLogin;
        }
    }
}
