/*
 * Wraps one version string, stored exactly as passed to the constructor or setter, with no format
 * check.
 */
package com.pellania.mss.model;

//审核状态
public class AuditModel {
    private String version;

    /**
     * version is the app version, e.g. "1.0.8.2".
     */
    public AuditModel(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
