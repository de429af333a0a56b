// Stand-in for OkHttpUtils 1.x PostRequest: POSTs the given body through OkHttpUtils' client and answers on the main thread.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PostRequest {

    private final String url;
    private RequestBody requestBody;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /**
     * Never blocks: onSuccess for a 2xx answer; otherwise onError, whose Response is null when no
     * answer arrived.
     */
    public void execute(StringCallback callback) {
        Handler delivery = OkHttpUtils.getInstance().getDelivery();
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder()
                    .url(url)
                    .post(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]))
                    .build();
        } catch (IllegalArgumentException e) {
            delivery.post(() -> callback.onError(null, null, e));
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    ResponseBody body = response.body();
                    String s = body == null ? null : body.string();
                    delivery.post(() -> callback.onSuccess(s, call, response));
                } catch (IOException e) {
                    delivery.post(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
