package com.pellania.mss.bean;

/**
 * Placeholder of TestUrlModel; nothing reads it, so it has no fields.
 */
public class TestUrlBean {
}
