package com.pellania.mss.api;

import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit and OkHttpClient of the app. OkGo and OkHttpUtils share the client, so every
 * request carries the stored token and honours the server setting.
 */
public class RetrofitClient {
    private static final String BASE_URL = "https://api.example/";
    /**
     * The server setting: a system property, unset on a phone. When it holds an address such as
     * http://127.0.0.1:8080, every request goes there with its path kept.
     */
    public static final String SERVER_PROPERTY = "mss.server";
    private static volatile RetrofitClient instance;
    private final OkHttpClient okHttpClient;
    private final ApiService api;

    private RetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder().url(HttpUrl.get(redirect(request.url().toString())));
                    String token = SpUtils.decodeString("TOKEN");
                    if (request.header("Authorization") == null && !StringUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The url itself, or with the server setting its path on that server. */
    public static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = StringUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
