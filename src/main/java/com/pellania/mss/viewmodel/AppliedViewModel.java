/*
 * Serves the applied-order views with two list streams over the same QUERY_APPLY_ORDER_LIST
 * request, a total-count lookup, an order cancel and a DIC_SELECT_DATA lookup. Each request method
 * takes one path: build a model, wrap it with structureRequest, call the Api, then post the reply
 * or null. Each has a private MutableLiveData exposed by a same-named getter. The two list streams
 * let an unfiltered query and a state-filtered query be observed separately, and a reply to one
 * never lands in the other.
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
import com.pellania.mss.bean.AppliedBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.AppliedListModel;
import com.pellania.mss.model.CancelOrderModel;
import com.pellania.mss.model.RewordBagModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class AppliedViewModel extends AndroidViewModel {

    public AppliedViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<AppliedBean> appliedBean = new MutableLiveData<>();

    public MutableLiveData<AppliedBean> getAppliedBean() {
        return appliedBean;
    }

    public void getAppliedBean(String id) {
        // An empty string fills the state slot next to id and 10; getAppliedBean1 sends the same
        // request with a caller-given state and posts to appliedBean1 instead.
        AppliedListModel myShootModel = new AppliedListModel(id, 10, "");
        BaseRequestBody<AppliedListModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().appliedList(networkRequest.structureRequest("QUERY_APPLY_ORDER_LIST", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AppliedBean>() {
                    @Override
                    public void onSuccess(AppliedBean state) {
                        appliedBean.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        appliedBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * A separate stream for the filtered query; sharing appliedBean would let a late unfiltered
     * reply overwrite a filtered page.
     */
    private MutableLiveData<AppliedBean> appliedBean1 = new MutableLiveData<>();

    public MutableLiveData<AppliedBean> getAppliedBean1() {
        return appliedBean1;
    }

    public void getAppliedBean1(String id, String state) {
        AppliedListModel myShootModel = new AppliedListModel(id, 10, state);
        BaseRequestBody<AppliedListModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().appliedList(networkRequest.structureRequest("QUERY_APPLY_ORDER_LIST", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AppliedBean>() {
                    @Override
                    public void onSuccess(AppliedBean bean) {
                        appliedBean1.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        appliedBean1.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    private MutableLiveData<String> bagNum = new MutableLiveData<>();

    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }

    public void getBagNum(int status) {
        // status is an int handed straight to RewordBagModel and sent under
        // GET_GOODS_LIST_TOTAL_COUNT.
        RewordBagModel myShootModel = new RewordBagModel(status);
        BaseRequestBody<RewordBagModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().bagNum(networkRequest.structureRequest("GET_GOODS_LIST_TOTAL_COUNT", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        // The count arrives as a String and is posted unparsed, so observers
                        // convert it and must treat null as failure before doing so.
                        bagNum.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        bagNum.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> cancelOrder = new MutableLiveData<>();

    public MutableLiveData<String> getCancelOrder() {
        return cancelOrder;
    }

    public void getCancelOrder(String id) {
        // The order id goes through CancelOrderModel under CANCEL_DELIVER, and the reply string is
        // posted to cancelOrder.
        CancelOrderModel myShootModel = new CancelOrderModel(id);
        BaseRequestBody<CancelOrderModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().cancelOrder(networkRequest.structureRequest("CANCEL_DELIVER", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        cancelOrder.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        cancelOrder.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    public void getAgreeBean(String state) {
        // The argument named state goes into AgreeModel and is sent under DIC_SELECT_DATA; it is
        // unrelated to the state argument of getAppliedBean1.
        AgreeModel agree = new AgreeModel(state);
        BaseRequestBody<AgreeModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().getAgree(networkRequest.structureRequest("DIC_SELECT_DATA", agree))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean state) {
                        // Inside this callback the parameter state shadows the method's state
                        // argument, so the value posted is the RuleBean reply, not the string that
                        // was sent.
                        agreeBean.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
