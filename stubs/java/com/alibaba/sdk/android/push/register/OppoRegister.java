// Stand-in for Aliyun push OppoRegister: the vendor channel is not served here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
