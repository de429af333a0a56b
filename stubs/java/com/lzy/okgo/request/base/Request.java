// Stand-in for OkGo 3.x request base: collects url, tag and headers, sends the call through OkGo's OkHttpClient and delivers the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * A header without a name, or with a null value, is left out rather than failing the call.
     */
    public R headers(String key, String value) {
        if (key != null && !key.isEmpty() && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    private okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            try {
                builder.header(e.getKey(), e.getValue());
            } catch (IllegalArgumentException ignored) {
                // OkHttp refuses characters outside ASCII; that header is dropped.
            }
        }
        return method(builder).build();
    }

    /**
     * Never blocks: onStart comes first, then onSuccess for a 2xx answer whose body converts, or
     * onError with a null body for a transport failure, another code or a failed conversion.
     */
    public void execute(AbsCallback<T> callback) {
        Handler delivery = OkGo.getInstance().getDelivery();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            delivery.post(() -> callback.onStart(this));
        }
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            delivery.post(() -> callback.onError(Response.error(e, null)));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.post(() -> callback.onError(Response.<T>error(e, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    T body = callback.convertResponse(response);
                    delivery.post(() -> callback.onSuccess(Response.success(body, response)));
                } catch (Throwable t) {
                    delivery.post(() -> callback.onError(Response.<T>error(t, response)));
                } finally {
                    response.close();
                }
            }
        });
    }
}
