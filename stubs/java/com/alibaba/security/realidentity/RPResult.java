// Stand-in for Aliyun RealIdentity RPResult: the outcome of a face verification, with its text.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS("认证通过"),
    AUDIT_FAIL("认证不通过"),
    AUDIT_NOT("未认证"),
    AUDIT_EXCEPTION("认证异常");

    public String message;

    RPResult(String message) {
        this.message = message;
    }
}
