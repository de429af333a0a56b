/*
 * Lets a seller screen load its paged trade list, fetch the count for the floating badge, cancel
 * or delete an inquiry, and look up dictionary data by code. Each operation is a pair of
 * same-named methods: the one without arguments returns a LiveData to observe, and the one with
 * arguments builds a request model and sends it. The request method wraps that model with
 * BaseRequestBody.structureRequest under a fixed operation key, calls the shared Retrofit API, and
 * posts the reply into the LiveData. On every failure it posts null and shows the error text as a
 * toast when that text is non-empty, so observers must treat null as failure.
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
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.SellBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.BuyerOfferListModel;
import com.pellania.mss.model.RewordBagModel;
import com.pellania.mss.model.SellModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class SellViewModel extends AndroidViewModel {


    /**
     * Holds the latest page of seller trades; each response replaces the previous value rather
     * than merging with earlier pages.
     */
    private MutableLiveData<SellBean> sellBean;

    /**
     * Badge count exactly as the server returns it, as a String; null after a failed request.
     */
    private MutableLiveData<String> bagNum;
    /**
     * Server reply to the last cancel request; null means that request failed.
     */
    private MutableLiveData<String> cancelTra;
    /**
     * Server reply to the last delete request; null means that request failed.
     */
    private MutableLiveData<String> deleteTra;
    /**
     * Dictionary data for the last requested code; null after a failed lookup.
     */
    private MutableLiveData<RuleBean> agreeBean;


    /**
     * Every LiveData starts with no value, so an observer attached before the first request is not
     * called at all, which is different from receiving null.
     */
    public SellViewModel(@NonNull Application application) {
        super(application);
        sellBean = new MutableLiveData<>();

        bagNum = new MutableLiveData<>();
        cancelTra = new MutableLiveData<>();
        deleteTra = new MutableLiveData<>();
        agreeBean = new MutableLiveData<>();

    }

    /**
     * 获取数据
     */
    public MutableLiveData<SellBean> getSellBean() {
        // The same instance is returned on every call, so observers attached to it receive the
        // results of all later getSellBean(page, status) calls.
        return sellBean;
    }




    /**
     * 请求交易--卖家
     */
    @SuppressLint("CheckResult")
    public void getSellBean(int page, String status) {

        // Only page and status change between calls; the first and third arguments are fixed
        // constants passed to SellModel.
        SellModel sellModel = new SellModel(1, page, 10, status);

        // The model is sent under the key "AUCTION_GET_AUCTION_SELLER", and the shared scheduler
        // transformer is applied before subscribing.
        RetrofitClient.getInstance().getApi()
                .getSell(new BaseRequestBody<SellModel>().structureRequest("AUCTION_GET_AUCTION_SELLER", sellModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<SellBean>() {

                    @Override
                    public void onSuccess(SellBean info) {
                        // postValue can be called off the main thread; if two values are posted
                        // before the main thread runs, observers see only the last one.
                        sellBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        // Null is posted even when the message is empty and no toast is shown, so
                        // observers are still told about the failure.
                        sellBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取悬浮球的消息数量
     */
    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }

    /**
     * 请求悬浮球的消息数量
     */
    @SuppressLint("CheckResult")
    public void getBagNum(int isAuctionGet) {

        // The int flag is passed unchanged into RewordBagModel; the reply is a plain String, not a
        // number.
        RewordBagModel loginModel = new RewordBagModel(isAuctionGet);

        RetrofitClient.getInstance().getApi()
                .bagNum(new BaseRequestBody<RewordBagModel>().structureRequest("GET_GOODS_LIST_TOTAL_COUNT", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        bagNum.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        bagNum.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取取消询价结果的返回
     */
    public MutableLiveData<String> getCancelTra() {
        return cancelTra;
    }

    /**
     * 请求取消询价
     */
    @SuppressLint("CheckResult")
    public void getCancelTra(String id) {

        // The id is wrapped in BuyerOfferListModel, the same model the delete request uses; only
        // the key "AUCTION_CANCEL" and the API method differ.
        BuyerOfferListModel loginModel = new BuyerOfferListModel(id);

        RetrofitClient.getInstance().getApi()
                .cancelTra(new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_CANCEL", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        cancelTra.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        cancelTra.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取删除询价结果的返回
     */
    public MutableLiveData<String> getDeleteTra() {
        return deleteTra;
    }

    /**
     * 请求删除询价
     */
    @SuppressLint("CheckResult")
    public void getDeleteTra(String id) {

        // Same model as the cancel request, sent under "DELETE_AUCTION_HISTORY" through the
        // deleteTra API method.
        BuyerOfferListModel loginModel = new BuyerOfferListModel(id);

        RetrofitClient.getInstance().getApi()
                .deleteTra(new BaseRequestBody<BuyerOfferListModel>().structureRequest("DELETE_AUCTION_HISTORY", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        deleteTra.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        deleteTra.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取同意结果的返回
     */
    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * 请求同意
     */
    @SuppressLint("CheckResult")
    public void getAgreeBean(String code) {

        // The code goes to the dictionary lookup key "DIC_SELECT_DATA". ShipViewModel.getAgreeBean
        // builds the same request but posts the reply to its own LiveData.
        AgreeModel loginModel = new AgreeModel(code);

        RetrofitClient.getInstance().getApi()
                .getAgree(new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {

                    @Override
                    public void onSuccess(RuleBean info) {
                        agreeBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }
}
