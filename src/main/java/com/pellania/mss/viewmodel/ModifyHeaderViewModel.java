/*
 * Requests object-storage upload credentials and saves a new avatar path for the user, exposing
 * each result through its own LiveData. Both calls build a body for an action code and send it
 * through the shared Retrofit API. They then post either the parsed result, or null with an
 * optional toast on failure.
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
import com.pellania.mss.bean.OssBean;
import com.pellania.mss.model.HeadModel;
import com.pellania.mss.model.OssModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class ModifyHeaderViewModel extends AndroidViewModel {
    /**
     * Latest credential result; null after a failed request.
     */
    private MutableLiveData<OssBean> ossBean = new MutableLiveData<>();
    private MutableLiveData<String> setHead = new MutableLiveData<>();

    public ModifyHeaderViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OssBean> getOssBean() {
        return ossBean;
    }

    /**
     * Sends an empty OssModel under CREATE_CREDENTIALS; the returned OssBean is posted to ossBean.
     */
    public void getOssBean(String id){
        OssModel ossModel = new OssModel();
        RetrofitClient.getInstance().getApi().ossSts(new BaseRequestBody<>().structureRequest("CREATE_CREDENTIALS", ossModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OssBean>() {
                    @Override
                    public void onSuccess(OssBean model) {
                        ossBean.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A null value tells the observer that no credentials were obtained, so it
                        // should not attempt an upload with stale data.
                        ossBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }

    public MutableLiveData<String> getSetHead() {
        return setHead;
    }

    /**
     * Wraps path in a HeadModel under UPDATE_USER_HEADURL; the server's string reply, or null on
     * failure, goes to setHead.
     */
    public void getSetHead(String path){
        HeadModel userModel = new HeadModel(path);

        RetrofitClient.getInstance().getApi().settingHead(new BaseRequestBody<>().structureRequest("UPDATE_USER_HEADURL", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String model) {
                        setHead.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null is posted before the toast so the observer can tell a failed update
                        // from a success string.
                        setHead.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }
}
