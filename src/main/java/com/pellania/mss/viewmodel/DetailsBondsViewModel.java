/*
 * Fills one LiveData of DetailBondsBean from a single request. getDetailBondsRecord(lastId) builds
 * a DetailsBondsModel and sends it under "USER_DAIBI_RECORD". The reply, or null on failure, is
 * posted to the field that the no-argument getDetailBondsRecord returns.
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
import com.pellania.mss.bean.DetailBondsBean;
import com.pellania.mss.model.DetailsBondsModel;
import com.hjq.toast.ToastUtils;

public class DetailsBondsViewModel extends AndroidViewModel {
    private MutableLiveData<DetailBondsBean> detailBondsBean = new MutableLiveData<>();

    public DetailsBondsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DetailBondsBean> getDetailBondsRecord() {
        return detailBondsBean;
    }

    public void getDetailBondsRecord(String lastId) {
        // The fixed 10 and lastId go straight into the model. Each call starts a new request on
        // the same field, so overlapping calls post in the order their replies arrive.
        DetailsBondsModel bondsModel = new DetailsBondsModel(10, lastId);
        RetrofitClient.getInstance().getApi()
                .tokenList(new BaseRequestBody<DetailsBondsModel>().structureRequest("USER_DAIBI_RECORD", bondsModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DetailBondsBean>() {
                    @Override
                    public void onSuccess(DetailBondsBean data) {
                        detailBondsBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        // postValue may be called from any thread and hands the value to the main
                        // thread. Null is posted whether or not a toast follows.
                        detailBondsBean.postValue(null);
                        if (!message.isEmpty()) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }
}
