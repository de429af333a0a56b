package com.pellania.mss;

/**
 * Values sent in every request envelope (api/BaseRequestBody).
 */
public class Constant {
    /** Version of the request envelope itself. */
    public static final String BodyVersion = "1.0";
    /** App version, the same literal the update and audit checks send. */
    public static final String BodyAppVersion = "1.0.8.2";
}
