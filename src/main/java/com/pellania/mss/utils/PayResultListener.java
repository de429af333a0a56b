/*
 * Callbacks for a payment's outcome: success, error or cancellation, each with text.
 */
package com.pellania.mss.utils;

public interface PayResultListener {
    void onPaySuccess(String data);
    void onPayError(String error);
    void onPayCancel(String data);
}
