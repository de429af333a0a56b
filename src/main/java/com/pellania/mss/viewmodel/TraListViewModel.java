/*
 * Loads the list requested with AUCTION_GET_AUCTION and the user's notice list for a list screen.
 * Each data set has a no-argument getter that returns its MutableLiveData and a same-named method
 * that builds a model and wraps it in a BaseRequestBody under a fixed code. That method sends the
 * request through the RetrofitClient API and posts the decoded bean, or null on failure, into the
 * LiveData, showing a toast for a non-empty error message.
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
import com.pellania.mss.bean.MessageBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.model.TraListModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class TraListViewModel extends AndroidViewModel {

    private MutableLiveData<TransactionBean> transactionBean;

    private MutableLiveData<MessageBean> messageBean;//消息数据

    public TraListViewModel(@NonNull Application application) {
        super(application);
        transactionBean = new MutableLiveData<>();
        messageBean = new MutableLiveData<>();
    }

    public MutableLiveData<TransactionBean> getTransactionBean() {
        return transactionBean;
    }

    public void getTransactionBean(String auctionStatus,  List<TraListModel.SortDTO> sortDTOList,String pageSize) {
        // Only the status, the sort list and pageSize come from the caller. The second argument is
        // always an empty string, and the fourth and fifth are fixed at 10 and 0.
        TraListModel userModel = new TraListModel(auctionStatus,"", sortDTOList, 10, 0,pageSize);
        BaseRequestBody<TraListModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().transactionList(base
                .structureRequest("AUCTION_GET_AUCTION", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean data) {
                        transactionBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Posting null replaces any earlier list, so an observer that wants to
                        // keep showing old rows must hold them itself.
                        transactionBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    public MutableLiveData<MessageBean> getMessageBean() {
        return messageBean;
    }

    public void getMessageBean(String userId) {
        // The payload is a default UserModel; the USER_NOTICE_LIST code alone selects what the
        // server returns.
        UserModel userModel = new UserModel();
        BaseRequestBody<UserModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().getMessage(base
                .structureRequest("USER_NOTICE_LIST", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean bean) {
                        // postValue queues the bean for the main thread, so this callback may run
                        // off it. With overlapping requests, observers keep whichever reply is
                        // posted last.
                        messageBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        messageBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
