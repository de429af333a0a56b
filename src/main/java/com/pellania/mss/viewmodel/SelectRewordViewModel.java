/*
 * Loads a selectable goods list and sends a batch lock for chosen goods, exposing each result
 * through a LiveData whose getter shares its name with the request method. Both list overloads
 * send a SelectRewordModel under GET_GOODS_LIST_GROUP_BY_GOOD_ID, the same action
 * RewordBagViewModel uses for its grouped list. Those list requests are sorted by
 * createTimeTimestamp descending and use the fixed values 0 and 20. Results flow through
 * BaseObserver: success posts the value, failure posts null and toasts any non-empty message.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.SelectRewordBean;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.model.SelectRewordModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRewordViewModel extends AndroidViewModel {

    /**
     * Written by both getSelectRewordBean overloads, so the latest response of either replaces the
     * previous list.
     */
    private MutableLiveData<SelectRewordBean> selectRewordBean = new MutableLiveData<>();
    private MutableLiveData<String> lock = new MutableLiveData<>();


    public SelectRewordViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<SelectRewordBean> getSelectRewordBean() {
        return selectRewordBean;
    }


    /**
     * Passes an empty string where the three-argument overload passes remark, so the two overloads
     * differ only in that field of the model.
     */
    public void getSelectRewordBean(String sort, String sid) {
        List<SelectRewordModel.SortDTO> sortDTOList = new ArrayList<>();
        // The sort list always holds this single entry, putting the largest createTimeTimestamp
        // first; the caller's sort string travels separately in the model.
        sortDTOList.add(0, new SelectRewordModel.SortDTO("createTimeTimestamp", "descending"));
        SelectRewordModel selectRewordModel = new SelectRewordModel(0, sort, "", sortDTOList, sid, 20);
        RetrofitClient.getInstance().getApi().selectRewordList(new BaseRequestBody<>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", selectRewordModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<SelectRewordBean>() {
            @Override
            public void onSuccess(SelectRewordBean bean) {
                selectRewordBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                selectRewordBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public void getSelectRewordBean(String sort, String sid, String remark) {
        List<SelectRewordModel.SortDTO> sortDTOList = new ArrayList<>();
        sortDTOList.add(0, new SelectRewordModel.SortDTO("createTimeTimestamp", "descending"));
        SelectRewordModel selectRewordModel = new SelectRewordModel(0, sort, remark, sortDTOList, sid, 20);
        RetrofitClient.getInstance().getApi().selectRewordList(new BaseRequestBody<>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", selectRewordModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<SelectRewordBean>() {
            @Override
            public void onSuccess(SelectRewordBean bean) {
                selectRewordBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                selectRewordBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<String> getLock() {
        return lock;
    }

    /**
     * Wraps the chosen goods in LockModel with the fixed values 0 and 10 and sends them under
     * GOODS_LIST_BATCH_LOCK; the string reply, or null on failure, goes to lock.
     */
    public void getLock(List<LockModel.GoodsDTO> goodsDTOList) {
        LockModel lockModel = new LockModel(0, 10, goodsDTOList);
        RetrofitClient.getInstance().getApi().lock(new BaseRequestBody<>().structureRequest("GOODS_LIST_BATCH_LOCK", lockModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                lock.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                lock.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

}
