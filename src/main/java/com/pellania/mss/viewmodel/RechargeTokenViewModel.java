/*
 * Backs a token recharge screen through eight separate requests, each paired with its own
 * MutableLiveData field and an overloaded getter that returns it (the list getter is named
 * getRechargeTokenRecords). Every request builds a model, wraps it with
 * BaseRequestBody.structureRequest under its own tag and posts the reply to its field. On failure
 * it posts null instead and shows a toast for a non-empty message. No request reads another's
 * field, so any order between calls is left to the caller.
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
import com.pellania.mss.bean.RechargeTokenBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.model.BindZfbModel;
import com.pellania.mss.model.RechargeModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.model.WxTokenModel;
import com.pellania.mss.utils.StringUtils;
import com.hjq.toast.ToastUtils;

public class RechargeTokenViewModel extends AndroidViewModel {
    /**
     * Each field is written only by its matching fetch method. A null from onFailure there tells
     * observers that call failed.
     */
    private MutableLiveData<RechargeTokenBean> rechargeTokenBean = new MutableLiveData<>();
    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> wxSearch = new MutableLiveData<>();
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();
    private MutableLiveData<String> bindZfb = new MutableLiveData<>();
    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();
    private MutableLiveData<String> balanceRechargeBean = new MutableLiveData<>();

    public RechargeTokenViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only returns the field. Nothing is fetched until getRechargeTokenRecord runs, and the two
     * names differ by one letter.
     */
    public MutableLiveData<RechargeTokenBean> getRechargeTokenRecords() {
        return rechargeTokenBean;
    }

    public void getRechargeTokenRecord() {
        // A UserModel built with no arguments is sent, and the method takes no input, so repeated
        // calls send the same request.
        UserModel model = new UserModel();
        // No subscription handle is kept in this class. A reply that arrives after the screen
        // stops is still posted, and LiveData holds it for the next active observer.
        RetrofitClient.getInstance().getApi()
                .rechargeTokenList(new BaseRequestBody<UserModel>().structureRequest("CONFIG_DAIBI_APPSELECT", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RechargeTokenBean>() {
                    @Override
                    public void onSuccess(RechargeTokenBean data) {
                        rechargeTokenBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Posting null replaces any earlier list, so an observer that shows the
                        // list must handle null.
                        rechargeTokenBean.postValue(null);
                        if (!message.isEmpty()) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<WxOrderBean> getWxTokenOrderBean() {
        return wxOrderBean;
    }

    public void getWxTokenOrderBean(String id) {
        // The id is wrapped in a WxTokenModel and sent under "USER_DAIBI_WECHATPAY_APP". The
        // WxOrderBean reply, or null, goes to wxOrderBean.
        WxTokenModel model = new WxTokenModel(id);
        RetrofitClient.getInstance().getApi()
                .wxTokenOrder(new BaseRequestBody<WxTokenModel>().structureRequest("USER_DAIBI_WECHATPAY_APP", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<WxOrderBean>() {
                    @Override
                    public void onSuccess(WxOrderBean data) {
                        wxOrderBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        wxOrderBean.postValue(null);
                        if (!message.isEmpty()) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * The no-argument and String forms share a name and Java picks by arity, so getWxTokenSearch()
     * never starts a request.
     */
    public MutableLiveData<String> getWxTokenSearch() {
        return wxSearch;
    }

    public void getWxTokenSearch(String id) {
        // A RechargeModel carries the id to "USER_DAIBI_RECHARGE_WECHAT". The String reply is
        // posted as received, with no parsing.
        RechargeModel rechargeModel = new RechargeModel(id);
        RetrofitClient.getInstance().getApi()
                .wxTokenSearch(new BaseRequestBody<RechargeModel>().structureRequest("USER_DAIBI_RECHARGE_WECHAT", rechargeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        wxSearch.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        wxSearch.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    public void getZfbSign(String id) {
        // Sends a no-argument UserModel under "ALI_PAY_GETSIGN" and posts the returned String to
        // zfbSign unchanged.
        UserModel model = new UserModel();
        RetrofitClient.getInstance().getApi()
                .getAliSign(new BaseRequestBody<UserModel>().structureRequest("ALI_PAY_GETSIGN", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        zfbSign.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        zfbSign.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    public void getBindZfb(String code) {
        // The code string goes into a BindZfbModel for "ALI_PAY_BIND". The String reply is posted
        // unchanged to bindZfb.
        BindZfbModel model = new BindZfbModel(code);
        RetrofitClient.getInstance().getApi()
                .bindZfb(new BaseRequestBody<BindZfbModel>().structureRequest("ALI_PAY_BIND", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        bindZfb.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        bindZfb.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<ZfbOrderBean> getZfbTokenOrderBean() {
        return zfbOrderBean;
    }

    public void getZfbTokenOrderBean(String id) {
        // Uses WxTokenModel to carry the id, but under "USER_DAIBI_ALIPAY_APP" and with a
        // ZfbOrderBean reply, following the same steps as getWxTokenOrderBean.
        WxTokenModel model = new WxTokenModel(id);
        RetrofitClient.getInstance().getApi()
                .zfbTokenOrder(new BaseRequestBody<WxTokenModel>().structureRequest("USER_DAIBI_ALIPAY_APP", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ZfbOrderBean>() {
                    @Override
                    public void onSuccess(ZfbOrderBean data) {
                        zfbOrderBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        zfbOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<String> getZfbTokenSearch() {
        return zfbSearch;
    }

    public void getZfbTokenSearch(String id) {
        // Follows getWxTokenSearch with the "USER_DAIBI_RECHARGE_ALIPAY" tag and posts the raw
        // String reply to zfbSearch.
        RechargeModel rechargeModel = new RechargeModel(id);
        RetrofitClient.getInstance().getApi()
                .zfbTokenSearch(new BaseRequestBody<RechargeModel>().structureRequest("USER_DAIBI_RECHARGE_ALIPAY", rechargeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        zfbSearch.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        zfbSearch.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<String> getBalanceRechargeRecord() {
        return balanceRechargeBean;
    }

    public void getBalanceRechargeRecord(String id) {
        // Carries the id in a WxTokenModel tagged "USER_DAIBI_RECHARGE_BALANCE". The String reply
        // goes to balanceRechargeBean.
        WxTokenModel model = new WxTokenModel(id);
        RetrofitClient.getInstance().getApi()
                .balanceToken(new BaseRequestBody<WxTokenModel>().structureRequest("USER_DAIBI_RECHARGE_BALANCE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        balanceRechargeBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted before the message check, so observers learn of the
                        // failure even when no toast is shown.
                        balanceRechargeBean.postValue(null);
                        if (!message.isEmpty()) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }
}
