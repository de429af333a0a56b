/*
 * Loads the user's favorites list and removes single favorites, each through the shared Retrofit
 * API, with results published on LiveData. Each request method shares its name with a no-argument
 * getter that returns the field it fills. Success posts the parsed reply; failure posts null and
 * toasts any non-empty message.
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
import com.pellania.mss.bean.CollectionListBean;
import com.pellania.mss.model.AddCollModel;
import com.pellania.mss.model.CollListModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class CollectionListViewModel extends AndroidViewModel {
    private MutableLiveData<CollectionListBean> collList = new MutableLiveData<>();
    private MutableLiveData<String> cancelColl = new MutableLiveData<>();

    public CollectionListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CollectionListBean> getCollList() {
        return collList;
    }

    /**
     * Passes userId, type and a fixed 5 into CollListModel under GET_FAVORITE; callers cannot
     * change the 5.
     */
    public void getCollList( String userId, String type) {
        CollListModel collListModel = new CollListModel(userId, type, 5);
        RetrofitClient.getInstance().getApi()
                .getCollList(new BaseRequestBody<CollListModel>().
                        structureRequest("GET_FAVORITE", collListModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CollectionListBean>() {
                    @Override
                    public void onSuccess(CollectionListBean putCollBean) {
                        collList.postValue(putCollBean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Posting null lets the list screen tell a failed load apart from any bean
                        // the server returned.
                        collList.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> putCancelColl() {
        return cancelColl;
    }

    /**
     * Sends the same DELETE_FAVORITE request as BuyersDetailViewModel, but the result lands in
     * this class's own cancelColl, so a removal made through one view model is not observed
     * through the other.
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


}
