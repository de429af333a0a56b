/*
 * Turns the result map of an authorization call into fields. It keeps resultStatus, result and
 * memo, then splits result on "&" and takes auth_code and result_code from the segments that start
 * with those prefixes, with their quotes or braces optionally removed.
 */
package com.pellania.mss.aliapi;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns: resultStatus, result and memo. result is a "&"-joined list such
 * as success="true"&result_code="200"&auth_code="abc"; result_code and auth_code are read from it.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strip the quotes (or braces) around each value, e.g. "200" becomes 200
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        // Any key other than these three is ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // With no result string, resultCode and authCode stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each segment is matched by its prefix, and a later segment with the same prefix
        // overwrites an earlier one. Example: auth_code="abc" yields "abc" with its quotes, or abc
        // when removeBrackets is true.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    /**
     * Strips at most one leading and one trailing character, each checked on its own: "abc" loses
     * both quotes, abc" loses only the last one, and "x} loses both ends. Null or empty input
     * comes back unchanged.
     */
    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"") || str.startsWith("{")) {
                str = str.substring(1);
            }
            if (str.endsWith("\"") || str.endsWith("}")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * Assumes data begins with header; the caller checks startsWith before calling.
     */
    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
