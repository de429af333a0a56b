/*
 * Loads the user's blacklist and adds or removes a seller from it, publishing each server result
 * through a LiveData field the screen observes. Each request method shares its name with a
 * no-argument getter that returns the field it fills, so a caller observes the getter and then
 * triggers the request. The list call goes through OkGo with a bearer token read from SpUtils and
 * parses the JSON itself with Gson. The add and cancel calls go through the shared Retrofit API
 * and RxJava. Failures post null to the matching field, so observers must treat null as a failed
 * call.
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
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.bean.BlackListBean;
import com.pellania.mss.model.CancelBlackModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import okhttp3.RequestBody;

public class BlackListViewModel extends AndroidViewModel {

    /**
     * Holds the last parsed blacklist; a reply whose status is not 200 leaves it unchanged.
     */
    private MutableLiveData<BlackListBean> blackListDrawBean = new MutableLiveData<>();
    /**
     * Receives the raw string reply of a cancel call, or null when that call failed.
     */
    private MutableLiveData<String> cancelBlackDrawBean = new MutableLiveData<>();
    /**
     * Receives the raw string reply of an add call, or null when that call failed.
     */
    private MutableLiveData<String> addBlackDrawBean = new MutableLiveData<>();

    public BlackListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BlackListBean> getBlackListDrawBean() {
        return blackListDrawBean;
    }

    /**
     * Sends GET_BLACK_LIST with a UserModel built with no arguments, so the only caller-specific
     * data added here is the token header.
     */
    public void getBlackListDrawBeans() {
        UserModel model = new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<UserModel>();
        RequestBody requestBody = body.structureRequest("GET_BLACK_LIST", model);
        // Tagging with the application context lets OkGo cancel this request by that tag.
        OkGo.<String>post("https://fc.example/2016-08-15/proxy/app-mq/api/")
                .tag(MyApplication.getContext())
                .headers(StringUtils.isEmpty(SpUtils.decodeString("TOKEN")) ? "" : "Authorization", "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        BlackListBean data = gson.fromJson(response.body(), BlackListBean.class);
                        // Only status 200 reaches observers. Status 400 shows the server's msg and
                        // any other status shows the generic network toast; in both of those cases
                        // the LiveData keeps its previous value.
                        if (data.getStatus() == 200) {
                            blackListDrawBean.postValue(data);
                        } else if (data.getStatus() == 400) {
                            NewToastUtils.show(data.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Unlike the non-200 branches above, a transport error clears the list to
                        // null before the toast.
                        blackListDrawBean.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

    public MutableLiveData<String> getCancelBlackDrawBean() {
        return cancelBlackDrawBean;
    }

    /**
     * Shares its name with the getter above but takes a seller id and fires DELETE_BLACK_LIST; the
     * outcome arrives later on cancelBlackDrawBean.
     */
    public void getCancelBlackDrawBean(String sellerId) {
        CancelBlackModel model = new CancelBlackModel(sellerId);
        RetrofitClient.getInstance().getApi()
                .cancelBlack(new BaseRequestBody<CancelBlackModel>().
                        structureRequest("DELETE_BLACK_LIST", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        cancelBlackDrawBean.postValue(o);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        cancelBlackDrawBean.postValue(null);
                        // Null is posted even when errorMsg is empty and only the toast is
                        // skipped, so a silent failure still reaches observers.
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getAddBlackDrawBean() {
        return addBlackDrawBean;
    }

    public void getAddBlackDrawBean(String sellerId) {
        // Adding reuses CancelBlackModel, so both calls send the same seller-id payload and differ
        // only in action code and API method.
        CancelBlackModel model = new CancelBlackModel(sellerId);
        RetrofitClient.getInstance().getApi()
                .addBlack(new BaseRequestBody<CancelBlackModel>().
                        structureRequest("ADD_BLACK_LIST", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        addBlackDrawBean.postValue(o);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        addBlackDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }
}
