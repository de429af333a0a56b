/*
 * Backs the login and account screens with one LiveData per server call, covering SMS codes,
 * phone-and-code login, WeChat login and phone binding, password setup, reset and login, user
 * info, agreement text and device binding. Every request method follows the same path: build a
 * model, wrap it with BaseRequestBody.structureRequest under a command string, apply
 * RxSchedulers.Obs_io_main and subscribe with a BaseObserver. Success posts the server object to
 * the matching field. Failure posts null and toasts any non-empty message. Every request method
 * returns void, so a screen reads results only by observing the getter's LiveData, which replays
 * the last posted value to new observers.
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
import com.pellania.mss.bean.BindPhBean;
import com.pellania.mss.bean.LoginBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.BindDeviceModel;
import com.pellania.mss.model.GetCodeModel;
import com.pellania.mss.model.LoginModel;
import com.pellania.mss.model.SettingPassModel;
import com.pellania.mss.model.UserLoginModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.model.VerCodeModel;
import com.pellania.mss.model.WxBindPhoneModel;
import com.pellania.mss.model.WxLoginModel;
import com.pellania.mss.model.WxSmsModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;

public class LoginViewModel extends AndroidViewModel {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Carries the SEND_SMS_MSG reply as a String, or null once a request has failed.
     */
    private MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> getCode() {
        return code;
    }
    /**
     * 获取登录验证码
     */
    public void getCode(String phone) {
        // Only the phone number is placed in GetCodeModel, and no format or emptiness check runs
        // before the request goes out.
        GetCodeModel model = new GetCodeModel(phone);
        RetrofitClient.getInstance().getApi().getCode(
                        new BaseRequestBody<>()
                                .structureRequest("SEND_SMS_MSG", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        code.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        code.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * The field is named loginToken but is read through codeLogin(), the no-argument overload of
     * the login request method.
     */
    private MutableLiveData<LoginBean> loginToken = new MutableLiveData<>();
    public MutableLiveData<LoginBean> codeLogin() {
        return loginToken;
    }
    public void codeLogin(String phone, String code) {
        // LoginModel takes phone, code and a third value. Code login leaves the third one null,
        // while getUserPhoneSendmesgNotoken reuses the same model with a null code and a type.
        LoginModel loginModel = new LoginModel(phone,code,null);
        RetrofitClient.getInstance().getApi().login(
                        new BaseRequestBody<>()
                                .structureRequest("LOGIN_WITH_PHONE_AND_CODE", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean object) {
                        // Only the LoginBean is posted here. Nothing in this method saves any part
                        // of it, so persisting login data is up to the observer.
                        loginToken.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        loginToken.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }


    private MutableLiveData<LoginBean> wxLogin = new MutableLiveData<>();
    public MutableLiveData<LoginBean> getWxLogin() {
        return wxLogin;
    }
    /**
     * 微信登录
     */
    public void getWxLogin(String code, int returnUrl) {
        // The code and the returnUrl integer are sent under WE_CHAT_LOGIN_TYPE, the same command
        // string getWxBindPhone uses with a different model.
        WxLoginModel wxLoginModel = new WxLoginModel(code,returnUrl);
        RetrofitClient.getInstance().getApi().wxLogin(
                        new BaseRequestBody<>()
                                .structureRequest("WE_CHAT_LOGIN_TYPE", wxLoginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean object) {
                        wxLogin.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        wxLogin.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<String> wxSms = new MutableLiveData<>();
    public MutableLiveData<String> getWxSms() {
        return wxSms;
    }
    /**
     * 发送微信短信验证码
     */
    public void getWxSms(String phone) {
        // Sends WE_CHAT_SENDSMS_PHONE with only the phone. It uses a different command string from
        // getCode, getVerCode and getUserPhoneSendmesgNotoken, and each result goes to its own
        // field.
        WxSmsModel wxSmsModel = new WxSmsModel(phone);
        RetrofitClient.getInstance().getApi().sendWxSms(
                        new BaseRequestBody<>()
                                .structureRequest("WE_CHAT_SENDSMS_PHONE", wxSmsModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        wxSms.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        wxSms.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<BindPhBean> wxBindPhone = new MutableLiveData<>();
    public MutableLiveData<BindPhBean> getWxBindPhone() {
        return wxBindPhone;
    }
    /**
     * 微信绑定手机号-登陆
     */
    public void getWxBindPhone(String phone, String code) {
        // Phone, code and a fixed 3 go into WxBindPhoneModel, and the reply is read as a
        // BindPhBean rather than the LoginBean that getWxLogin receives.
        WxBindPhoneModel wxSmsModel = new WxBindPhoneModel(phone,code,3);
        RetrofitClient.getInstance().getApi().bindWxPhone(
                        new BaseRequestBody<>()
                                .structureRequest("WE_CHAT_LOGIN_TYPE", wxSmsModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BindPhBean>() {
                    @Override
                    public void onSuccess(BindPhBean object) {
                        wxBindPhone.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed bind leaves null here, which observers must tell apart from a
                        // BindPhBean.
                        wxBindPhone.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<String> tokenCode = new MutableLiveData<>();
    public MutableLiveData<String> getTokenCode() {
        return tokenCode;
    }
    /**
     * 发送短信验证码
     */
    public void getTokenCode(String phone) {
        // UserModel is built with its no-argument constructor, so the WE_CHAT_SEND_SMS body is
        // whatever that default instance holds.
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi().tokenCode(
                        new BaseRequestBody<>()
                                .structureRequest("WE_CHAT_SEND_SMS", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        tokenCode.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        tokenCode.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<String> verCode = new MutableLiveData<>();
    public MutableLiveData<String> getVerCode() {
        return verCode;
    }
    /**
     * 发送验证码 -账号密码
     */
    public void getVerCode(String phone) {
        // The phone goes into VerCodeModel for USER_PHONE_SENDMESG. The reply lands in verCode,
        // apart from the other SMS results, so each screen can observe its own flow.
        VerCodeModel verCodeModel = new VerCodeModel(phone);
        RetrofitClient.getInstance().getApi().verCode(
                        new BaseRequestBody<>()
                                .structureRequest("USER_PHONE_SENDMESG", verCodeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        verCode.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        verCode.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<String> settingPass = new MutableLiveData<>();
    public MutableLiveData<String> getSettingPass() {
        return settingPass;
    }
    /**
     * 设置密码
     */
    public void getSettingPass(String pass) {
        // Only the new password string goes into SettingPassModel, and no length or confirmation
        // check runs here before USER_LOGIN_PHONE_PWD is sent.
        SettingPassModel settingPassModel = new SettingPassModel(pass);
        RetrofitClient.getInstance().getApi().settingPass(
                        new BaseRequestBody<>()
                                .structureRequest("USER_LOGIN_PHONE_PWD", settingPassModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        settingPass.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        settingPass.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<LoginBean> userLogin = new MutableLiveData<>();
    public MutableLiveData<LoginBean> getUserLogin() {
        return userLogin;
    }
    /**
     * 账号密码-登录
     */
    public void getUserLogin(String phone,String pass) {
        // Phone and password go into UserLoginModel for USER_PHONE_LOGIN. The same model type
        // carries phone and new password in getUserForgetPwd.
        UserLoginModel userLoginModel = new UserLoginModel(phone,pass);
        RetrofitClient.getInstance().getApi().userLogin(
                        new BaseRequestBody<>()
                                .structureRequest("USER_PHONE_LOGIN", userLoginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean object) {
                        // Each login route posts to its own field, so a screen that offers several
                        // of them has to observe userLogin, wxLogin and loginToken separately.
                        userLogin.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        userLogin.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Holds the USER_GET_INFO_APP reply. Like every field here it keeps its last value, so an
     * observer attaching later sees the previous user until a new call posts.
     */
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();
    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }
    /**
     * 获取登录用户信息
     */
    public void getUserBean(String token) {
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi().userBean(
                        new BaseRequestBody<>()
                                .structureRequest("USER_GET_INFO_APP", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean object) {
                        userBean.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        userBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Each ViewModel instance keeps its own agreement result, so this field is independent of the
     * one in LockedViewModel even though the request is the same.
     */
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();
    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }
    /**
     * 按类型获取协议内容
     */
    public void getAgreeBean(String type) {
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

    private MutableLiveData<String> bindDevice = new MutableLiveData<>();
    public MutableLiveData<String> getBindDevice() {
        return bindDevice;
    }
    /**
     * 绑定设备信息
     */
    public void getBindDevice(String id) {
        // The platform is the fixed string android, and the device id is read from SpUtils under
        // the key DEVICE_ID at call time. It must therefore be saved there before this call, or
        // whatever decodeString returns for a missing key is sent instead.
        BindDeviceModel model = new BindDeviceModel("android", SpUtils.decodeString("DEVICE_ID"));
        RetrofitClient.getInstance().getApi().bindDevice(
                        new BaseRequestBody<>()
                                .structureRequest("APP_USER_UPDATE_DEVICE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        bindDevice.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        bindDevice.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<String> userPhoneSendmesgNotoken = new MutableLiveData<>();
    public MutableLiveData<String> getUserPhoneSendmesgNotoken() {
        return userPhoneSendmesgNotoken;
    }
    /**
     * 发送验证码-不带token
     */
    public void getUserPhoneSendmesgNotoken(String phone,String type) {
        // Reuses LoginModel with a null code and the caller's type, so one model class serves both
        // code login and this code request.
        LoginModel loginModel = new LoginModel(phone,null,type);
        RetrofitClient.getInstance().getApi().userPhoneSendmesgNotoken(
                        new BaseRequestBody<>()
                                .structureRequest("USER_PHONE_SENDMESG_NOTOKEN", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        userPhoneSendmesgNotoken.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        userPhoneSendmesgNotoken.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }

    private MutableLiveData<String> userForgetPwd = new MutableLiveData<>();
    public MutableLiveData<String> getUserForgetPwd() {
        return userForgetPwd;
    }
    /**
     * 忘记密码修改密码
     */
    public void getUserForgetPwd(String phone ,String pass) {
        // The reset sends phone and new password in UserLoginModel under USER_FORGET_PWD, and no
        // verification code is part of this request.
        UserLoginModel loginModel = new UserLoginModel(phone,pass);
        RetrofitClient.getInstance().getApi().userForgetPwd(
                        new BaseRequestBody<>()
                                .structureRequest("USER_FORGET_PWD", loginModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        userForgetPwd.postValue(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        // After a failed reset this field holds null until a later call posts
                        // again.
                        userForgetPwd.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            NewToastUtils.show(message);
                        }
                    }
                });
    }
}
