/*
 * Runs the account-security screen's binding requests. Each of the five request methods builds a
 * model, wraps it with BaseRequestBody.structureRequest under a string key, calls the Retrofit Api
 * and posts the outcome to its own MutableLiveData. Each LiveData has a same-named no-argument
 * getter that the view observes, while the one-argument overload starts the request, so a screen
 * observes first and then calls. Success posts the server string, while failure posts null and
 * shows a toast for any non-empty message, so observers must read null as failure. The two bindWx
 * calls share one endpoint and key and differ only in the model they send.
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
import com.pellania.mss.model.BindWxModel;
import com.pellania.mss.model.BindZfbModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class AccountSecViewModel extends AndroidViewModel {

    public AccountSecViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts with no value, so an observer gets nothing until the first bind request finishes.
     */
    private MutableLiveData<String> bindWx = new MutableLiveData<>();

    public MutableLiveData<String> getBindWx() {
        return bindWx;
    }

    /**
     * Sends code with 1 as the second BindWxModel field, while getUnBind sends an empty string
     * with 2 to the same endpoint under the same key, so the model alone tells the two apart.
     */
    public void getBindWx(String code) {
        BindWxModel bindWxModel = new BindWxModel(code,1);
        BaseRequestBody<BindWxModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().bindWx(networkRequest.structureRequest("WE_CHAT_LOGIN_TYPE", bindWxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        // postValue may be called from any thread and delivers on the main thread;
                        // if two posts land before it runs, observers see only the later one.
                        bindWx.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null is posted before the toast check, so a waiting screen gets a value
                        // even when the message is blank and no toast appears.
                        bindWx.postValue(null);
                        if (!StringUtils.isEmpty(msg)){
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> unBind = new MutableLiveData<>();

    public MutableLiveData<String> getUnBind() {
        return unBind;
    }

    public void getUnBind(String code) {
        // An empty string and 2 go where getBindWx sends the code and 1; the reply goes to unBind
        // rather than bindWx, so bind and unbind results can be observed apart.
        BindWxModel bindWxModel = new BindWxModel("",2);
        BaseRequestBody<BindWxModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().bindWx(networkRequest.structureRequest("WE_CHAT_LOGIN_TYPE", bindWxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        unBind.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        unBind.postValue(null);
                        if (!StringUtils.isEmpty(msg)){
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> zfbSign = new MutableLiveData<>();

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    public void getZfbSign(String code) {
        // A UserModel from the no-argument constructor is the whole body; only the key
        // ALI_PAY_GETSIGN and the getAliSign endpoint shape this request.
        UserModel bindWxModel = new UserModel();
        BaseRequestBody<UserModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().getAliSign(networkRequest.structureRequest("ALI_PAY_GETSIGN", bindWxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        // The returned string is posted as it came, with no parsing here.
                        zfbSign.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        zfbSign.postValue(null);
                        if (!StringUtils.isEmpty(msg)){
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> bindZfb = new MutableLiveData<>();

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    public void getBindZfb(String authCode) {
        // authCode goes into BindZfbModel and is sent under ALI_PAY_BIND through the bindZfb
        // endpoint.
        BindZfbModel bindWxModel = new BindZfbModel(authCode);
        BaseRequestBody<BindZfbModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().bindZfb(networkRequest.structureRequest("ALI_PAY_BIND", bindWxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        bindZfb.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        bindZfb.postValue(null);
                        if (!StringUtils.isEmpty(msg)){
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> unBindZfb = new MutableLiveData<>();

    public MutableLiveData<String> getUnBindZfb() {
        return unBindZfb;
    }

    public void getUnBindZfb(String code) {
        // Like getZfbSign, the body is a bare UserModel; only the key ALI_PAY_REMOVE_BIND, the
        // unBindZfb endpoint and the target LiveData differ.
        UserModel bindWxModel = new UserModel();
        BaseRequestBody<UserModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().unBindZfb(networkRequest.structureRequest("ALI_PAY_REMOVE_BIND", bindWxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        unBindZfb.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        unBindZfb.postValue(null);
                        if (!StringUtils.isEmpty(msg)){
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

}
