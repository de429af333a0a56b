// Stand-in for Aliyun RealIdentity RPVerify: face verification is not available here, so every start reports AUDIT_NOT.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {

    private RPVerify() {
    }

    public static void init(Context context) {
    }

    /**
     * Answers on the main thread, as the SDK does when its screen closes.
     */
    public static void start(Context context, String verifyToken, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFinish(RPResult.AUDIT_NOT, "-1", "刷脸认证在此不可用"));
    }
}
