// Stand-in for OkGo 3.x PostRequest: POSTs the body given by upRequestBody (an empty one when none).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.RequestBody;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder method(okhttp3.Request.Builder builder) {
        return builder.post(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));
    }
}
