package com.pellania.mss.bean;

/**
 * The OSS server callback body. It is decoded but never read, so it has no fields.
 */
public class OssCallbackBean {
}
