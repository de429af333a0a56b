/*
 * Loads one page of the user's draw records by sending the page number under the
 * APP_CRYSTAL_QUERY_MY_DRAW action through the shared Retrofit API. The parsed list, or null on
 * failure, is posted to a single LiveData that the screen observes.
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
import com.pellania.mss.bean.MyRecordListBean;
import com.pellania.mss.model.MyRecordModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class MyRecordViewModel extends AndroidViewModel {
    private MutableLiveData<MyRecordListBean> myRecordListBean = new MutableLiveData<>();

    public MyRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyRecordListBean> getMyRecordListBean() {
        return myRecordListBean;
    }

    /**
     * currentPageNo is passed as a string into MyRecordModel. Each call replaces the previous page
     * in myRecordListBean rather than appending, so any accumulation across pages has to happen in
     * the observer.
     */
    public void getMyRecordListBean(String currentPageNo){
        MyRecordModel myRecordModel = new MyRecordModel(currentPageNo);
        RetrofitClient.getInstance().getApi().myRecordList(new BaseRequestBody<>().structureRequest("APP_CRYSTAL_QUERY_MY_DRAW", myRecordModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyRecordListBean>() {
                    @Override
                    public void onSuccess(MyRecordListBean model) {
                        myRecordListBean.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Posting null lets observers end their paging or refresh state after a
                        // failed load.
                        myRecordListBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }
}
