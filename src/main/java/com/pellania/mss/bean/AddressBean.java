/*
 * A plain holder for one page of delivery addresses: the token for asking for the next page, a
 * total count and the address rows, each row carrying contact details, region parts and the
 * default flag. Getters and setters only store and return fields, with no checks and no copies.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of delivery addresses.
 */
public class AddressBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    private int totalSize;
    /**
     * May be null as well as empty; getData and setData pass this same list object along, so rows
     * changed through one reference show in the page.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * A primitive int, so it reads 0 until something sets it.
     */
    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Serializable because the address travels back to the shipping screen as an Intent extra.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String divCode;
        private String contactName;
        private String contactPhoneNum;
        /**
         * Province, city, district and street address stay separate strings; nothing in this class
         * joins or checks them.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * The default address. The accessor is getCheck(), not isCheck(); the list screen also sets
         * it on the first row itself.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDivCode() {
            return divCode;
        }

        public void setDivCode(String divCode) {
            this.divCode = divCode;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhoneNum() {
            return contactPhoneNum;
        }

        public void setContactPhoneNum(String contactPhoneNum) {
            this.contactPhoneNum = contactPhoneNum;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean getCheck() {
            return check;
        }

        /**
         * Sets the flag on this row only; clearing it on the other rows is up to the caller, so
         * nothing here stops two rows being marked.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
