/*
 * Drives the user screen's server calls: profile info, a nickname change, the unread-notice count,
 * a dictionary lookup, and a status query sent as USER_NAME_HEAD_STATUS. Each has a no-argument
 * method that returns a MutableLiveData and a same-named method with arguments that builds a
 * request model, wraps it with BaseRequestBody.structureRequest under a fixed code and sends it
 * via RetrofitClient. The reply is posted into that LiveData; on failure null is posted and a
 * non-empty error is shown as a toast. All five LiveData fields are created once in the
 * constructor, so observers attached early keep receiving later results.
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
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.bean.UserEidtBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.EditNickModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class UserViewModel extends AndroidViewModel {

    private MutableLiveData<UserBean> userBean;//用户数据

    private MutableLiveData<String> editNick;//修改昵称

    private MutableLiveData<Integer> isHaveUnRead;//是否有未读数据

    private MutableLiveData<RuleBean> agreeBean;//规则

    private MutableLiveData<UserEidtBean> userEidtBean;

    public UserViewModel(@NonNull Application application) {
        super(application);
        userBean = new MutableLiveData<>();
        editNick = new MutableLiveData<>();
        isHaveUnRead = new MutableLiveData<>();
        agreeBean = new MutableLiveData<>();
        userEidtBean = new MutableLiveData<>();
    }

    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    public void getUserBean(String userId) {
        // A default UserModel is sent, and the USER_GET_INFO_APP code decides what comes back.
        UserModel userModel = new UserModel();
        BaseRequestBody<UserModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().userBean(base
                .structureRequest("USER_GET_INFO_APP", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        // postValue hands the bean to the main thread, so this callback may run on
                        // any thread. Two posts before dispatch deliver only the later one.
                        userBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null clears any earlier profile, so observers must check for it before
                        // reading fields.
                        userBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Despite its name, this no-argument overload only returns the LiveData that the String
     * overload fills with the server's reply.
     */
    public MutableLiveData<String> setNick() {
        return editNick;
    }

    public void setNick(String nickName) {
        // The new name is wrapped in an EditNickModel and sent as UPDATE_USER_NAME. The screen
        // learns the outcome only through the String posted to editNick.
        EditNickModel editNickModel = new EditNickModel(nickName);
        BaseRequestBody<EditNickModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().editNick(base
                .structureRequest("UPDATE_USER_NAME", editNickModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        editNick.postValue(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null here marks a failed rename, distinct from any string the server
                        // returns on success.
                        editNick.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    public MutableLiveData<Integer> getIsHaveUnRead() {
        return isHaveUnRead;
    }

    public void getIsHaveUnRead(String userId) {
        UserModel userModel = new UserModel();
        BaseRequestBody<UserModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().isHaveUnread(base
                .structureRequest("USER_NOTICE_NOREAD_NUMBER", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The count arrives as an Integer, for example 3. Failure posts null, so
                        // an observer that unboxes the value to int must check for null first.
                        isHaveUnRead.postValue(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        isHaveUnRead.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    public void getAgreeBean(String dicCode) {
        // This is the same DIC_SELECT_DATA request as SplashViewModel.getAgreeBean, but its result
        // goes only to this ViewModel's agreeBean.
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

    public MutableLiveData<UserEidtBean> getUserEidtBean() {
        return userEidtBean;
    }

    public void getUserEidtBean(String userId) {
        // As with the profile call, the payload is a default UserModel and the
        // USER_NAME_HEAD_STATUS code selects the reply.
        UserModel userModel = new UserModel();
        BaseRequestBody<UserModel> base = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().userEditBean(base
                .structureRequest("USER_NAME_HEAD_STATUS", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserEidtBean>() {
                    @Override
                    public void onSuccess(UserEidtBean bean) {
                        userEidtBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure posts null and shows a toast only for a non-empty message, so a
                        // blank message yields null with no toast.
                        userEidtBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
