/*
 * Backs the splash screen's startup requests: an audit query, a dictionary lookup and an update
 * check. Each data set has two same-named methods. The one without arguments returns the
 * MutableLiveData to observe. The one with arguments wraps a model in a BaseRequestBody under a
 * fixed request code, sends it through the RetrofitClient API, and posts either the reply or null
 * into that LiveData. The three LiveData fields are created once in the constructor and reused by
 * every later call.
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
import com.pellania.mss.bean.AuditBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.UpDateAppBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.AuditModel;
import com.pellania.mss.model.UpAppModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class SplashViewModel extends AndroidViewModel {
    private MutableLiveData<AuditBean> auditBean;

    private MutableLiveData<RuleBean> agreeBean;

    private MutableLiveData<UpDateAppBean> upDateAppBean;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        auditBean = new MutableLiveData<>();
        agreeBean = new MutableLiveData<>();
        upDateAppBean = new MutableLiveData<>();
    }

    public MutableLiveData<AuditBean> getAuditBean() {
        return auditBean;
    }

    /**
     * Each call starts a new request. If several are in flight, observers end up with whichever
     * reply is posted last.
     */
    public void getAuditBean(String modify) {
        AuditModel auditModel = new AuditModel(modify);
        BaseRequestBody<AuditModel> base = new BaseRequestBody<>();
        // structureRequest takes the operation code first and the model as its payload, and
        // compose applies the shared RxSchedulers transformer before subscribing.
        RetrofitClient.getInstance().getApi().audit(base
                .structureRequest("AUDIT_APP_SELECT", auditModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AuditBean>() {
                    @Override
                    public void onSuccess(AuditBean bean) {
                        // postValue queues the value for the main thread, so this callback may run
                        // on any thread. If two posts land before that thread runs, only the later
                        // value is delivered.
                        auditBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure posts null instead of keeping the old value, so observers see
                        // every outcome and must treat null as a failure. A toast appears only for
                        // a non-empty message, so an empty message gives null with no toast.
                        auditBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * Sends the given dictionary code under DIC_SELECT_DATA, the same request that
     * UserViewModel.getAgreeBean makes.
     */
    public void getAgreeBean(String dicCode) {
        AgreeModel agreeModel = new AgreeModel(dicCode);
        BaseRequestBody<AgreeModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().getAgree(base
                .structureRequest("DIC_SELECT_DATA", agreeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean bean) {
                        agreeBean.postValue(bean);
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


    public MutableLiveData<UpDateAppBean> getUpDateAppBean() {
        return upDateAppBean;
    }

    public void getUpDateAppBean(String version, String market) {
        UpAppModel upAppModel = new UpAppModel();
        upAppModel.setVersion(version);  //版本号
        upAppModel.setChannel(market);  //渠道标识
        // The platform is fixed to ANDROID; only the version and the channel come from the caller.
        upAppModel.setPlatform("ANDROID");  //系统标识
        BaseRequestBody<UpAppModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().upDateApp(base
                .structureRequest("CHECK_UPDATE_POPUP", upAppModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UpDateAppBean>() {
                    @Override
                    public void onSuccess(UpDateAppBean bean) {
                        upDateAppBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null here marks a failed check; a successful reply arrives as the bean.
                        upDateAppBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
