// Stand-in for OkHttpUtils 1.x (com.lzy.net:okhttputils): entry point holding the OkHttpClient its requests are sent through.
package com.lzy.okhttputils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private static Application context;
    private OkHttpClient okHttpClient;

    private OkHttpUtils() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The client every request goes through; the app hands its own (server setting, auth).
     */
    public synchronized OkHttpUtils setOkHttpClient(OkHttpClient client) {
        if (client == null) {
            throw new NullPointerException("okHttpClient == null");
        }
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /**
     * Callbacks are delivered through a handler on the main looper.
     */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
