/*
 * Supplies ranking data: the list configuration, the entries of one ranking, the explanatory rules
 * text and a page of delivery addresses, each published to its own LiveData. The configuration
 * call posts directly through OkGo and interprets the status string in the parsed JSON itself. The
 * other three go through the shared Retrofit API and BaseObserver, posting either the result or
 * null. Observers read each field through the no-argument getter after calling the same-named
 * loader.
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
import com.pellania.mss.bean.AddressBean;
import com.pellania.mss.bean.PhbBean;
import com.pellania.mss.bean.PhbGzBean;
import com.pellania.mss.bean.PhbInfoBean;
import com.pellania.mss.model.AddressManageModel;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.PhbInfoModel;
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

public class RankListViewModel extends AndroidViewModel {
    private MutableLiveData<PhbBean> phbBean = new MutableLiveData<>();
    private MutableLiveData<PhbInfoBean> phbInfo = new MutableLiveData<>();
    private MutableLiveData<PhbGzBean> phbGz = new MutableLiveData<>();
    private MutableLiveData<AddressBean> addressList = new MutableLiveData<>();

    public RankListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PhbBean> getPhbBean() {
        return phbBean;
    }

    /**
     * Sends an empty UserModel under GET_ALL_RANK_LIST_CONFIG. The header value gets a Bearer
     * prefix only when a stored token exists; otherwise the Authorization header is sent empty.
     */
    public void getPhbBean(String id){
        UserModel userModel = new UserModel();
        RequestBody body = new BaseRequestBody<>().structureRequest("GET_ALL_RANK_LIST_CONFIG", userModel);
        PostRequest<String> postRequest = OkGo.<String>post("https://backend.example/proxy/mq/api/")
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.decodeString("TOKEN")) ? "" : "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(body);
        // The callback runs asynchronously, and its branch is chosen from the JSON status, which
        // is compared as a string.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PhbBean phbBeans = new Gson().fromJson(response.body(), PhbBean.class);
                // Only "200" posts a value; every other status shows a toast and leaves phbBean
                // unchanged, so observers are not notified. For example, 1403 shows the server's
                // msg, 1404 asks the user to complete face verification, and an unlisted code such
                // as 500 falls through to the poor-network message.
                if (phbBeans.getStatus().equals("200")) {
                    phbBean.postValue(phbBeans);
                } else if (phbBeans.getStatus().equals("1403")
                        || phbBeans.getStatus().equals("1406")
                        || phbBeans.getStatus().equals("1407")
                        || phbBeans.getStatus().equals("400")) {
                    NewToastUtils.show(phbBeans.getMsg());
                } else if (phbBeans.getStatus().equals("402")
                        || phbBeans.getStatus().equals("403")
                        || phbBeans.getStatus().equals("401")
                        || phbBeans.getStatus().equals("1405")) {
                    NewToastUtils.show("");
                } else if (phbBeans.getStatus().equals("1404")) {
                    NewToastUtils.show("请进行人脸核验");
                } else {
                    NewToastUtils.show("网络状态不佳");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a transport error null is posted; this is the only path on which observers of
                // phbBean see a failure.
                phbBean.postValue(null);
                NewToastUtils.show("网络状态不佳");
            }
        });
    }

    public MutableLiveData<PhbInfoBean> getPhbInfo() {
        return phbInfo;
    }

    /**
     * type and deliveryFlag go into PhbInfoModel under GET_RANK_LIST, so one ranking is fetched
     * per call and each result replaces the last in phbInfo.
     */
    public void getPhbInfo(String type, String deliveryFlag){
        PhbInfoModel phbInfoModel = new PhbInfoModel(type, deliveryFlag);
        RetrofitClient.getInstance().getApi().phbInfo(new BaseRequestBody<>().structureRequest("GET_RANK_LIST", phbInfoModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<PhbInfoBean>() {
                    @Override
                    public void onSuccess(PhbInfoBean model) {
                        phbInfo.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        phbInfo.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }

    public MutableLiveData<PhbGzBean> getPhbGz() {
        return phbGz;
    }

    public void getPhbGz(String stackCode){
        // The dictionary key RANK_EXPLAIN_TEXT is fixed, so the rules text is always looked up
        // under DIC_SELECT_DATA with that key.
        AgreeModel phbGzModel = new AgreeModel("RANK_EXPLAIN_TEXT");
        RetrofitClient.getInstance().getApi().phbGz(new BaseRequestBody<>().structureRequest("DIC_SELECT_DATA", phbGzModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<PhbGzBean>() {
                    @Override
                    public void onSuccess(PhbGzBean model) {
                        phbGz.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        phbGz.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }

    public MutableLiveData<AddressBean> getAddressList() {
        return addressList;
    }

    public void getAddressList(String id){
        // id and the fixed value 5 form the AddressManageModel that is sent under
        // QUERY_DELIVERY_ADDRESS_LIST.
        AddressManageModel addressManageModel = new AddressManageModel(id, 5);
        RetrofitClient.getInstance().getApi().getAddressList(new BaseRequestBody<>().structureRequest("QUERY_DELIVERY_ADDRESS_LIST", addressManageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean model) {
                        addressList.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null signals a failed address load; the toast appears only when the
                        // error message is non-empty.
                        addressList.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }
}
