/*
 * Fetches the user's notice list, marks notices as read and queries a crystal count. Each result
 * is published through its own LiveData field. A caller observes a field through the no-argument
 * getter and starts a load with the same-named method that takes arguments; the value arrives
 * later, so it should only be read in the observer. The first two calls go through the shared
 * Retrofit API with a body that BaseRequestBody builds for an action code. The count query posts
 * the same kind of body directly with OkGo and parses the JSON itself with Gson.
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
import com.pellania.mss.bean.MessageBean;
import com.pellania.mss.model.HistoryRecordModel;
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

public class MessageViewModel extends AndroidViewModel {
    /**
     * Holds the latest notice page; it becomes null after a failed request, so observers must
     * check for null.
     */
    private MutableLiveData<MessageBean> messageBean = new MutableLiveData<>();
    private MutableLiveData<String> readAll = new MutableLiveData<>();
    private MutableLiveData<BallNumBean> ballNumBean = new MutableLiveData<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MessageBean> getMessageBean() {
        return messageBean;
    }

    /**
     * Wraps id in a HistoryRecordModel and sends it under the USER_NOTICE_LIST action; each
     * response replaces the previous messageBean value.
     */
    public void getMessageBean(String id){
        HistoryRecordModel pageModel = new HistoryRecordModel(id);

        RetrofitClient.getInstance().getApi().getMessage(new BaseRequestBody<>().structureRequest("USER_NOTICE_LIST", pageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean model) {
                        // postValue can be called from any thread, but if several posts land
                        // before the main thread runs, observers see only the last one.
                        messageBean.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null is posted first so the observer can end its loading state; the
                        // toast is skipped when StringUtils.isEmpty reports the message as empty.
                        messageBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }

    public MutableLiveData<String> getReadAll() {
        return readAll;
    }

    /**
     * Sends a default-constructed UserModel under USER_NOTICE_UPDATE_READ and posts the server's
     * string reply to readAll.
     */
    public void getReadAll(String id){
        UserModel userModel = new UserModel();

        RetrofitClient.getInstance().getApi().readAll(new BaseRequestBody<>().structureRequest("USER_NOTICE_UPDATE_READ", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String model) {
                        readAll.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        readAll.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }

    public MutableLiveData<BallNumBean> getBallNumBeans() {
        return ballNumBean;
    }

    public void getBallNumBean(){
        UserModel userModel = new UserModel();
        // The stored token decides whether an Authorization header name is set on the request
        // below.
        String token = SpUtils.decodeString("TOKEN");
        RequestBody body = new BaseRequestBody<>().structureRequest("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", userModel);
        // This call bypasses Retrofit: OkGo posts the body to the proxy endpoint and tags the
        // request with the application context, so requests can be cancelled by that tag.
        PostRequest<String> postRequest = OkGo.<String>post("https://backend.example/proxy/mq/api/")
                .tag(MyApplication.getContext())
                .headers(StringUtils.isEmpty(token) ? "" : "Authorization", "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(body);
        // execute is asynchronous and the callback receives the raw response string.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed by hand, so the status field inside the JSON decides the
                // outcome, not the HTTP status.
                BallNumBean phbBean = new Gson().fromJson(response.body(), BallNumBean.class);
                // Only status 200 updates ballNumBean. For 400 the server's msg is toasted, and
                // for any other status a fixed poor-network message is shown; in both of these
                // cases observers receive nothing, unlike onError, which posts null.
                if (phbBean.getStatus() == 200) {
                    ballNumBean.postValue(phbBean);
                } else if (phbBean.getStatus() == 400) {
                    NewToastUtils.show(phbBean.getMsg());
                } else {
                    NewToastUtils.show("网络状态不佳");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError keeps OkGo's default error handling before null is posted and the
                // poor-network toast is shown.
                super.onError(response);
                ballNumBean.postValue(null);
                NewToastUtils.show("网络状态不佳");
            }
        });
    }
}
