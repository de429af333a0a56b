// Stand-in for OkHttpUtils 1.x StringCallback: receives the answer body as a String, on the main thread.
package com.lzy.okhttputils.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onSuccess(String s, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
        Log.w("OkHttpUtils", "request failed", e);
    }
}
