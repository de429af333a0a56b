/*
 * Checks for an app update. The request method fills an UpAppModel with the caller's version and
 * channel plus a fixed platform and sends it under "CHECK_UPDATE_POPUP". It posts the
 * UpDateAppBean reply, or null on failure, to the LiveData returned by the no-argument getter, and
 * shows any non-empty error text as a toast.
 */
package com.pellania.mss.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.UpDateAppBean;
import com.pellania.mss.model.UpAppModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class SettingViewModel extends AndroidViewModel {

    /**
     * Update information; it has no value before the first response and is null after a failed
     * check.
     */
    private MutableLiveData<UpDateAppBean> upDateAppBean;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        upDateAppBean = new MutableLiveData<>();
    }

    /**
     * 获取数据
     */
    public MutableLiveData<UpDateAppBean> getUpDateAppBean() {
        return upDateAppBean;
    }

    /**
     * 请求app更新
     */
    @SuppressLint("CheckResult")
    public void getUpDateAppBean(String version, String channel) {

        // The model is filled through setters. Version and channel are passed through unchecked,
        // and the platform is set to "ANDROID" on every request.
        UpAppModel uploadHeadModel = new UpAppModel();
        uploadHeadModel.setVersion(version);
        uploadHeadModel.setChannel(channel);
        uploadHeadModel.setPlatform("ANDROID");


        RetrofitClient.getInstance().getApi()
                .upDateApp(new BaseRequestBody<UpAppModel>().structureRequest("CHECK_UPDATE_POPUP", uploadHeadModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UpDateAppBean>() {

                    @Override
                    public void onSuccess(UpDateAppBean info) {
                        // The reply is forwarded as is; whether an update is offered is decided by
                        // the observer from its contents.
                        upDateAppBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        // Null is posted even when the message is empty and no toast appears.
                        upDateAppBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }
}
