/*
 * Turns each BaseResponse from an RxJava stream into one call of onSuccess or onFailure, which
 * subclasses implement. A status of "200" with the success flag set passes the data to onSuccess.
 * Every other status, and every stream error, ends in onFailure, often after a side effect chosen
 * by status: opening the login, phone-binding, real-name or MQTT screen from the application
 * context, or refreshing the token. The refresh posts a body built by BaseRequestBody, stores the
 * new tokens in SpUtils and restarts MainActivity.
 */
package com.pellania.mss.api;

import android.content.Intent;
import android.util.Log;

import com.pellania.mss.MainActivity;
import com.pellania.mss.app.AppManager;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseResponse;
import com.pellania.mss.bean.TokenBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.model.TokenModel;
import com.pellania.mss.utils.CustomClipLoading;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.utils.TaskUtil;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.mine.setting.RealActivity;
import com.pellania.mss.view.mqtt.MqttTestActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * Subclass once per request and implement onSuccess and onFailure; an instance also owns the
 * loading dialog created in showLoading.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "BaseObserver";
    /**
     * Reused for every screen jump in onNext and in the refresh callbacks; it only holds the most
     * recently built Intent.
     */
    private Intent intent;
    private CommonDialog commonDialog;

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe: ");
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        // Status is compared as a string, and "200" alone is not enough: the isSuccess flag must
        // also be true, otherwise the server msg goes to onFailure.
        if ("200".equals(tBaseResponse.getStatus())) {
            if (tBaseResponse.isSuccess()) {
                onSuccess(tBaseResponse.getData());
            } else {
                onFailure(tBaseResponse.getMsg());
            }
        } else {
            // The switch only performs side effects; the onFailure call for each non-200 status
            // comes from the if chain after it. A null status passes the "200".equals check but
            // makes this switch on a String throw NullPointerException.
            switch (tBaseResponse.getStatus()) {
                case "400":
                    break;
                case "401":
                case "403":
                case "1403":
                    // With LoginActivity in front nothing happens. Otherwise the login screen
                    // opens only while a TOKEN is stored, and the token is removed before the
                    // jump, so a second such response finds no token and opens nothing.
                    if (TaskUtil.isForeground(MyApplication.getContext(), "LoginActivity")) {

                    } else {
                        if (!StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                            SpUtils.removeValueForKey("TOKEN");
                            intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed here and in the other jumps because
                            // the activity is started from the application context, not from an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getContext().startActivity(intent);
                        }
                    }
                    break;
                case "1401":
                    // 需要绑定手机号
                    intent = new Intent(MyApplication.getContext(), BindingPhoneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                    break;
                case "1405":
                    // 需要实名认证
                    intent = new Intent(MyApplication.getContext(), RealActivity.class);
                    intent.putExtra("type", "0");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                    break;
                case "402":
                    if (StringUtils.isEmpty(SpUtils.decodeLong("REFRESH_TOKEN_TIME") + "")) {
                        // The time is saved before refreshToken is called, so a 402 that arrives
                        // while the refresh request is still in flight already sees the new time.
                        SpUtils.encode("REFRESH_TOKEN_TIME", System.currentTimeMillis());
                        refreshToken();
                        Log.e("refresh_token---------------", System.currentTimeMillis() + "");
                    } else {
                        // 两次刷新 token 之间至少间隔 120 秒
                        if (((System.currentTimeMillis() - SpUtils.decodeLong("REFRESH_TOKEN_TIME")) / 1000) > 120) {
                            SpUtils.encode("REFRESH_TOKEN_TIME", System.currentTimeMillis());
                            refreshToken();
                            Log.e("refresh_token---------------", System.currentTimeMillis() + "");
                        }
                    }
                    break;
                case "666":
                    // Opens MqttTestActivity only when it is not already in front, so repeated 666
                    // responses do not stack copies of it.
                    if (!TaskUtil.isForeground(MyApplication.getContext(), "MqttTestActivity")) {
                        intent = new Intent(MyApplication.getContext(), MqttTestActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getContext().startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
            // The server msg is passed for 1403, 400, 1406 and 1407; an empty string for 401, 402,
            // 403 and 1405; a fixed face-check text for 1404; and the generic network text for any
            // other status, including 1401 and 666.
            if (tBaseResponse.getStatus().equals("1403")) {
                onFailure(tBaseResponse.getMsg());
            } else if (tBaseResponse.getStatus().equals("402")||tBaseResponse.getStatus().equals("401")||tBaseResponse.getStatus().equals("403")||tBaseResponse.getStatus().equals("401")) {
                onFailure("");
            }else if (tBaseResponse.getStatus().equals("400")) {
                onFailure(tBaseResponse.getMsg());
            } else if (tBaseResponse.getStatus().equals("1405")) {
                //交易行为需要实名认证,执行跳转实名认证逻辑
                onFailure("");
            } else if (tBaseResponse.getStatus().equals("1404")) {
                //需要人脸核验
                onFailure("请进行人脸核验");

            } else  if (tBaseResponse.getStatus().equals("1406")||tBaseResponse.getStatus().equals("1407")){
                onFailure(tBaseResponse.getMsg());
            }else {
                onFailure("网络状态不佳");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any error delivered by the stream maps to the same text as an unknown status, so
        // subclasses cannot tell the two apart.
        onFailure("网络状态不佳");
    }

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete: ");
    }

    /**
     * Called only for status "200" with isSuccess true, and receives getData() as is.
     */
    public abstract void onSuccess(T data);

    /**
     * msg is an empty string for 401, 402, 403 and 1405, so implementations cannot rely on having
     * text to show.
     */
    public abstract void onFailure(String msg);

    /**
     * Posts the stored REFRESH_TOKEN and TOKEN, wrapped by BaseRequestBody under the api name
     * REFRESH_TOKEN. The current token is also sent as a Bearer header, and the request is tagged
     * with the application context.
     */
    private void refreshToken() {
        TokenModel tokenModel = new TokenModel(SpUtils.decodeString("REFRESH_TOKEN"), SpUtils.decodeString("TOKEN"));
        RequestBody requestBody = new BaseRequestBody<TokenModel>().structureRequest("REFRESH_TOKEN", tokenModel);
        PostRequest<String> request = (PostRequest<String>) OkGo.<String>post("https://api.example/api/")
                .tag(MyApplication.getContext());
        request.headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"));

        request.upRequestBody(requestBody).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Gson parses the body into TokenBean; the new tokens sit two data levels down,
                // and status here is an int, unlike the string status of BaseResponse.
                TokenBean data = new Gson().fromJson(response.body(), TokenBean.class);
                if (data.getStatus() == 200) {
                    SpUtils.getInstance().encode("TOKEN", data.getData().getData().getToken());
                    SpUtils.getInstance().encode("REFRESH_TOKEN", data.getData().getData().getRefreshToken());
                    intent = new Intent(MyApplication.getContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // All open activities are finished before MainActivity starts, so the user
                    // lands on a fresh main screen that uses the new token.
                    AppManager.getAppManager().finishAllActivity();
                    MyApplication.getContext().startActivity(intent);
                } else if (data.getStatus() == 400) {
                    NewToastUtils.show(data.getMsg());
                } else {
                    // Any status other than 200 or 400 clears both tokens and returns to login,
                    // unless login is already in front.
                    if (TaskUtil.isForeground(MyApplication.getContext(), "LoginActivity")) {

                    } else {
                        SpUtils.removeValueForKey("TOKEN");
                        SpUtils.removeValueForKey("REFRESH_TOKEN");
                        intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getContext().startActivity(intent);
                        AppManager.getAppManager().finishAllActivity();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                NewToastUtils.show("网络状态不佳");
            }
        });
    }
    private CustomClipLoading mCustomClipLoading;

    /**
     * The dialog is built once with the application context and setOnOutSide(false), then reused
     * until hideLoading drops it.
     */
    public void showLoading() {
        if (mCustomClipLoading == null) {


            mCustomClipLoading = new CustomClipLoading(MyApplication.getContext());
            mCustomClipLoading.setOnOutSide(false);

        }

        mCustomClipLoading.show();
    }

    // 隐藏
    public void hideLoading() {
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            // Clearing the reference makes the next showLoading build a new dialog.
            mCustomClipLoading = null;
        }
    }
}
