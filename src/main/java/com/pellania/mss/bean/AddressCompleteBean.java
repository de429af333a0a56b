/*
 * Holds the parts of one parsed address. Without annotations, the fields match JSON keys by name,
 * so renaming phoneno or prov would drop those values. The parts line up with AddressBean.DataDTO:
 * name with contactName, phoneno with contactPhoneNum, prov with province; city, district, address
 * and divCode match by name.
 */
package com.pellania.mss.bean;

/**
 * An address parsed from pasted text. The keys phoneno and prov are the server's spellings.
 */
public class AddressCompleteBean {

    private String name;
    private String phoneno;
    private String prov;
    private String city;
    private String district;
    private String address;
    private String divCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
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

    public String getDivCode() {
        return divCode;
    }

    public void setDivCode(String divCode) {
        this.divCode = divCode;
    }
}
