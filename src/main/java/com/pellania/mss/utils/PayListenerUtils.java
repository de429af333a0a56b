package com.pellania.mss.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands payment and authorisation results (Alipay through PayUtils, WeChat through the wxapi
 * activities) to every registered PayResultListener.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;

    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    /**
     * One instance for the whole app; the context is not kept.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        if (listener != null && !resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    // Each broadcast walks a copy, since listeners remove themselves from inside the callback.

    public void addSuccess(String data) {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPaySuccess(data);
        }
    }

    public void addError(String error) {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayError(error);
        }
    }

    public void addCancel(String data) {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayCancel(data);
        }
    }
}
