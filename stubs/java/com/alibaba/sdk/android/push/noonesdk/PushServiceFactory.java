// Stand-in for Aliyun push PushServiceFactory: a local push service whose device id is a UUID kept in the app's SharedPreferences; no push arrives through it.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {

    private static final String PREFS = "alicloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    /**
     * Loads the stored device id, or stores the current one when none is stored yet.
     */
    public static void init(Context context) {
        SERVICE.attach(context.getApplicationContext());
    }

    /**
     * The same service with or without init.
     */
    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class LocalPushService implements CloudPushService {

        private int smallIcon;
        private String deviceId;

        synchronized void attach(Context context) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY_DEVICE_ID, null);
            if (stored == null || stored.isEmpty()) {
                prefs.edit().putString(KEY_DEVICE_ID, getDeviceId()).apply();
            } else {
                deviceId = stored;
            }
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            smallIcon = iconId;
        }

        /**
         * Before init the id lives in memory only; init then keeps it.
         */
        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            return deviceId;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            attach(context.getApplicationContext());
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
        }
    }
}
