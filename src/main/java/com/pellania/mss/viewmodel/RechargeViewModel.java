/*
 * Holds the payment screen's state for recharging and withdrawing through WeChat and Alipay, and
 * for binding those accounts. Each action is a pair of same-named methods: a getter that exposes a
 * MutableLiveData to observe, and an overload taking one string that builds a request model, wraps
 * it with BaseRequestBody under a fixed request code, sends it through the shared RetrofitClient
 * API and posts the outcome into that LiveData. A screen observes the getter and then calls the
 * overload; repeated calls reuse the same LiveData, so each new result replaces the last. Failures
 * post null and toast any non-empty server message, except the two withdrawal calls, which post
 * the message itself.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.model.BindWxModel;
import com.pellania.mss.model.BindZfbModel;
import com.pellania.mss.model.RechargeModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.model.WxOrderModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

/**
 * 充值ViewModel
 */
public class RechargeViewModel extends AndroidViewModel {
    /**
     * One LiveData per request, written in this class only by the matching overload below and
     * always through postValue, so the callback may run on any thread; if several posts land
     * before the main thread runs, observers see only the last.
     */
    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> wxSearch = new MutableLiveData<>();
    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();
    private MutableLiveData<String> withDrawal = new MutableLiveData<>();
    private MutableLiveData<String> bindWx = new MutableLiveData<>();
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();
    private MutableLiveData<String> bindZfb = new MutableLiveData<>();
    private MutableLiveData<String> withZfb = new MutableLiveData<>();

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Requests a WeChat pre-order for the given user; observers of getWxOrderBean() receive the
     * parsed WxOrderBean, or null when the request fails.
     */
    public void getWxOrderBean(String userId) {
        WxOrderModel rechargeModel = new WxOrderModel(userId);
        RetrofitClient.getInstance().getApi().wxOrder(new BaseRequestBody<>()
                .structureRequest("WECHAT_PAY_PREORDER2", rechargeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<WxOrderBean>() {
            @Override
            public void onSuccess(WxOrderBean bean) {
                wxOrderBean.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                // Posting null before the optional toast means observers are notified of every
                // failure, even one with an empty message that shows no toast.
                wxOrderBean.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Sends the order number under the WeChat recharge code; the server's string reply, or null on
     * failure, goes to getWxSearch() observers.
     */
    public void getWxSearch(String ordernum) {
        RechargeModel rechargeModel = new RechargeModel(ordernum);
        RetrofitClient.getInstance().getApi().wxSearch(new BaseRequestBody<>()
                .structureRequest("WECHAT_PAY_RECHARGE", rechargeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                wxSearch.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                wxSearch.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * The Alipay pre-order reuses WxOrderModel to carry the user id and differs from the WeChat
     * call only in its request code and result type.
     */
    public void getZfbOrderBean(String userId) {
        WxOrderModel rechargeModel = new WxOrderModel(userId);
        RetrofitClient.getInstance().getApi().zfbOrder(new BaseRequestBody<>()
                .structureRequest("Ali_PAY_PREORDER2", rechargeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ZfbOrderBean>() {
            @Override
            public void onSuccess(ZfbOrderBean bean) {
                zfbOrderBean.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                zfbOrderBean.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Same flow as getWxSearch, but under the Alipay recharge code, with results going to
     * zfbSearch.
     */
    public void getZfbSearch(String ordernum) {
        RechargeModel rechargeModel = new RechargeModel(ordernum);
        RetrofitClient.getInstance().getApi().zfbSearch(new BaseRequestBody<>()
                .structureRequest("Ali_PAY_RECHARGE", rechargeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                zfbSearch.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                zfbSearch.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getWithDrawal() {
        return withDrawal;
    }

    /**
     * The amount is carried in a WxOrderModel, the same type that holds the user id in the
     * pre-order calls, and is sent under the WeChat user-payment code.
     */
    public void getWithDrawal(String price) {
        WxOrderModel withdrawModel = new WxOrderModel(price);
        RetrofitClient.getInstance().getApi().withDrawal(new BaseRequestBody<>()
                .structureRequest("WECHAT_PAY_USER", withdrawModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                // The fixed success toast is shown before the value is posted, so it appears
                // whatever the observer does with the reply.
                NewToastUtils.show("提现成功");
                withDrawal.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                // Unlike most calls here, failure posts the error text instead of null, so
                // observers get a possibly non-null string on both success and failure and cannot
                // rely on null alone to tell them apart.
                withDrawal.postValue(msg);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getBindWx() {
        return bindWx;
    }

    public void getBindWx(String code) {
        // The authorization code is wrapped together with a fixed second argument of 1 and sent
        // under the WeChat login-type code; the reply or null goes to bindWx.
        BindWxModel bindWxModel = new BindWxModel(code, 1);
        RetrofitClient.getInstance().getApi().bindWx(new BaseRequestBody<>()
                .structureRequest("WE_CHAT_LOGIN_TYPE", bindWxModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                bindWx.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                bindWx.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    public void getZfbSign(String vaule) {
        // The sign request carries a UserModel built with no arguments, sent under the Alipay
        // get-sign code; the returned sign string or null goes to zfbSign.
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi().getAliSign(new BaseRequestBody<>()
                .structureRequest("ALI_PAY_GETSIGN", userModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                zfbSign.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                zfbSign.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    public void getBindZfb(String code) {
        // Sends the Alipay authorization code under the bind code; observers of getBindZfb()
        // receive the reply, or null on failure.
        BindZfbModel bindZfbModel = new BindZfbModel(code);
        RetrofitClient.getInstance().getApi().bindZfb(new BaseRequestBody<>()
                .structureRequest("ALI_PAY_BIND", bindZfbModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                bindZfb.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                bindZfb.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<String> getWithZfb() {
        return withZfb;
    }

    public void getWithZfb(String price) {
        // Alipay counterpart of getWithDrawal: same WxOrderModel wrapping of the amount and same
        // success toast, sent under the Alipay user-payment code.
        WxOrderModel withdrawModel = new WxOrderModel(price);
        RetrofitClient.getInstance().getApi().zfbWith(new BaseRequestBody<>()
                .structureRequest("ALI_PAY_USER", withdrawModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                NewToastUtils.show("提现成功");
                withZfb.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                // As with the WeChat withdrawal, the failure message itself is posted rather than
                // null.
                withZfb.postValue(msg);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }
}
