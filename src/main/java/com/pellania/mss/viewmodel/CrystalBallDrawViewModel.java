/*
 * Fetches crystal-ball draw info and the crystal count for a draw screen, each into its own
 * LiveData. Draw info goes through the shared Retrofit API with a BaseObserver, while the count
 * uses a direct OkGo POST whose JSON is parsed with Gson and dispatched on its status code. Both
 * requests wrap a new UserModel in a BaseRequestBody under a command string. A failed load posts
 * null, so observers treat null as failure; the two requests are independent.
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
import com.pellania.mss.bean.BallNumBean;
import com.pellania.mss.bean.CrystalBallDrawBean;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class CrystalBallDrawViewModel extends AndroidViewModel {

    public CrystalBallDrawViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Latest draw info; null after a failed request.
     */
    private MutableLiveData<CrystalBallDrawBean> crystalBallDrawBean = new MutableLiveData<>();

    public MutableLiveData<CrystalBallDrawBean> getCrystalBallDrawBean() {
        return crystalBallDrawBean;
    }

    /**
     * Sends a freshly built UserModel under the query-info command; the response or failure
     * arrives through BaseObserver after the Obs_io_main transform.
     */
    public void getCrystalBallDrawBean(String userId) {
        UserModel model = new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().crystalBallDraw(body.structureRequest("APP_CRYSTAL_QUERY_INFO",model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CrystalBallDrawBean>() {
                    @Override
                    public void onSuccess(CrystalBallDrawBean response) {
                        crystalBallDrawBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null marks the failure; the toast shows only when the message is
                        // non-empty.
                        crystalBallDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<BallNumBean> ballNumBean = new MutableLiveData<>();

    /**
     * The getter's name differs from the loader getBallNumBean, which takes no arguments and so
     * does not clash with it.
     */
    public MutableLiveData<BallNumBean> getBallNumBeans() {
        return ballNumBean;
    }

    public void getBallNumBean() {
        UserModel model = new UserModel();
        // The stored token decides the header name, Authorization when non-empty and an empty name
        // otherwise, while the header value comes from a second read of the same key.
        String token = SpUtils.decodeString("TOKEN");
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody args = body.structureRequest("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", model);
        OkGo.<String>post("https://api.example/proxy/mq/api/")
                .tag(MyApplication.getContext())
                .headers(StringUtils.isEmpty(token) ? "" : "Authorization", "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(args)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only status 200 updates the LiveData; 400 shows the server message,
                        // anything else a fixed network message, and both leave the previous value
                        // in place.
                        BallNumBean bean = new Gson().fromJson(response.body(), BallNumBean.class);
                        if (bean.getStatus() == 200) {
                            ballNumBean.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            NewToastUtils.show(bean.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport error posts null and shows the fixed network message.
                        super.onError(response);
                        ballNumBean.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

}
