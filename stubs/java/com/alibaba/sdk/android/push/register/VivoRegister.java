// Stand-in for Aliyun push VivoRegister: the vendor channel is not served here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
