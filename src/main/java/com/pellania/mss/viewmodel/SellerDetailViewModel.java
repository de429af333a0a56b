/*
 * Backs a seller's detail view of one auction. It loads the auction and its bid list, chooses a
 * bid, stops the auction, views a single bid, and adds a user to or removes a user from the block
 * list. Every operation pairs a getter that returns a LiveData with a same-named request method.
 * That method builds a model from the given ids, wraps it through BaseRequestBody.structureRequest
 * under a fixed key, calls the Retrofit API and posts the reply. The seven LiveData fields are
 * independent and no request reads another's result, so the order of calls is left to the caller.
 * A failure posts null and shows any non-empty error text as a toast.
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
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.model.BuyerOfferListModel;
import com.pellania.mss.model.BuyersDetailModel;
import com.pellania.mss.model.CancelBlackModel;
import com.pellania.mss.model.MyPriceModel;
import com.pellania.mss.model.SelectBuyerModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class SellerDetailViewModel extends AndroidViewModel {

    /**
     * Detail of the requested auction; null after a failed load, and no value before the first
     * response.
     */
    private MutableLiveData<TransactionBean> buyersDetailBean;
    /**
     * Bid list for the auction; replaced whole on each response.
     */
    private MutableLiveData<OfferListBean> offerBean;
    /**
     * Server reply after a bid is chosen; null on failure.
     */
    private MutableLiveData<String> selectBuyer;
    /**
     * Server reply to the stop request; null on failure.
     */
    private MutableLiveData<String> stopTra;
    /**
     * Detail of a single bid, filled by getMyPrice(auctionId, bidId).
     */
    private MutableLiveData<MyPriceBean> myPriceBean;
    /**
     * Reply to a block-list removal. It is kept apart from addBlackDrawBean, so an observer can
     * tell which of the two actions finished.
     */
    private MutableLiveData<String> cancelBlackDrawBean;
    /**
     * Reply to a block-list addition; null on failure.
     */
    private MutableLiveData<String> addBlackDrawBean;
    /**
     * All fields are created here with no value, so observers are not called until a request
     * completes.
     */
    public SellerDetailViewModel(@NonNull Application application) {
        super(application);
        buyersDetailBean = new MutableLiveData<>();//求购
        offerBean = new MutableLiveData<>();
        selectBuyer = new MutableLiveData<>();
        stopTra = new MutableLiveData<>();
        myPriceBean = new MutableLiveData<>();
        cancelBlackDrawBean = new MutableLiveData<>();
        addBlackDrawBean = new MutableLiveData<>();
    }

    /**
     * 获取求购的数据
     */
    public MutableLiveData<TransactionBean> getBuyersDetailBean() {
        return buyersDetailBean;
    }

    /**
     * 请求求购详情
     */
    @SuppressLint("CheckResult")
    public void getBuyersDetailBean(String auctionId) {

        // Only the auction id goes into the model; the reply is parsed as TransactionBean through
        // the transactionList API method.
        BuyersDetailModel loginModel = new BuyersDetailModel(auctionId);

        RetrofitClient.getInstance().getApi()
                .transactionList(new BaseRequestBody<BuyersDetailModel>().structureRequest("AUCTION_GET_AUCTION", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {

                    @Override
                    public void onSuccess(TransactionBean info) {
                        // The parsed detail is forwarded as is; this view model does not check or
                        // transform it.
                        buyersDetailBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        buyersDetailBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取报价列表的结果
     */
    public MutableLiveData<OfferListBean> getOfferList() {
        return offerBean;
    }

    /**
     * 请求报价列表
     */
    @SuppressLint("CheckResult")
    public void getOfferList(String auctionId) {

        // The key "AUCTION_GET_AUCTION_BID" is shared with getMyPrice. Here the model carries only
        // the auction id, the API method is OfferList, and the reply is parsed as OfferListBean.
        BuyerOfferListModel loginModel = new BuyerOfferListModel(auctionId);

        RetrofitClient.getInstance().getApi()
                .OfferList(new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_GET_AUCTION_BID", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OfferListBean>() {

                    @Override
                    public void onSuccess(OfferListBean info) {
                        offerBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        offerBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取选定买家结果的返回
     */
    public MutableLiveData<String> getSelectBuyer() {
        return selectBuyer;
    }

    /**
     * 请求选定买家
     */
    @SuppressLint("CheckResult")
    public void getSelectBuyer(String auctionId, String bidId) {

        // Both the auction id and the bid id go into SelectBuyerModel, sent under
        // "AUCTION_BID_CHOOSE".
        SelectBuyerModel loginModel = new SelectBuyerModel(auctionId, bidId);

        RetrofitClient.getInstance().getApi()
                .selectBuyer(new BaseRequestBody<SelectBuyerModel>().structureRequest("AUCTION_BID_CHOOSE", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        // The String reply is forwarded unchanged; any meaning it has is read by
                        // the observer.
                        selectBuyer.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        selectBuyer.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取中止询价的返回
     */
    public MutableLiveData<String> getStopTra() {
        return stopTra;
    }

    /**
     * 请求中止询价
     */
    @SuppressLint("CheckResult")
    public void getStopTra(String id) {

        // Sent under "AUCTION_CANCEL", the same key SellViewModel.getCancelTra uses. It goes
        // through the stopTra API method, and its result lands only in this class's stopTra.
        BuyerOfferListModel loginModel = new BuyerOfferListModel(id);

        RetrofitClient.getInstance().getApi()
                .stopTra(new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_CANCEL", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        stopTra.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        stopTra.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取报价详情的返回
     */
    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    /**
     * 请求报价详情
     */
    @SuppressLint("CheckResult")
    public void getMyPrice(String auctionId, String bidId) {

        // Both ids reach MyPriceModel in the order received. Because the key matches getOfferList,
        // the model shape and the API method myPrice are what make the reply parse as MyPriceBean.
        MyPriceModel loginModel = new MyPriceModel(auctionId, bidId);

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
                        // Null replaces any earlier bid detail, so an observer showing the old
                        // detail must handle null.
                        myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取解除拉黑结果的返回
     */
    public MutableLiveData<String> getCancelBlackDrawBean() {
        return cancelBlackDrawBean;
    }

    /**
     * 请求解除拉黑
     */
    @SuppressLint("CheckResult")
    public void getCancelBlackDrawBean(String userId) {

        // Unblocking and blocking build the same CancelBlackModel from the user id; only the key
        // and the API method differ.
        CancelBlackModel loginModel = new CancelBlackModel(userId);

        RetrofitClient.getInstance().getApi()
                .cancelBlack(new BaseRequestBody<CancelBlackModel>().structureRequest("DELETE_BLACK_LIST", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        cancelBlackDrawBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        cancelBlackDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }


    /**
     * 获取拉黑结果的返回
     */
    public MutableLiveData<String> getAddBlackDrawBean() {
        return addBlackDrawBean;
    }

    /**
     * 请求拉黑
     */
    @SuppressLint("CheckResult")
    public void getAddBlackDrawBean(String userId) {

        CancelBlackModel loginModel = new CancelBlackModel(userId);

        // Sent under "ADD_BLACK_LIST" through the addBlack API method; the reply goes to
        // addBlackDrawBean, not cancelBlackDrawBean.
        RetrofitClient.getInstance().getApi()
                .addBlack(new BaseRequestBody<CancelBlackModel>().structureRequest("ADD_BLACK_LIST", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String info) {
                        addBlackDrawBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        addBlackDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }
}
