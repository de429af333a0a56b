/*
 * Feeds four MutableLiveData streams from network requests: each no-argument getter returns a
 * stream, and the same-named method that takes arguments sends a request and posts its result into
 * that stream. Three requests go through RetrofitClient, with a BaseRequestBody built from an
 * operation name and a model, and a BaseObserver. The info query posts JSON through OkGo with a
 * bearer token read from SpUtils. On failure each stream receives null, so observers must read
 * null as a failed request. The subscribe and cancel calls share one stream.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.bean.QueryInfoBean;
import com.pellania.mss.model.CancelSubModel;
import com.pellania.mss.model.LuckDrawListModel;
import com.pellania.mss.model.QueryInfoModel;
import com.pellania.mss.model.SubModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class LotteryNoticeViewModel extends AndroidViewModel {

    /**
     * Filled by getLuckDrawBean(String) with the "YJSJ" list query. It holds null after a failed
     * request.
     */
    private MutableLiveData<LuckDrawBean> luckDrawBean = new MutableLiveData<>();
    /**
     * Shared by both getSub overloads (subscribe and cancel). An observer therefore sees one
     * stream of server strings and can only tell which call produced a value by tracking what it
     * last sent.
     */
    private MutableLiveData<String> sub = new MutableLiveData<>();
    /**
     * Same bean type as luckDrawBean but filled by getLuckDrawListBean with the customer-specific
     * "LJSJ" query, so the two lists never overwrite each other.
     */
    private MutableLiveData<LuckDrawBean> luckDrawListBean = new MutableLiveData<>();
    private MutableLiveData<QueryInfoBean> queryInfo = new MutableLiveData<>();


    public LotteryNoticeViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<LuckDrawBean> getLuckDrawBean() {
        return luckDrawBean;
    }

    // 抽盒预告
    public void getLuckDrawBean(String boxSetId) {
        // Sends an empty customer id, the "YJSJ" code and the fixed 10. getLuckDrawListBean sends
        // the same operation with "LJSJ" and a real customer id.
        LuckDrawListModel luckDrawListModel = new LuckDrawListModel("", "YJSJ", boxSetId, 10);
        RetrofitClient.getInstance().getApi()
                .luckDrawList(new BaseRequestBody<LuckDrawListModel>().structureRequest("BOX_SET_LIST_APP_QUERY", luckDrawListModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean luckDrawBean) {
                        // The outer-class qualifier is needed because the callback parameter has
                        // the same name and shadows the field.
                        LotteryNoticeViewModel.this.luckDrawBean.postValue(luckDrawBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Here the bare name resolves to the field, because the shadowing
                        // parameter exists only in onSuccess.
                        luckDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<String> getSub() {
        return sub;
    }

    // 抽盒预告订阅
    public void getSub(String writtenconsent, long batch, String active, String remarks) {

        // The constructor is positional: the caller's values sit around the constants "body",
        // "android" and "1", so reordering arguments silently sends wrong fields.
        SubModel updateModel = new SubModel(
                writtenconsent, batch,
                active,
                "body",
                remarks,
                "android",
                "1"
        );
        // Uses the same operation name as the cancel overload below. The two calls differ only in
        // the model placed in the body.
        RetrofitClient.getInstance()
                .getApi()
                .subLottery(new BaseRequestBody<SubModel>()
                        .structureRequest(
                                "APP_SUBSCRIBE_UPCOMING",
                                updateModel
                        )
                ).compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        sub.postValue(s);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null marks failure on the shared stream, whichever overload sent the
                        // request.
                        sub.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }


    // 取消订阅
    public void getSub(String writtenconsent) {

        // A cancel sends only the consent value and "0". The batch, active and remarks values from
        // the subscribe overload are not part of it.
        CancelSubModel cancelSubModel = new CancelSubModel(writtenconsent, "0");
        RetrofitClient.getInstance()
                .getApi()
                .subLottery(new BaseRequestBody<CancelSubModel>()
                        .structureRequest(
                                "APP_SUBSCRIBE_UPCOMING",
                                cancelSubModel
                        )
                ).compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        sub.postValue(s);
                    }

                    @Override
                    public void onFailure(String message) {
                        sub.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }


    public MutableLiveData<LuckDrawBean> getLuckDrawListBean() {
        return luckDrawListBean;
    }

    /**
     * Builds the same query as getLuckDrawBean(String), but with the caller's customer id and
     * "LJSJ", and posts into the separate luckDrawListBean stream.
     */
    public void getLuckDrawListBean(String customerId, String boxSetId) {
        LuckDrawListModel luckDrawListModel = new LuckDrawListModel(customerId, "LJSJ", boxSetId, 10);
        RetrofitClient.getInstance().getApi()
                .luckDrawList(new BaseRequestBody<LuckDrawListModel>().structureRequest("BOX_SET_LIST_APP_QUERY", luckDrawListModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean luckDrawBean) {
                        LotteryNoticeViewModel.this.luckDrawListBean.postValue(luckDrawBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        luckDrawListBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<QueryInfoBean> getQueryInfo() {
        return queryInfo;
    }

    public void getQueryInfo(List<String> packIds) {
        QueryInfoModel userModel = new QueryInfoModel(packIds);
        RequestBody body =
                new BaseRequestBody<QueryInfoModel>().structureRequest("DRAW_QUERY_LEVELS_AND_PS", userModel);
        // Bypasses Retrofit and BaseObserver, so the reply is parsed and checked by hand below.
        // The tag ties the request to the application context, which lets OkGo cancel requests by
        // that tag.
        OkGo.<String>post("https://fc.example/proxy/api/")
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.decodeString("TOKEN")) ? "" : "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The status field inside the JSON body, not the HTTP code, decides which
                        // branch runs.
                        QueryInfoBean queryDrawBean = new Gson().fromJson(response.body(), QueryInfoBean.class);
                        // Only status 200 posts the info. A 400 shows the server's message and
                        // any other status shows the generic network toast; both post null.
                        if (queryDrawBean.getStatus() == 200) {
                            queryInfo.postValue(queryDrawBean);
                        } else if (queryDrawBean.getStatus() == 400) {
                            queryInfo.postValue(null);
                            NewToastUtils.show(queryDrawBean.getMsg());
                        } else {
                            queryInfo.postValue(null);
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The default OkGo error handling runs first. Then null is posted, the
                        // same signal as a non-200 status, so observers handle one failure case.
                        super.onError(response);
                        queryInfo.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }
}
