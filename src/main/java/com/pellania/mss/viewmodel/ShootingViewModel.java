/*
 * Drives a list of the auctions the user joined, with an optional keyword. It also loads one of
 * the user's bids and cancels a bid. Each request method builds a model, wraps it with
 * BaseRequestBody.structureRequest under a fixed key, calls the Retrofit API and posts the reply
 * to the LiveData returned by its same-named getter. A failure posts null and shows any non-empty
 * error text as a toast.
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
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.MyShootBean;
import com.pellania.mss.model.MyPriceModel;
import com.pellania.mss.model.MyShootModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class ShootingViewModel extends AndroidViewModel {


    /**
     * Latest list of joined auctions; replaced whole on each reply.
     */
    private MutableLiveData<MyShootBean> myShootBean;
    /**
     * Detail of a single bid; null after a failed load.
     */
    private MutableLiveData<MyPriceBean> myPriceBean;
    /**
     * String reply to the last cancel request; null on failure.
     */
    private MutableLiveData<String> cancelAuc;
    public ShootingViewModel(@NonNull Application application) {
        super(application);
        myShootBean = new MutableLiveData<>();
        myPriceBean=new MutableLiveData<>();
        cancelAuc=new MutableLiveData<>();
    }

    /**
     * 获取数据
     */
    public MutableLiveData<MyShootBean> getShoot() {
        return myShootBean;
    }

    /**
     * 请求我的拍卖
     */
    @SuppressLint("CheckResult")
    public void getShoot(String auctionId, String keyword) {

        // The first argument, a fixed constant and the keyword go into MyShootModel, sent under
        // "AUCTION_GET_AUCTION_JOIN".
        MyShootModel buyersDetailModel = new MyShootModel(auctionId,10, keyword);

        RetrofitClient.getInstance().getApi()
                .myShoot(new BaseRequestBody<MyShootModel>().structureRequest("AUCTION_GET_AUCTION_JOIN", buyersDetailModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyShootBean>() {

                    @Override
                    public void onSuccess(MyShootBean info) {
                        myShootBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        myShootBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取我的报价的数据
     */
    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    /**
     * 请求我的报价
     */
    @SuppressLint("CheckResult")
    public void getMyPrice(String bidId,String auctionId) {

        // Ids reach MyPriceModel in the order received, bidId first. The request uses the same key
        // and API method as SellerDetailViewModel.getMyPrice.
        MyPriceModel loginModel = new MyPriceModel(bidId, auctionId);

        RetrofitClient.getInstance().getApi()
                .myPrice(new BaseRequestBody<MyPriceModel>().structureRequest("AUCTION_GET_AUCTION_BID", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {

                    @Override
                    public void onSuccess(MyPriceBean info) {
                        myPriceBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }

    /**
     * 获取取消竞价的返回结果
     */
    public MutableLiveData<String> getCancelAuc() {
        return cancelAuc;
    }

    /**
     * 请求取消竞价
     */
    @SuppressLint("CheckResult")
    public void getCancelAuc(String auctionUid, String bidUid) {

        // Cancelling reuses MyPriceModel with the auction id first and the bid id second. It is
        // sent under "AUCTION_BID_CANCEL", and the reply is a plain String.
        MyPriceModel loginModel = new MyPriceModel(auctionUid,bidUid);

        RetrofitClient.getInstance().getApi()
                .cancelAuc(new BaseRequestBody<MyPriceModel>().structureRequest("AUCTION_BID_CANCEL", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        cancelAuc.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        // Null marks the failure even when no message is shown, so an observer
                        // should check for null before treating the reply as a success.
                        cancelAuc.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }
}
