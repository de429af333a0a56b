package com.pellania.mss.app;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okhttputils.OkHttpUtils;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.utils.SpUtils;
import com.tencent.mmkv.MMKV;

/**
 * Sets up what the rest of the code assumes before any screen runs: MMKV and SpUtils, the two
 * HTTP helpers (on the app's OkHttpClient) and the toasts.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        SpUtils.getInstance();
        OkGo.getInstance().init(this).setOkHttpClient(RetrofitClient.getInstance().getOkHttpClient());
        OkHttpUtils.init(this);
        OkHttpUtils.getInstance().setOkHttpClient(RetrofitClient.getInstance().getOkHttpClient());
        ToastUtils.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
