/*
 * Loads two auction lists for a user: entries joined, through getShoot, and bids placed, through
 * getMyPrice. Each request method builds a model from id and userId, sends it under its key and
 * posts the decoded bean to its LiveData, or null plus an optional toast on failure. Views observe
 * through the no-argument overloads, which return the same LiveData instance on every call.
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
import com.pellania.mss.bean.AlreadyingBean;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.model.MyPriceModel;
import com.pellania.mss.model.MyShootModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class AlreadyViewModel extends AndroidViewModel {

    public AlreadyViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<AlreadyingBean> myShootBean = new MutableLiveData<>();

    public MutableLiveData<AlreadyingBean> getShoot() {
        return myShootBean;
    }

    public void getShoot(String id, String userId) {
        // The constant 10 is sent alongside id and userId; MyPriceModel below takes only the two
        // strings.
        MyShootModel myShootModel = new MyShootModel(id, 10, userId);
        BaseRequestBody<MyShootModel> networkRequest = new BaseRequestBody<>();
        // The Api method aleadyShoot is called under key AUCTION_GET_AUCTION_JOIN, and its reply
        // decodes to AlreadyingBean.
        RetrofitClient.getInstance().getApi().aleadyShoot(networkRequest.structureRequest("AUCTION_GET_AUCTION_JOIN", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AlreadyingBean>() {
                    @Override
                    public void onSuccess(AlreadyingBean state) {
                        myShootBean.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null replaces any earlier list, so an observer still showing old entries
                        // must handle it.
                        myShootBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * The field name differs from its getter name, so observers reach this stream only through
     * getMyPrice().
     */
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();

    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    public void getMyPrice(String id, String userId) {
        MyPriceModel myShootModel = new MyPriceModel(id, userId);
        BaseRequestBody<MyPriceModel> networkRequest = new BaseRequestBody<>();
        // Uses the myPrice endpoint under AUCTION_GET_AUCTION_BID; the result is kept apart from
        // myShootBean, so both lists can load at once.
        RetrofitClient.getInstance().getApi().myPrice(networkRequest.structureRequest("AUCTION_GET_AUCTION_BID", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean state) {
                        myPriceBean.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
