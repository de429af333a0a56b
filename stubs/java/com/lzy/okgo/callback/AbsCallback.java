// Stand-in for OkGo 3.x AbsCallback: the callback a request reports to, on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

@SuppressWarnings("rawtypes")
public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void downloadProgress(Progress progress) {
    }

    /**
     * Turns the raw answer into the body; runs on OkHttp's thread.
     */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
