/*
 * Backs the crystal-ball screen with four independent server requests, for grade data, draw info,
 * performing a draw and the crystal count, each posting to its own LiveData. Three go through the
 * shared Retrofit API with a BaseObserver: success posts the response, and failure posts null plus
 * a toast when a message came back. The count request is a direct OkGo POST parsed with Gson,
 * which updates its LiveData only on status 200 and posts null only on a transport error. Each
 * request wraps its model in a BaseRequestBody under a command string, and no call needs another
 * to have run first.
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
import com.pellania.mss.bean.BallGradeBean;
import com.pellania.mss.bean.BallNumBean;
import com.pellania.mss.bean.CryBallDrawBean;
import com.pellania.mss.bean.CrystalBallDrawBean;
import com.pellania.mss.model.BallGradeModel;
import com.pellania.mss.model.CryBallDrawModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class CrystalBallViewModel extends AndroidViewModel {

    public CrystalBallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Latest grade data; null after a failed load.
     */
    private MutableLiveData<BallGradeBean> ballGradeBean = new MutableLiveData<>();

    public MutableLiveData<BallGradeBean> getBallGradeBean() {
        return ballGradeBean;
    }

    /**
     * userId goes into BallGradeModel, which is sent under the grade query command.
     */
    public void getBallGradeBean(String userId) {
        BallGradeModel model = new BallGradeModel(userId);
        BaseRequestBody<BallGradeModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().ballGradeBean(body.structureRequest("APP_CRYSTAL_QUERY_DC",model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BallGradeBean>() {
                    @Override
                    public void onSuccess(BallGradeBean response) {
                        ballGradeBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null marks the failure; an empty message skips the toast.
                        ballGradeBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Latest draw info; null after a failed request.
     */
    private MutableLiveData<CrystalBallDrawBean> crystalBallDrawBean = new MutableLiveData<>();

    public MutableLiveData<CrystalBallDrawBean> getCrystalBallDrawBean() {
        return crystalBallDrawBean;
    }

    /**
     * Sends a freshly built UserModel under the query-info command.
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
                        crystalBallDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Result of the last draw request; a failed draw also notifies observers, with null.
     */
    private MutableLiveData<CryBallDrawBean> drawCryBall = new MutableLiveData<>();

    public MutableLiveData<CryBallDrawBean> getDrawCryBall() {
        return drawCryBall;
    }

    /**
     * crystalId and the ListDTO entries are combined into one CryBallDrawModel; nothing guards
     * against repeat calls, so two calls before the first returns send two draw requests and
     * whichever response arrives last stays in the LiveData.
     */
    public void getDrawCryBall(String crystalId, List<CryBallDrawModel.ListDTO> list) {
        CryBallDrawModel model = new CryBallDrawModel(crystalId, list);
        BaseRequestBody<CryBallDrawModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().drawCryBall(body.structureRequest("APP_CRYSTAL_QUERY_DRAW_CRYSTAL",model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CryBallDrawBean>() {
                    @Override
                    public void onSuccess(CryBallDrawBean response) {
                        drawCryBall.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Posting null on failure lets observers end a pending draw state even
                        // when no message is shown.
                        drawCryBall.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Latest crystal count; null after a transport error.
     */
    private MutableLiveData<BallNumBean> ballNumBean = new MutableLiveData<>();

    public MutableLiveData<BallNumBean> getBallNumBeans() {
        return ballNumBean;
    }

    /**
     * Takes no arguments, which keeps it distinct from the getBallNumBeans getter.
     */
    public void getBallNumBean() {
        UserModel model = new UserModel();
        // The stored token picks the header name, Authorization when non-empty and an empty name
        // otherwise; the header value reads the same key again.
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
                        // Only status 200 updates the LiveData; 400 shows the server message, any
                        // other status a fixed network message, and both keep the previous value.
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
