/*
 * Holds the outgoing request envelope: four top-level fields plus a nested device block, each
 * filled through its own setter, since the class has no constructor with arguments. The type
 * parameter T is the params model of the one call being sent. The envelope fields keep the same
 * shape for every call, and only params changes type. BaseRequestDTO is a separate static class
 * that is built and attached through setBaseRequest.
 */
package com.pellania.mss.bean;

/**
 * The JSON envelope of every request, filled by BaseRequestBody: operation name, version, platform,
 * the call's params and a device block.
 */
public class RequestBodyBean<T> {

    private String api;
    private String version;
    private String platform;
    /**
     * Typed as T so the compiler checks that the params set on an envelope match its declared
     * model. Nothing bounds T, so any object, or null, is accepted.
     */
    private T params;
    /**
     * Stays null until setBaseRequest is called, because the envelope never creates a device block
     * of its own.
     */
    private BaseRequestDTO baseRequest;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public T getParams() {
        return params;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public BaseRequestDTO getBaseRequest() {
        return baseRequest;
    }

    public void setBaseRequest(BaseRequestDTO baseRequest) {
        this.baseRequest = baseRequest;
    }

    /**
     * Static, so it can be created with new RequestBodyBean.BaseRequestDTO() without an enclosing
     * envelope instance. Every field is text, including the version, network and ip values, so
     * nothing here checks their format.
     */
    public static class BaseRequestDTO {

        private String appVersion;
        private String deviceId;
        private String deviceMake;
        private String deviceModel;
        private String deviceOs;
        private String network;
        private String deviceOsVersion;
        private String ip;
        private String page;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceMake() {
            return deviceMake;
        }

        public void setDeviceMake(String deviceMake) {
            this.deviceMake = deviceMake;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceOs() {
            return deviceOs;
        }

        public void setDeviceOs(String deviceOs) {
            this.deviceOs = deviceOs;
        }

        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public String getDeviceOsVersion() {
            return deviceOsVersion;
        }

        public void setDeviceOsVersion(String deviceOsVersion) {
            this.deviceOsVersion = deviceOsVersion;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
