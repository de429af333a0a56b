// Stand-in for Aliyun push HuaWeiRegister: the vendor channel is not served here, so registering does nothing.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
