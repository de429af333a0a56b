/*
 * Backs the draw list screen with nine MutableLiveData streams, each filled by the same-named
 * method that takes arguments. Six requests go through Retrofit with BaseObserver: on failure they
 * post null and toast any non-empty message. The info and ranking queries use OkGo with a bearer
 * token read from SpUtils. The notification query uses OkHttpUtils and is given no header here.
 * The OkGo and OkHttpUtils callbacks parse the JSON themselves, and only some of their failure
 * paths post null.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.bean.BannerBean;
import com.pellania.mss.bean.CrystalBallBean;
import com.pellania.mss.bean.DmNoticeBean;
import com.pellania.mss.bean.HdBean;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.bean.PhbBean;
import com.pellania.mss.bean.QueryDrawBean;
import com.pellania.mss.bean.QueryInfoBean;
import com.pellania.mss.bean.TabListBean;
import com.pellania.mss.model.LuckDrawListModel;
import com.pellania.mss.model.QueryInfoModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okhttputils.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.RequestBody;

public class LuckDrawListViewModel extends AndroidViewModel {


    /**
     * Filled by getLuckDrawBean, which requests one page of the "LJSJ" list for a customer using
     * the caller's paging value.
     */
    private MutableLiveData<LuckDrawBean> luckDrawBean = new MutableLiveData<>();
    /**
     * Posted only when the parsed status is 200 or on a transport error. Other statuses leave it
     * holding whatever it last held.
     */
    private MutableLiveData<QueryInfoBean> queryInfo = new MutableLiveData<>();
    /**
     * Receives every reply that parses, with no status check, or null on error.
     */
    private MutableLiveData<QueryDrawBean> queryDrawBean = new MutableLiveData<>();
    private MutableLiveData<DmNoticeBean> dmNoticeBean = new MutableLiveData<>();
    private MutableLiveData<BannerBean> bannerBean = new MutableLiveData<>();
    private MutableLiveData<CrystalBallBean> crystalBallBean = new MutableLiveData<>();
    private MutableLiveData<TabListBean> tabListDrawBean = new MutableLiveData<>();

    /**
     * Filled by getHdBean through Retrofit.
     */
    private MutableLiveData<HdBean> hdBean = new MutableLiveData<>();
    /**
     * Filled by getPhbBean through OkGo. Only status "200" or a transport error changes it.
     */
    private MutableLiveData<PhbBean> phbBean = new MutableLiveData<>();

    public LuckDrawListViewModel(Application application) {
        super(application);
    }




    public MutableLiveData<LuckDrawBean> getLuckDrawBean() {
        return luckDrawBean;
    }

    // 抽盒列表
    public void getLuckDrawBean(String customerId, String boxSetId, String paging) {
        // This five-argument constructor takes the type code first and adds paging, while
        // LotteryNoticeViewModel uses a four-argument form with the customer id first. Keep the
        // order this constructor defines.
        LuckDrawListModel luckDrawListModel = new LuckDrawListModel("LJSJ", boxSetId, 10, customerId, paging);
        RetrofitClient.getInstance().getApi()
                .luckDrawList(new BaseRequestBody<LuckDrawListModel>().structureRequest("BOX_SET_LIST_APP_QUERY", luckDrawListModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean luckDrawBean) {
                        // Qualified because the parameter shadows the field. onFailure below needs
                        // no qualifier since it has no such parameter.
                        LuckDrawListViewModel.this.luckDrawBean.postValue(luckDrawBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        luckDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<QueryInfoBean> getQueryInfo() {
        return queryInfo;
    }

    public void getQueryInfo(List<String> packIds) {
        QueryInfoModel userModel = new QueryInfoModel(packIds);
        RequestBody body =
                new BaseRequestBody<QueryInfoModel>().structureRequest("DRAW_QUERY_LEVELS_AND_PS", userModel);
        OkGo.<String>post("https://fc.example/proxy/api/")
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.decodeString("TOKEN")) ? "" : "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The status is numeric here and is read from the parsed body.
                        QueryInfoBean queryDrawBean = new Gson().fromJson(response.body(), QueryInfoBean.class);
                        // Unlike the same query in LotteryNoticeViewModel, the 400 and
                        // other-status branches only toast and do not post. Observers get no null
                        // and keep the previous value.
                        if (queryDrawBean.getStatus() == 200) {
                            queryInfo.postValue(queryDrawBean);
                        } else if (queryDrawBean.getStatus() == 400) {
                            NewToastUtils.show(queryDrawBean.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors, unlike non-200 statuses, do post null, so a failure
                        // can look different to observers depending on where it happened.
                        queryInfo.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

    public MutableLiveData<QueryDrawBean> getQueryDrawBean() {
        return queryDrawBean;
    }

    public void getQueryDrawBean(String customerId) {
        UserModel userModel = new UserModel();
        // OkHttpUtils has its own callback type, with onSuccess(String, Call, Response) and
        // onError(Call, Response, Exception). That is why the fully qualified StringCallback is
        // used here instead of the imported OkGo one.
        OkHttpUtils.post("https://fc.example/proxy/api/")
                .requestBody(new BaseRequestBody<UserModel>().structureRequest("BOX_SET_LIST_APP_QUERY_NOTIFICATION", userModel))
                .execute(new com.lzy.okhttputils.callback.StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        // Every reply that parses is posted as is, so observers must check its
                        // status themselves.
                        QueryDrawBean queryDrawBean = new Gson().fromJson(s, QueryDrawBean.class);
                        LuckDrawListViewModel.this.queryDrawBean.postValue(queryDrawBean);
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        // Null is posted before the message check, so observers learn of the
                        // failure even when no toast appears.
                        queryDrawBean.postValue(null);
                        // no response when the request failed before reaching the server
                        if (response != null && !StringUtils.isEmpty(response.message()))
                            NewToastUtils.show(response.message());
                    }
                });
    }

    public MutableLiveData<DmNoticeBean> getDmNoticeBean() {
        return dmNoticeBean;
    }

    /**
     * Follows the Retrofit pattern of getLuckDrawBean, with an empty UserModel: only the operation
     * name "CONFIG_ANNOUNCING_SELECT" selects the data.
     */
    public void getDmNoticeBean(String customerId) {
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi()
                .dmNoticeBean(new BaseRequestBody<UserModel>().structureRequest("CONFIG_ANNOUNCING_SELECT", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DmNoticeBean>() {
                    @Override
                    public void onSuccess(DmNoticeBean dmNoticeBean) {
                        LuckDrawListViewModel.this.dmNoticeBean.postValue(dmNoticeBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        dmNoticeBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<BannerBean> getBannerBean() {
        return bannerBean;
    }

    public void getBannerBean(String customerId) {
        UserModel userModel = new UserModel();
        // The operation "CONFIG_BANNER_APPSELECT" with an empty model. A null post marks failure.
        RetrofitClient.getInstance().getApi()
                .luckBanner(new BaseRequestBody<UserModel>().structureRequest("CONFIG_BANNER_APPSELECT", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean bannerBean) {
                        LuckDrawListViewModel.this.bannerBean.postValue(bannerBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        bannerBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<CrystalBallBean> getCrystalBallBean() {
        return crystalBallBean;
    }

    public void getCrystalBallBean(String customerId) {
        UserModel userModel = new UserModel();
        // The operation "CONFIG_FMSJ_SELECTAPP" with an empty model. The result goes to
        // crystalBallBean, or null on failure.
        RetrofitClient.getInstance().getApi()
                .crystalBall(new BaseRequestBody<UserModel>().structureRequest("CONFIG_FMSJ_SELECTAPP", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CrystalBallBean>() {
                    @Override
                    public void onSuccess(CrystalBallBean crystalBallBean) {
                        LuckDrawListViewModel.this.crystalBallBean.postValue(crystalBallBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        crystalBallBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<TabListBean> getTabListDrawBean() {
        return tabListDrawBean;
    }

    public void getTabListDrawBean(String customerId) {
        UserModel userModel = new UserModel();
        // The operation "APP_TAB_QUERY" with an empty model, posting a TabListBean or null.
        RetrofitClient.getInstance().getApi()
                .tabList(new BaseRequestBody<UserModel>().structureRequest("APP_TAB_QUERY", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TabListBean>() {
                    @Override
                    public void onSuccess(TabListBean tabListBean) {
                        LuckDrawListViewModel.this.tabListDrawBean.postValue(tabListBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        tabListDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<HdBean> getHdBean() {
        return hdBean;
    }

    public void getHdBean(String customerId) {
        UserModel userModel = new UserModel();
        // The operation "CONFIG_HUODNG_APPSELECT" with an empty model, posting the bean or null.
        RetrofitClient.getInstance().getApi()
                .HdBean(new BaseRequestBody<UserModel>().structureRequest("CONFIG_HUODNG_APPSELECT", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<HdBean>() {
                    @Override
                    public void onSuccess(HdBean hdBean) {
                        LuckDrawListViewModel.this.hdBean.postValue(hdBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        hdBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            NewToastUtils.show(message);
                    }
                });
    }

    public MutableLiveData<PhbBean> getPhbBean() {
        return phbBean;
    }

    public void getPhbBean(String customerId) {
        UserModel userModel = new UserModel();
        RequestBody body =
                new BaseRequestBody<UserModel>().structureRequest("GET_ALL_RANK_LIST_CONFIG", userModel);
        // Sent like getQueryInfo: the Authorization header is empty when no TOKEN is stored and
        // "Bearer " plus the token otherwise. SpUtils is read twice for this.
        OkGo.<String>post("https://fc.example/proxy/api/")
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.decodeString("TOKEN")) ? "" : "Bearer " + SpUtils.decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PhbBean targetMyCurseBean = new Gson().fromJson(response.body(), PhbBean.class);
                        // The status is a string here, unlike the numeric status of QueryInfoBean,
                        // so it must equal "200" exactly. Only that case posts the bean.
                        if (targetMyCurseBean.getStatus().equals("200")) {
                            phbBean.postValue(targetMyCurseBean);
                        } else if (targetMyCurseBean.getStatus().equals("1403") ||
                                targetMyCurseBean.getStatus().equals("1406") ||
                                targetMyCurseBean.getStatus().equals("1407") ||
                                targetMyCurseBean.getStatus().equals("400")) {
                            NewToastUtils.show(targetMyCurseBean.getMsg());
                        } else if (targetMyCurseBean.getStatus().equals("402") ||
                                targetMyCurseBean.getStatus().equals("403") ||
                                targetMyCurseBean.getStatus().equals("401") ||
                                targetMyCurseBean.getStatus().equals("1405")) {
                            NewToastUtils.show("");
                        } else if (targetMyCurseBean.getStatus().equals("1404")) {
                            NewToastUtils.show("请进行人脸核验");
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only a transport error posts null here. Every status branch above except
                        // "200" leaves phbBean unchanged.
                        phbBean.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

}
