/*
 * Pairs a device type with a device id for one binding request. Both are fixed in the constructor,
 * can be replaced by setters, and are never validated.
 */
package com.pellania.mss.model;

//绑定推送设备
public class BindDeviceModel {
    private String deviceType;
    private String deviceId;

    public BindDeviceModel(String deviceType, String deviceId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
