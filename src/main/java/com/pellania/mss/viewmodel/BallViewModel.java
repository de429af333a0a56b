/*
 * Fetches one page of BallLevelBean results for an id and keyword and exposes it through
 * ballRewordBean. Failure posts null and shows a toast for any non-empty message.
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
import com.pellania.mss.bean.BallLevelBean;
import com.pellania.mss.model.BallModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class BallViewModel extends AndroidViewModel {

    public BallViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<BallLevelBean> ballRewordBean = new MutableLiveData<>();

    public MutableLiveData<BallLevelBean> getBallRewordBean() {
        return ballRewordBean;
    }

    public void getBallRewordBean(String id,String keyword,int pageNo) {
        // pageNo is an int here, unlike the string page argument of
        // AddressViewModel.getAddressList; id, keyword and pageNo go into BallModel in that order
        // and are sent under APP_CRYSTAL_QUERY_DC_LIST.
        BallModel myShootModel = new BallModel(id, keyword, pageNo);
        BaseRequestBody<BallModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().ballRewordList(networkRequest.structureRequest("APP_CRYSTAL_QUERY_DC_LIST", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BallLevelBean>() {
                    @Override
                    public void onSuccess(BallLevelBean state) {
                        // Each reply replaces the previous page, so an observer that shows a
                        // growing list must merge pages itself.
                        ballRewordBean.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null replaces the last page, so an observer tells failure apart from a
                        // real reply by this null.
                        ballRewordBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
