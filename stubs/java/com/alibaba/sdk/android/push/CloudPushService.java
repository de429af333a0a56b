// Stand-in for Aliyun push CloudPushService: the push channel's device id and registration.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void setNotificationSmallIcon(int iconId);

    String getDeviceId();

    void register(Context context, CommonCallback callback);
}
