// Stand-in for CityPicker (com.lljjcoder): the picker's settings, built by CityConfig.Builder.
package com.lljjcoder.citywheel;

/**
 * Keeps the Builder itself rather than a copy of its fields, so every getter reads the builder's
 * current value and a setter called after build() still changes this config. The default province
 * and city names start as null, and the setters marked as ignored store nothing.
 */
public class CityConfig {
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private final Builder b;

    private CityConfig(Builder builder) {
        this.b = builder;
    }

    public String getTitle() {
        return b.title;
    }

    public String getTitleBackgroundColorStr() {
        return b.titleBackgroundColor;
    }

    public String getConfirmText() {
        return b.confirmText;
    }

    public String getConfirmTextColorStr() {
        return b.confirmTextColor;
    }

    public int getConfirmTextSize() {
        return b.confirmTextSize;
    }

    public String getCancelText() {
        return b.cancelText;
    }

    public String getCancelTextColorStr() {
        return b.cancelTextColor;
    }

    public int getCancelTextSize() {
        return b.cancelTextSize;
    }

    public WheelType getWheelType() {
        return b.wheelType;
    }

    public boolean isShowBackground() {
        return b.showBackground;
    }

    public int getVisibleItems() {
        return b.visibleItems;
    }

    public String getDefaultProvinceName() {
        return b.province;
    }

    public String getDefaultCityName() {
        return b.city;
    }

    public String getLineColor() {
        return b.lineColor;
    }

    public int getLineHeigh() {
        return b.lineHeight;
    }

    public static class Builder {
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmText = "确定";
        private String confirmTextColor = "#0000FF";
        private int confirmTextSize = 16;
        private String cancelText = "取消";
        private String cancelTextColor = "#000000";
        private int cancelTextSize = 16;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private int visibleItems = 5;
        private String province;
        private String city;
        private String lineColor = "#C7C7C7";
        private int lineHeight = 3;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int sizeSp) {
            this.confirmTextSize = sizeSp;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder cancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int sizeSp) {
            this.cancelTextSize = sizeSp;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        /** Whether the screen behind the picker is dimmed. */
        public Builder showBackground(boolean show) {
            this.showBackground = show;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        /** The province selected when the picker opens, by name. */
        public Builder province(String name) {
            this.province = name;
            return this;
        }

        /** The city selected when the picker opens, by name. */
        public Builder city(String name) {
            this.city = name;
            return this;
        }

        // The picker shows plain lists, which neither wrap around nor shade their edges.
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder drawShadows(boolean draw) {
            return this;
        }

        /** Colour of the lines between the rows. */
        public Builder setLineColor(String color) {
            this.lineColor = color;
            return this;
        }

        /** Height of the lines between the rows, in px. */
        public Builder setLineHeigh(int heightPx) {
            this.lineHeight = heightPx;
            return this;
        }

        // The table holds no Hong Kong, Macao or Taiwan entries to show or hide.
        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
