/*
 * Starts WeChat Pay, Alipay payment and Alipay authorization, and passes Alipay outcomes on to
 * PayListenerUtils. All state is static: getInstance stores the context, and that context must be
 * an Activity, because the SDK tasks and the handlers use it. Each call to getInstance replaces
 * the stored context. The Alipay tasks run on a new thread, since payV2 and authV2 return only
 * when their flow ends. Their result map is then posted to a Handler, which turns the status code
 * into success, cancel or error. WeChat requests are only sent to the WeChat app, and no code here
 * receives their result.
 */
package com.pellania.mss.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.pellania.mss.aliapi.AuthResult;
import com.pellania.mss.bean.WxOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {

    private static String TAG = PayUtils.class.getSimpleName();

    private static PayUtils instance;
    /**
     * This is the context most recently given to getInstance. The handlers and the SDK calls use
     * it.
     */
    private static Context mContext;

    private static Activity mActivity;
    private static IWXAPI api;
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;
    /**
     * The two flags go to separate handlers, and each handler checks only its own value.
     */
    static final int SDK_PAY_FLAG = 1001;
    static final int SDK_AUTH_FLAG = 2;
    /**
     * Like mHandler, this handler is created without a Looper, so it is bound to the thread that
     * first loads this class.
     */
    private static final Handler mAuthHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // On success the listener gets the authorization code, not a fixed
                        // message.
                        PayListenerUtils.getInstance(mContext).addSuccess(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        PayListenerUtils.getInstance(mContext).addError("授权失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Turns the Alipay result map from the pay thread into a toast and a listener event.
     */
    private static final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        PayListenerUtils.getInstance(mContext).addSuccess("支付成功");
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showMessage("取消");
                            PayListenerUtils.getInstance(mContext).addCancel("取消支付");

                        } else {
                            showMessage("支付失败");
                            PayListenerUtils.getInstance(mContext).addError("支付失败");

                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    private PayUtils() {
    }

    /**
     * The context is cast to Activity, so passing any other kind of context throws
     * ClassCastException.
     */
    public static PayUtils getInstance(Context context) {
        if (null == instance) {
            instance = new PayUtils();
        }
        PayUtils.mContext = context;
        mActivity = (Activity) mContext;
        return instance;
    }

    /**
     * 支付宝支付
     *
     * @param data
     */
    public void pay(String data) {
        // The raw string is trimmed and Base64-decoded before Alipay sees it.
        toAliPay(data);
    }

    /**
     * 微信支付
     *
     * @param bean
     */
    public void pay(WxOrderBean bean) {
        /**
         * 检查是否安装微信应用
         */
        if (isWxAppInstalled(mContext)) {
            // When WeChat is missing, the only effect is the toast shown by isWxAppInstalled.
            toWXPay(bean);
        }
    }

    /**
     * 支付宝授权
     *
     * @param data
     */
    public void authZfb(String data) {
        aliAuth(data);
    }

    /**
     * 微信支付
     *
     * @param orderWx
     */
    private static void toWXPay(WxOrderBean orderWx) {

        // Drops the first 10 and the last 2 characters before decoding. For a 30-character value,
        // indices 10 to 27 are kept. A value shorter than 12 characters makes substring throw.
        String prepayid = Base64Utils.decode(orderWx.getPrepayid().substring(10, orderWx.getPrepayid().length() - 2));

        //初始化微信api
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", false);
        // The same app id is used for registration and for the request below.
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = "WX_APP_ID_PLACEHOLDER";
        request.partnerId = orderWx.getPartnerid();
        request.prepayId = prepayid;
        request.packageValue = orderWx.getWxpackage();
        request.nonceStr = orderWx.getNoncestr();
        request.timeStamp = orderWx.getTimestamp();
        request.sign = orderWx.getSign();
        // This only hands the request to WeChat; the payment outcome is not handled in this class.
        api.sendReq(request);
    }

    /**
     * 支付宝支付业务
     *
     * @param data
     */
    private static void toAliPay(String data) {

        // Alipay data gets the same trimming and decoding as the WeChat prepay id.
        final String orderInfo = Base64Utils.decode(data.substring(10, data.length() - 2));
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                // PayTask uses the activity stored by the last getInstance call.
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting the result to mHandler moves it to mHandler's thread for the toast and
                // the listener calls.
                mHandler.sendMessage(msg);
                Log.i(TAG, "aliresult--->" + result);
            }
        };

        // Every pay call starts its own thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝授权
     *
     * @param data
     */
    private static void aliAuth(String data) {

        // Unlike payment data, the auth string is passed on unchanged.
        final String authInfo = data;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {

                AuthTask alipay = new AuthTask(mActivity);
                Map<String, String> result = alipay.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mAuthHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    private static void showMessage(String message) {

        NewToastUtils.show(message);
    }

    /**
     * 是否安装微信
     */
    public static boolean isWxAppInstalled(Context mContext) {

        // Builds a separate API object only for this check, so the static api field is left
        // untouched.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // 将该app注册到微信
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");

        boolean installed = msgApi.isWXAppInstalled();
        if (!installed) {
            // Shows the warning here, so callers such as pay(WxOrderBean) need not show one.
            NewToastUtils.show("微信应用未安装!");

        }
        return installed;
    }
}
