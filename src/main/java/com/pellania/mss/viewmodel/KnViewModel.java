/*
 * Loads a RefugeeBean result. getRefugee(name, text) wraps a RefugeeModel in a request tagged
 * "QUERYAPP_REFUGEE_LIST". The reply is posted to the LiveData that the no-argument getRefugee
 * returns, or null when onFailure runs.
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
import com.pellania.mss.bean.RefugeeBean;
import com.pellania.mss.model.RefugeeModel;
import com.pellania.mss.utils.StringUtils;
import com.hjq.toast.ToastUtils;

public class KnViewModel extends AndroidViewModel {
    private MutableLiveData<RefugeeBean> refugeeBean = new MutableLiveData<>();

    public KnViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<RefugeeBean> getRefugee() {
        return refugeeBean;
    }

    public void getRefugee(String name, String text) {
        // name and text pass through unchanged with the fixed 10. Every call posts into the same
        // LiveData, so the last reply to arrive replaces earlier ones.
        RefugeeModel refugeeModel = new RefugeeModel(name, text, 10);
        RetrofitClient.getInstance().getApi()
                .refugeeList(new BaseRequestBody<RefugeeModel>().structureRequest("QUERYAPP_REFUGEE_LIST", refugeeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RefugeeBean>() {
                    @Override
                    public void onSuccess(RefugeeBean data) {
                        refugeeBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        refugeeBean.postValue(null);
                        // StringUtils.isEmpty guards only the toast. The null posted above still
                        // reaches observers when the message is empty.
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }
}
