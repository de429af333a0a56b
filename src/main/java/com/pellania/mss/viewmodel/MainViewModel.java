/*
 * Holds four MutableLiveData streams for the main screen and fills each one with a single Retrofit
 * request. Each request wraps a model in a BaseRequestBody under an operation name and hands the
 * result to a BaseObserver. onSuccess posts the bean, and onFailure posts null and toasts any
 * non-empty message, so observers read null as a failed request. The requests share no state and
 * can be called in any order.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.AuditBean;
import com.pellania.mss.bean.MovableBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.AuditModel;
import com.pellania.mss.model.BuyersDetailModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class MainViewModel extends AndroidViewModel {

    /**
     * The name says list, but the stream holds the whole MovableBean. Unlike the other streams, it
     * is loaded by movableList() rather than by a getter overload.
     */
    private MutableLiveData<MovableBean> movableList = new MutableLiveData<>();
    /**
     * Holds a TransactionBean despite its name. It is filled by getBuyersDetailBean from the
     * operation "AUCTION_GET_AUCTION".
     */
    private MutableLiveData<TransactionBean> buyersDetailBean = new MutableLiveData<>();
    /**
     * Filled by getAuditBean for the given customer id, or null when the request fails.
     */
    private MutableLiveData<AuditBean> auditBean = new MutableLiveData<>();
    /**
     * Holds a RuleBean under the name agreeBean and is filled by getAgreeBean.
     */
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<MovableBean> getMovableList() {
        return movableList;
    }

    // 首页可移动图片
    public void movableList() {
        // The empty UserModel means no caller input is sent. The operation name alone selects the
        // query.
        UserModel updateModel = new UserModel();
        RetrofitClient.getInstance()
                .getApi()
                .movableList(new BaseRequestBody<UserModel>()
                        .structureRequest(
                                "CONFIG_WINDOW_APPSELECT",
                                updateModel
                        )
                ).compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MovableBean>() {
                    @Override
                    public void onSuccess(MovableBean movableBean) {
                        movableList.postValue(movableBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        movableList.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<TransactionBean> getBuyersDetailBean() {
        return buyersDetailBean;
    }

    public void getBuyersDetailBean(String buyersId) {
        // The buyersId is the only input and reaches the body through BuyersDetailModel.
        BuyersDetailModel updateModel = new BuyersDetailModel(buyersId);
        RetrofitClient.getInstance()
                .getApi()
                .transactionList(new BaseRequestBody<BuyersDetailModel>()
                        .structureRequest(
                                "AUCTION_GET_AUCTION",
                                updateModel
                        )
                ).compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean transactionBean) {
                        buyersDetailBean.postValue(transactionBean);
                    }
                    @Override
                    public void onFailure(String message) {
                        // Null replaces any earlier transaction, so a screen showing it must
                        // handle the reset.
                        buyersDetailBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<AuditBean> getAuditBean() {
        return auditBean;
    }

    // 实名认证状态
    public void getAuditBean(String customerId) {
        // The customer id is the only value sent, wrapped in AuditModel.
        AuditModel updateModel = new AuditModel(customerId);
        RetrofitClient.getInstance()
                .getApi()
                .audit(new BaseRequestBody<AuditModel>()
                        .structureRequest(
                                "AUDIT_APP_SELECT",
                                updateModel
                        )
                ).compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AuditBean>() {
                    @Override
                    public void onSuccess(AuditBean auditBeans) {
                        auditBean.postValue(auditBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        auditBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    //协议
    public void getAgreeBean(String module) {
        // The caller's module value is the only input. Each call overwrites agreeBean, so two
        // modules requested back to back land in the same stream, in whatever order their replies
        // arrive.
        AgreeModel updateModel = new AgreeModel(module);
        RetrofitClient.getInstance()
                .getApi()
                .getAgree(new BaseRequestBody<AgreeModel>()
                        .structureRequest(
                                "DIC_SELECT_DATA",
                                updateModel
                        )
                ).compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean ruleBeans) {
                        agreeBean.postValue(ruleBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

}
