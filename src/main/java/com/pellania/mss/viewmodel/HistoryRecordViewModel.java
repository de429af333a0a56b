/*
 * Loads the user's crystal draw history with one Retrofit request and exposes it through a
 * LiveData. userId is wrapped in a HistoryRecordModel and sent under the draw-history command, and
 * the result is posted on success or replaced by null on failure.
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
import com.pellania.mss.bean.HistoryRecordListBean;
import com.pellania.mss.model.HistoryRecordModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class HistoryRecordViewModel extends AndroidViewModel {

    public HistoryRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stays unset until the first request returns; after that it holds the last result or null.
     */
    private MutableLiveData<HistoryRecordListBean> historyRecordListBean = new MutableLiveData<>();

    public MutableLiveData<HistoryRecordListBean> getHistoryRecordListBean() {
        return historyRecordListBean;
    }

    /**
     * Each call starts a new request without cancelling earlier ones, so the response that arrives
     * last is the one observers keep.
     */
    public void getHistoryRecordListBean(String userId) {
        HistoryRecordModel model = new HistoryRecordModel(userId);
        BaseRequestBody<HistoryRecordModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().historyRecordList(body.structureRequest("APP_CRYSTAL_QUERY_DRAW_HISTORY",model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<HistoryRecordListBean>() {
                    @Override
                    public void onSuccess(HistoryRecordListBean response) {
                        historyRecordListBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null signals failure; a toast appears only when the failure carries a
                        // non-empty message.
                        historyRecordListBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
