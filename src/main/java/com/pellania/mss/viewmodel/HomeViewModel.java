/*
 * Loads one page of the home screen's lucky-draw list through the shared Retrofit API and posts it
 * to a LiveData, with null posted on failure.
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
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.model.LuckDrawListModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest page; null after a failed request.
     */
    private MutableLiveData<LuckDrawBean> luckDrawBean = new MutableLiveData<>();

    public MutableLiveData<LuckDrawBean> getLuckDrawBean() {
        return luckDrawBean;
    }

    /**
     * The first two model arguments are fixed to an empty string and YJSJ, and the page size to
     * 10, so only the page string changes between calls.
     */
    public void getLuckDrawBean(String page) {
        LuckDrawListModel model = new LuckDrawListModel("","YJSJ",page,10);
        BaseRequestBody<LuckDrawListModel> body = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().luckDrawList(body.structureRequest("BOX_SET_LIST_APP_QUERY",model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean response) {
                        luckDrawBean.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null marks the failure; an empty message skips the toast.
                        luckDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
