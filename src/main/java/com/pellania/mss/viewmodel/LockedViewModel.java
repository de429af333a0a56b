/*
 * Runs the server requests behind a goods-locking screen and hands each result to the UI through
 * its own MutableLiveData. Each feature is a pair of same-named members: the getter returns the
 * LiveData the screen observes, and the overload that takes arguments builds a model, wraps it
 * with BaseRequestBody.structureRequest under a command string, applies RxSchedulers.Obs_io_main
 * and subscribes with a BaseObserver. On success the server object is posted. On failure null is
 * posted and any non-empty message is shown as a toast, so observers must handle null.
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
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.model.LockedModel;
import com.pellania.mss.model.RewordBagModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class LockedViewModel extends AndroidViewModel {
    public LockedViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Holds the latest grouped goods reply. Because this is LiveData, an observer that attaches
     * later still receives the last posted value, including a null left by a failed call.
     */
    private MutableLiveData<NotShipBean> lockBean = new MutableLiveData<>();
    public MutableLiveData<NotShipBean> getLockBean() {
        return lockBean;
    }
    public void getLockBean(String orderNo) {
        // The order number sits between two fixed values of 10 in the LockedModel constructor, and
        // GET_GOODS_LIST_GROUP_BY_GOOD_ID names the server action inside the common request body.
        LockedModel model = new LockedModel( 10,orderNo,10);
        RetrofitClient.getInstance().getApi().rewordList(
                        new BaseRequestBody<>()
                                .structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<NotShipBean>() {
                    @Override
                    public void onSuccess(NotShipBean object) {
                        // postValue is used because nothing requires this callback to run on the
                        // main thread. If several posts arrive before the main thread runs,
                        // observers see only the last one.
                        lockBean.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Posting null before the toast lets observers end a loading state even
                        // when the message is null or empty and no toast appears.
                        lockBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }


    private MutableLiveData<String> bagNum = new MutableLiveData<>();
    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }
    public void getBagNum(int type) {
        // The request body is a RewordBagModel built from the fixed value 10. The count comes back
        // as the String the server returns, so any numeric use needs parsing by the observer.
        RewordBagModel model = new RewordBagModel( 10);
        RetrofitClient.getInstance().getApi().bagNum(
                        new BaseRequestBody<>()
                                .structureRequest("GET_GOODS_LIST_TOTAL_COUNT", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        bagNum.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        bagNum.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }


    private MutableLiveData<String> lock = new MutableLiveData<>();
    public MutableLiveData<String> getLock() {
        return lock;
    }
    public void getLock( List<LockModel.GoodsDTO> goods) {
        // The whole goods list goes out in one GOODS_LIST_BATCH_LOCK request with the fixed values
        // 10 and 0, rather than one request per item. An empty or null list is not checked before
        // sending.
        LockModel model = new LockModel( 10,0,goods);
        RetrofitClient.getInstance().getApi().lock(
                        new BaseRequestBody<>()
                                .structureRequest("GOODS_LIST_BATCH_LOCK", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        lock.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        // After a failure this LiveData holds null until the next successful lock
                        // call replaces it.
                        lock.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }



    /**
     * Kept apart from the goods fields, so loading agreement text never overwrites a goods or lock
     * result.
     */
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }
    /**
     * 按类型获取协议内容
     */
    public void getAgreeBean(String type) {
        // The type string is wrapped in AgreeModel and sent under DIC_SELECT_DATA, and the reply
        // is read as a RuleBean.
        AgreeModel model = new AgreeModel(type);
        RetrofitClient.getInstance().getApi().getAgree(
                        new BaseRequestBody<>()
                                .structureRequest("DIC_SELECT_DATA", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean object) {
                        agreeBean.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }
}
