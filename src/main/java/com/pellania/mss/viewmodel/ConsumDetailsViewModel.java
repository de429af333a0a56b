/*
 * Loads consumption data for a screen through two independent requests, each publishing its result
 * to its own LiveData that the view observes. Trade types go through a direct OkGo POST whose JSON
 * is parsed with Gson and filtered on its status code. The paged record list goes through the
 * shared Retrofit API and a BaseObserver that splits success from failure. Both wrap their model
 * in a BaseRequestBody under a command string, and both post null when a request fails, so
 * observers can tell a failed load from one still pending; the two calls share no state and may
 * run in any order.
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
import com.pellania.mss.bean.ConsumBean;
import com.pellania.mss.bean.ConsumTypeBean;
import com.pellania.mss.model.ConsumDetailsModel;
import com.pellania.mss.model.ConsumTypeModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class ConsumDetailsViewModel extends AndroidViewModel {

    public ConsumDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest trade-type response; it stays unset until a request completes and becomes
     * null after a transport error.
     */
    private MutableLiveData<ConsumTypeBean> tradeType = new MutableLiveData<>();

    public MutableLiveData<ConsumTypeBean> getTradeType() {
        return tradeType;
    }

    /**
     * The bearer token is read from preferences each time this runs, so a token stored after an
     * earlier call is used by the next one.
     */
    public void consumDetailsTradeType(String userId) {
        ConsumTypeModel model = new ConsumTypeModel(userId);
        BaseRequestBody<ConsumTypeModel> body = new BaseRequestBody<>();
        RequestBody args = body.structureRequest("USER_PRICE_TRADETYPE", model);
        // Tagging with the application context groups this request with every other request given
        // the same tag for cancellation through OkGo.
        OkGo.<String>post("https://api.example/proxy/mq/api/")
                .tag(MyApplication.getContext())
                .headers("Authorization", "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(args)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only status 200 reaches observers; 400 shows the server's own message
                        // and any other status shows a fixed network message, and in both of those
                        // cases the LiveData keeps whatever value it had before.
                        ConsumTypeBean bean = new Gson().fromJson(response.body(), ConsumTypeBean.class);
                        if (bean.getStatus() == 200) {
                            tradeType.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            NewToastUtils.show(bean.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Unlike the status branches, a transport error posts null, so observers
                        // must handle a null bean as a failed load.
                        super.onError(response);
                        tradeType.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

    /**
     * Holds the latest page of records, or null after a failed request.
     */
    private MutableLiveData<ConsumBean> consumSelectRecord = new MutableLiveData<>();

    public MutableLiveData<ConsumBean> getConsumSelectRecord() {
        return consumSelectRecord;
    }

    /**
     * Page size is fixed at 10; pageIndex and consumType are passed into the model unchanged.
     */
    public void consumSelectRecord(int pageIndex, String consumType) {
        ConsumDetailsModel model = new ConsumDetailsModel(10, pageIndex, consumType);
        BaseRequestBody<ConsumDetailsModel> body = new BaseRequestBody<>();
        RequestBody args = body.structureRequest("USER_PRICE_SELECTRECORD", model);
        // postValue in the callbacks hands each result to the main thread, whichever thread the
        // callback runs on after the Obs_io_main transform.
        RetrofitClient.getInstance().getApi().consumList(args)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ConsumBean>() {
                    @Override
                    public void onSuccess(ConsumBean response) {
                        consumSelectRecord.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        consumSelectRecord.postValue(null);
                        // With an empty failure message, null is still posted but no toast
                        // appears.
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
