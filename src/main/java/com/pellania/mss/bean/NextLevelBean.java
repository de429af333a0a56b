package com.pellania.mss.bean;

/**
 * A row of the VIP detail screen. Its adapter binds nothing, so it has no fields.
 */
public class NextLevelBean {
}
