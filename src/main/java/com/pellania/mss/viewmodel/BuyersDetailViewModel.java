/*
 * Backs an auction detail screen with sixteen independent server calls covering favorites, auction
 * and bid data, bidding and direct buying, payment pre-orders and recharges, user info, a
 * dictionary lookup and Alipay account setup. Each call wraps a model in
 * BaseRequestBody.structureRequest under an action code, sends it through the Retrofit API from
 * RetrofitClient, applies RxSchedulers.Obs_io_main and hands the outcome to a BaseObserver.
 * Success posts the parsed result into that call's own MutableLiveData; failure posts null and
 * toasts a non-empty error message. Because LiveData keeps only its latest value, an observer
 * attached late still sees the last result, and two quick calls of one method may leave only the
 * second visible.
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
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.model.AddCollModel;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.AllBuyModel;
import com.pellania.mss.model.BindZfbModel;
import com.pellania.mss.model.BuyModel;
import com.pellania.mss.model.BuyerOfferListModel;
import com.pellania.mss.model.BuyersDetailModel;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.model.MyPriceModel;
import com.pellania.mss.model.RechargeModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.model.WxOrderModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class BuyersDetailViewModel extends AndroidViewModel {
    /**
     * Each field below is written only from the observer callbacks of one request method; a null
     * value means that method's latest call failed.
     */
    private MutableLiveData<String> addColl = new MutableLiveData<>();
    private MutableLiveData<String> cancelColl = new MutableLiveData<>();
    private MutableLiveData<TransactionBean> buyersDetailBean = new MutableLiveData<>();
    private MutableLiveData<OfferListBean> offerBean = new MutableLiveData<>();
    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> wxSearch = new MutableLiveData<>();
    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();
    private MutableLiveData<String> allBuy = new MutableLiveData<>();
    private MutableLiveData<String> offer = new MutableLiveData<>();
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();
    private MutableLiveData<String> cancelAuc = new MutableLiveData<>();
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();
    private MutableLiveData<String> bindZfb = new MutableLiveData<>();

    public BuyersDetailViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<String> getAddColl() {
        return addColl;
    }

    /**
     * Sends ADD_FAVORITE with the auction and user ids; the server's raw string reply lands in
     * addColl.
     */
    public void getAddColl(String auctionId, String userId) {
        AddCollModel addCollModel = new AddCollModel(auctionId, userId);
        RetrofitClient.getInstance().getApi()
                .addColl(new BaseRequestBody<AddCollModel>().
                        structureRequest("ADD_FAVORITE", addCollModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String addCollBean) {
                        addColl.postValue(addCollBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null is posted before the toast and even when errorMsg is empty, so
                        // observers learn of every failure while the user sees only failures that
                        // carry a message; every method in this class repeats this pattern.
                        addColl.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    /**
     * Named put rather than get but is still the getter for cancelColl; the two-argument overload
     * below fills it.
     */
    public MutableLiveData<String> putCancelColl() {
        return cancelColl;
    }

    /**
     * Builds the same AddCollModel as favoriting and differs only in the DELETE_FAVORITE action
     * and the cancelColl API method, so both calls take identical arguments.
     */
    public void putCancelColl(String auctionId, String userId) {
        AddCollModel putCollModel = new AddCollModel(auctionId, userId);
        RetrofitClient.getInstance().getApi()
                .cancelColl(new BaseRequestBody<AddCollModel>().
                        structureRequest("DELETE_FAVORITE", putCollModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String putCollBean) {
                        cancelColl.postValue(putCollBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        cancelColl.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<TransactionBean> getBuyersDetailBean() {
        return buyersDetailBean;
    }

    /**
     * Loads one auction by id under AUCTION_GET_AUCTION and posts the reply parsed as a
     * TransactionBean.
     */
    public void getBuyersDetailBean(String auctionId) {
        BuyersDetailModel buyersDetailModel = new BuyersDetailModel(auctionId);
        RetrofitClient.getInstance().getApi()
                .transactionList(new BaseRequestBody<BuyersDetailModel>().
                        structureRequest("AUCTION_GET_AUCTION", buyersDetailModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean drawBean) {
                        buyersDetailBean.postValue(drawBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        buyersDetailBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<OfferListBean> getOfferList() {
        return offerBean;
    }

    /**
     * Uses the same AUCTION_GET_AUCTION_BID action as getMyPrice but sends only the auction id,
     * goes through the OfferList API method and parses an OfferListBean, so the two results arrive
     * on different fields and types.
     */
    public void getOfferList(String auctionId) {
        BuyerOfferListModel buyerOfferListModel = new BuyerOfferListModel(auctionId);
        RetrofitClient.getInstance().getApi()
                .OfferList(new BaseRequestBody<BuyerOfferListModel>().
                        structureRequest("AUCTION_GET_AUCTION_BID",buyerOfferListModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OfferListBean>() {
                    @Override
                    public void onSuccess(OfferListBean drawBean) {
                        offerBean.postValue(drawBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        offerBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Requests a WeChat pre-order for an existing order id under WECHAT_PAY_PREORDER2; the parsed
     * WxOrderBean lands in wxOrderBean.
     */
    public void getWxOrderBean( String orderId) {
        WxOrderModel wxOrderModel = new WxOrderModel(orderId);
        RetrofitClient.getInstance().getApi()
                .wxOrder(new BaseRequestBody<WxOrderModel>().
                        structureRequest("WECHAT_PAY_PREORDER2", wxOrderModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<WxOrderBean>() {
                    @Override
                    public void onSuccess(WxOrderBean regBean) {
                        wxOrderBean.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Passes num unchanged into a RechargeModel under WECHAT_PAY_RECHARGE; no parsing or
     * validation of the string happens here.
     */
    public void getWxSearch( String num) {
        RechargeModel rechargeModel = new RechargeModel(num);
        RetrofitClient.getInstance().getApi()
                .wxSearch(new BaseRequestBody<RechargeModel>().
                        structureRequest("WECHAT_PAY_RECHARGE", rechargeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String regBean) {
                        wxSearch.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxSearch.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * The Alipay pre-order reuses WxOrderModel, so it sends the same order-id payload as the
     * WeChat one. Only the Ali_PAY_PREORDER2 action, the zfbOrder API method and the ZfbOrderBean
     * result type differ.
     */
    public void getZfbOrderBean( String orderId) {
        WxOrderModel wxOrderModel = new WxOrderModel(orderId);
        RetrofitClient.getInstance().getApi()
                .zfbOrder(new BaseRequestBody<WxOrderModel>().
                        structureRequest("Ali_PAY_PREORDER2", wxOrderModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ZfbOrderBean>() {
                    @Override
                    public void onSuccess(ZfbOrderBean regBean) {
                        zfbOrderBean.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        zfbOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Alipay counterpart of getWxSearch: the same RechargeModel payload under Ali_PAY_RECHARGE,
     * with the reply posted to zfbSearch.
     */
    public void getZfbSearch( String num) {
        RechargeModel rechargeModel = new RechargeModel(num);
        RetrofitClient.getInstance().getApi()
                .zfbSearch(new BaseRequestBody<RechargeModel>().
                        structureRequest("Ali_PAY_RECHARGE", rechargeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String regBean) {
                        zfbSearch.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        zfbSearch.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getAllBuy() {
        return allBuy;
    }

    /**
     * Sends the auction id and bid price inside an AllBuyModel under AUCTION_BID_DIRECT; the
     * double is forwarded with no rounding or range check here.
     */
    public void getAllBuy( String auctionId,double bidPrice) {
        AllBuyModel allBuyModel = new AllBuyModel(auctionId,bidPrice);
        RetrofitClient.getInstance().getApi()
                .allPriceBuy(new BaseRequestBody<AllBuyModel>().
                        structureRequest("AUCTION_BID_DIRECT", allBuyModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String regBean) {
                        allBuy.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        allBuy.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getOffer() {
        return offer;
    }

    /**
     * Places a bid carrying a list of LockModel.GoodsDTO entries; the list goes into BuyModel with
     * no check here for null or empty.
     */
    public void getOffer( String auctionId, String userId, List<LockModel.GoodsDTO> goods) {
        BuyModel buyModel = new BuyModel(auctionId,userId,goods);
        RetrofitClient.getInstance().getApi()
                .offer(new BaseRequestBody<BuyModel>().
                        structureRequest("AUCTION_BID", buyModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String regBean) {
                        offer.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        offer.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    /**
     * Requests USER_GET_INFO_APP with a UserModel built with no arguments and posts the parsed
     * UserBean.
     */
    public void getUserBean( String userId) {
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi()
                .userBean(new BaseRequestBody<UserModel>().
                        structureRequest("USER_GET_INFO_APP", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean regBean) {
                        userBean.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        userBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getCancelAuc() {
        return cancelAuc;
    }

    /**
     * Sends AUCTION_BID_CANCEL with the auction and user ids in a MyPriceModel, the same payload
     * getMyPrice builds.
     */
    public void getCancelAuc(String auctionId, String userId) {
        MyPriceModel model = new MyPriceModel(auctionId, userId);
        RetrofitClient.getInstance().getApi()
                .cancelAuc(new BaseRequestBody<MyPriceModel>().
                        structureRequest("AUCTION_BID_CANCEL", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        cancelAuc.postValue(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        cancelAuc.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    /**
     * Reads bid data under AUCTION_GET_AUCTION_BID with both auction and user ids, parsed as
     * MyPriceBean; getOfferList is the variant that sends the auction id alone.
     */
    public void getMyPrice(String auctionId, String userId) {
        MyPriceModel model = new MyPriceModel(auctionId, userId);
        RetrofitClient.getInstance().getApi()
                .myPrice(new BaseRequestBody<MyPriceModel>().
                        structureRequest("AUCTION_GET_AUCTION_BID", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean response) {
                        myPriceBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * Looks up a dictionary entry under DIC_SELECT_DATA by the given code, forwarded unchanged,
     * and posts the parsed RuleBean.
     */
    public void getAgreeBean(String code) {
        AgreeModel model = new AgreeModel(code);
        RetrofitClient.getInstance().getApi()
                .getAgree(new BaseRequestBody<AgreeModel>().
                        structureRequest("DIC_SELECT_DATA", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean response) {
                        agreeBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    /**
     * Requests ALI_PAY_GETSIGN with a UserModel built with no arguments and posts the server's raw
     * string reply into zfbSign.
     */
    public void getZfbSign( String userId) {
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi()
                .getAliSign(new BaseRequestBody<UserModel>().
                        structureRequest("ALI_PAY_GETSIGN", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String regBean) {
                        zfbSign.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        zfbSign.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    /**
     * Sends the account string unchanged under ALI_PAY_BIND; success posts the raw reply to
     * bindZfb.
     */
    public void getBindZfb( String account) {
        BindZfbModel bindZfbModel = new BindZfbModel(account);
        RetrofitClient.getInstance().getApi()
                .bindZfb(new BaseRequestBody<BindZfbModel>().
                        structureRequest("ALI_PAY_BIND", bindZfbModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String regBean) {
                        bindZfb.postValue(regBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        bindZfb.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

}
