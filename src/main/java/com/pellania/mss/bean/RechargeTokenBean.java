/*
 * Lists the voucher packages on sale. Each DataDTO holds a package's id, picture, amount and bonus
 * as text, plus a select flag that only the screen sets.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Voucher packages on sale.
 */
public class RechargeTokenBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id;
        private String pic;
        /**
         * Text, so parse it before arithmetic. new BigDecimal("6.00") keeps the decimals exactly,
         * unlike parsing to a double.
         */
        private String daiBiMoney;
        /**
         * "0" when nothing is given.
         */
        private String givMoney;
        /**
         * Selection on screen.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDaiBiMoney() {
            return daiBiMoney;
        }

        public void setDaiBiMoney(String daiBiMoney) {
            this.daiBiMoney = daiBiMoney;
        }

        /**
         * Compare with "0".equals(value), not ==. A bonus written as "0.00" would not match that
         * test.
         */
        public String getGivMoney() {
            return givMoney;
        }

        public void setGivMoney(String givMoney) {
            this.givMoney = givMoney;
        }

        /**
         * False on every new object. A screen that keeps one package selected must clear the
         * others itself.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
