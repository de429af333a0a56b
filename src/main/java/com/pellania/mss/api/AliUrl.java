/*
 * Path constants: a base path and two login-code endpoints appended to it.
 */
package com.pellania.mss.api;

public class AliUrl {
    //服务点
    public static final String ALI_BASE_URL = "/api/bff/v1.2/developer/ciam/";
    public static final String OBTAIN_CODE = "login/obtain_code";
    public static final String VERIFY_CODE = "login/verify_code";
}
