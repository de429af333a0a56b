/*
 * Loads delivery orders for a given status, both as a plain list and as a keyword search. It also
 * fetches the floating badge count and dictionary data by code. Both list requests send an
 * AppliedListModel under "QUERY_DELIVER_ORDER_LIST" and differ only in the keyword. Each posts
 * into its own LiveData, so a search reply never replaces the plain list and the reverse. Each
 * request method pairs with a same-named getter; a failure posts null and shows any non-empty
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
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.ShipBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.AppliedListModel;
import com.pellania.mss.model.RewordBagModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class ShipViewModel extends AndroidViewModel {

    /**
     * Both fields are declared together: shipBean receives the plain list and shipBean1 receives
     * the keyword search result.
     */
    private MutableLiveData<ShipBean> shipBean,shipBean1;
    /**
     * Badge count as the server's String; null after a failure.
     */
    private MutableLiveData<String> bagNum;
    /**
     * Dictionary data for the last code requested; null after a failure.
     */
    private MutableLiveData<RuleBean> agreeBean;

    public ShipViewModel(@NonNull Application application) {
        super(application);
        shipBean = new MutableLiveData<>();
        shipBean1 = new MutableLiveData<>();

        bagNum=new MutableLiveData<>();
        agreeBean=new MutableLiveData<>();

    }

    /**
     * 获取鲸定从审核到寄出的数据
     */
    public MutableLiveData<ShipBean> getShipBean() {
        return shipBean;
    }

    /**
     * 请求鲸定从审核到寄出的数据
     */
    @SuppressLint("CheckResult")
    public void getShipBean(String supplyGoodsStatus) {

        // The keyword is the empty string here, and the middle argument is a fixed constant also
        // used by the search request.
        AppliedListModel loginModel = new AppliedListModel(supplyGoodsStatus,10,"");

        RetrofitClient.getInstance().getApi()
                .shipList(new BaseRequestBody<AppliedListModel>().structureRequest("QUERY_DELIVER_ORDER_LIST", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ShipBean>() {

                    @Override
                    public void onSuccess(ShipBean info) {
                        // Only shipBean is updated, so observers of shipBean1 keep their last
                        // search result.
                        shipBean.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        shipBean.postValue(null);
                        if (!StringUtils.isEmpty(e))
                            NewToastUtils.show(e);
                    }
                });

    }

    /**
     * 获取鲸定从审核到寄出的数据（搜索）
     */
    public MutableLiveData<ShipBean> getShipBean1() {
        return shipBean1;
    }

    /**
     * 请求鲸定从审核到寄出的数据（搜索）
     */
    @SuppressLint("CheckResult")
    public void getShipBean1(String supplyGoodsStatus,String keyword) {

        // Same model shape as the plain request but with the caller's keyword; a null keyword is
        // passed on unchanged.
        AppliedListModel loginModel = new AppliedListModel(supplyGoodsStatus,10,keyword);

        RetrofitClient.getInstance().getApi()
                .shipList(new BaseRequestBody<AppliedListModel>().structureRequest("QUERY_DELIVER_ORDER_LIST", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ShipBean>() {

                    @Override
                    public void onSuccess(ShipBean info) {
                        // Only shipBean1 is updated, so the plain list held in shipBean stays as
                        // it was.
                        shipBean1.postValue(info);
                    }

                    @Override
                    public void onFailure(String e) {
                        shipBean1.postValue(null);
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

        // Builds the same request as SellViewModel.getBagNum, but the reply goes to this class's
        // own bagNum.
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

        // Same dictionary lookup as SellViewModel.getAgreeBean under "DIC_SELECT_DATA", posted to
        // this instance's agreeBean.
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
