/*
 * Loads a user's auction participation list and their bids on a chosen auction, each into its own
 * LiveData through the shared Retrofit API. Each request wraps its model in a BaseRequestBody
 * under an auction command string, runs through Obs_io_main and a BaseObserver, and posts either
 * the response or, on failure, null with a toast when a message exists. The two loads are
 * independent and share no state.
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
import com.pellania.mss.bean.EndingBean;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.model.MyPriceModel;
import com.pellania.mss.model.MyShootModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class EndingViewModel extends AndroidViewModel {

    public EndingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest participation page despite its name; the getter is getShoot.
     */
    private MutableLiveData<EndingBean> myShootBean = new MutableLiveData<>();

    public MutableLiveData<EndingBean> getShoot() {
        return myShootBean;
    }

    /**
     * pageIndex is taken as a String while the page size is the fixed int 10; both go into
     * MyShootModel together with userId.
     */
    public void getShoot(String userId, String pageIndex) {
        MyShootModel model = new MyShootModel(userId, 10, pageIndex);
        BaseRequestBody<MyShootModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi()
                .endShoot(body.structureRequest("AUCTION_GET_AUCTION_JOIN", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<EndingBean>() {
                    @Override
                    public void onSuccess(EndingBean response) {
                        myShootBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null marks the failure; an empty message skips the toast.
                        myShootBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Latest bid data for the requested auction; null after a failed request.
     */
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();

    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    /**
     * auctionId and bidType are not checked here before MyPriceModel is built from them.
     */
    public void getMyPrice(String auctionId, String bidType) {
        MyPriceModel model = new MyPriceModel(auctionId, bidType);
        BaseRequestBody<MyPriceModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi()
                .myPrice(body.structureRequest("AUCTION_GET_AUCTION_BID", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean response) {
                        myPriceBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null marks the failure; an empty message skips the toast.
                        myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
