/*
 * Fetches the delivery route for one order and exposes it as LiveData. Calling getLogisticsBean
 * with an order number sends ORDER_GET_ROUTE and posts the LogisticsBean on success, or null on
 * failure, toasting any non-empty error message. Screens observe the LiveData returned by the
 * no-argument getter.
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
import com.pellania.mss.bean.LogisticsBean;
import com.pellania.mss.model.CancelOrderModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class LogisticsViewModel extends AndroidViewModel {
    public LogisticsViewModel(@NonNull Application application) {
        super(application);
    }
    private MutableLiveData<LogisticsBean> logisticsBean = new MutableLiveData<>();
    public MutableLiveData<LogisticsBean> getLogisticsBean() {
        return logisticsBean;
    }
    public void getLogisticsBean(String orderNo) {
        // CancelOrderModel is built from the order number alone and serves as the request model
        // for the route query.
        CancelOrderModel model = new CancelOrderModel(orderNo);
        RetrofitClient.getInstance().getApi().logisticsBean(
                        new BaseRequestBody<>()
                                .structureRequest("ORDER_GET_ROUTE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LogisticsBean>() {
                    @Override
                    public void onSuccess(LogisticsBean object) {
                        logisticsBean.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Replaces any route stored by an earlier call with null, so observers
                        // receive null instead of a stale LogisticsBean.
                        logisticsBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }
}
