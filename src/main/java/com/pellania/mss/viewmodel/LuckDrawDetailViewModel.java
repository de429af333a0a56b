/*
 * Backs a lottery box detail screen. Each feature pairs one MutableLiveData with a method that
 * sends one request and posts the outcome into it. Most requests wrap an action name and a model
 * with BaseRequestBody.structureRequest, send it through RetrofitClient's API and receive the
 * answer in a BaseObserver; the draw notification query instead posts with OkHttpUtils and parses
 * the body with Gson. On success the response object is posted; on failure null is posted and any
 * non-empty message is shown as a toast. Screens observe through the no-argument getter and start
 * a fetch through the overload that takes arguments; the requests are independent and may run in
 * any order or overlap.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.BoxBean;
import com.pellania.mss.bean.DmNoticeBean;
import com.pellania.mss.bean.GoodsInfoBean;
import com.pellania.mss.bean.LotteryBean;
import com.pellania.mss.bean.LotteryDetailBean;
import com.pellania.mss.bean.LotteryDetailsBean;
import com.pellania.mss.bean.LotteryDrawBean;
import com.pellania.mss.bean.PageLookBean;
import com.pellania.mss.bean.QueryDrawBean;
import com.pellania.mss.bean.RecodeBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.model.AddCollModel;
import com.pellania.mss.model.BindZfbModel;
import com.pellania.mss.model.BoxModel;
import com.pellania.mss.model.CancelSubModel;
import com.pellania.mss.model.ChangeBoxModel;
import com.pellania.mss.model.GoodsInfoModel;
import com.pellania.mss.model.LotteryModel;
import com.pellania.mss.model.LotterysModel;
import com.pellania.mss.model.LuckDrawModel;
import com.pellania.mss.model.PageModel;
import com.pellania.mss.model.RechargeModel;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.SubModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.model.WxOrderModel;
import com.pellania.mss.model.WxRecodeModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds one LiveData per request for the whole ViewModel lifetime, so an observer attached once
 * sees every later result of that request, including the nulls posted on failure.
 */
public class LuckDrawDetailViewModel extends AndroidViewModel {

    /**
     * AndroidViewModel needs the Application, and ViewModelProvider's AndroidViewModelFactory
     * creates instances through exactly this one-argument constructor.
     */
    public LuckDrawDetailViewModel(Application application) {
        super(application);
    }

    //盒子详情页面数据
    private MutableLiveData<LotteryDetailBean> luckDrawBean = new MutableLiveData<>();

    /**
     * Getter and fetcher share a name and differ only in parameters: this no-argument form hands
     * out the LiveData to observe, and the two-argument form below fills it.
     */
    public MutableLiveData<LotteryDetailBean> getLuckDrawBean() {
        return luckDrawBean;
    }

    /**
     * Sends action BOX_SET_LIST_APP_QUERY_INFO1 with the box id and token in a LotteryModel. The
     * result lands in luckDrawBean, which is separate from lucksDrawBean (INFO2) and from
     * changeBoxBean, even though changeBoxBean uses the same LotteryDetailBean type.
     */
    public void getLuckDrawBean(String id,String token) {
        LotteryModel lotteryModel = new LotteryModel(id,token);
        // The same chain is used by every Retrofit call in this class: build the body, compose
        // with RxSchedulers.Obs_io_main(), then subscribe a BaseObserver whose onSuccess and
        // onFailure decide what is posted.
        RetrofitClient.getInstance().getApi()
                .lotteryDetailBean(new BaseRequestBody<LotteryModel>().structureRequest("BOX_SET_LIST_APP_QUERY_INFO1", lotteryModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LotteryDetailBean>() {
                    @Override
                    public void onSuccess(LotteryDetailBean luckDrawBean) {
                        // postValue may be called from any thread and hands the value to the main
                        // thread. If two results arrive before that hand-off runs, observers
                        // receive only the later one.
                        LuckDrawDetailViewModel.this.luckDrawBean.postValue(luckDrawBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        // Null is posted before the toast so observers can leave a loading state
                        // even when there is no message. Every observer of this LiveData must
                        // therefore treat null as failure.
                        LuckDrawDetailViewModel.this.luckDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //盒子详情数据
    private MutableLiveData<LotteryDetailsBean> lucksDrawBean = new MutableLiveData<>();

    /**
     * Second detail stream for the box. It differs from luckDrawBean only by the extra "s" in its
     * name and its bean type, so check the name before wiring an observer.
     */
    public MutableLiveData<LotteryDetailsBean> getLucksDrawBean() {
        return lucksDrawBean;
    }

    /**
     * Sends action BOX_SET_LIST_APP_QUERY_INFO2 with only the box id, wrapped in a LotterysModel.
     * No token is sent, unlike the INFO1 request above.
     */
    public void getLucksDrawBean(String id) {
        LotterysModel lotterysModel = new LotterysModel(id);
        RetrofitClient.getInstance().getApi()
                .lotteryDetailsBean(new BaseRequestBody<LotterysModel>().structureRequest("BOX_SET_LIST_APP_QUERY_INFO2", lotterysModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LotteryDetailsBean>() {
                    @Override
                    public void onSuccess(LotteryDetailsBean lotteryDetailsBean) {
                        LuckDrawDetailViewModel.this.lucksDrawBean.postValue(lotteryDetailsBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.lucksDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //奖品概率数据
    private MutableLiveData<LotteryBean> lotteryBean = new MutableLiveData<>();

    public MutableLiveData<LotteryBean> getLotteryBean() {
        return lotteryBean;
    }

    /**
     * Fetches prize probabilities for one box with action APP_GET_BOX_PROBABILITY. The Retrofit
     * method used is the API's getBoxBean, not this ViewModel's getBoxBean, which loads the
     * switchable box list.
     */
    public void getLotteryBean(String id) {
        LuckDrawModel luckDrawModel = new LuckDrawModel(id);
        RetrofitClient.getInstance().getApi()
                .getBoxBean(new BaseRequestBody<LuckDrawModel>().structureRequest("APP_GET_BOX_PROBABILITY", luckDrawModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LotteryBean>() {
                    @Override
                    public void onSuccess(LotteryBean lotteryBean) {
                        LuckDrawDetailViewModel.this.lotteryBean.postValue(lotteryBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.lotteryBean.postValue(null);
                        if (!result.isEmpty()) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //抽取记录请求
    private MutableLiveData<RecodeBean> recodeBean = new MutableLiveData<>();

    public MutableLiveData<RecodeBean> getRecodeBean() {
        return recodeBean;
    }

    /**
     * Loads draw records for one lottery in a single request (action APP_DRAW_QUERY_INFO). It uses
     * the same API method and bean type as the paged variant below but posts into its own
     * LiveData.
     */
    public void getRecodeBean(String lotteryId) {
        LuckDrawModel luckDrawModel = new LuckDrawModel(lotteryId);
        RetrofitClient.getInstance().getApi()
                .recodeBean(new BaseRequestBody<LuckDrawModel>().structureRequest("APP_DRAW_QUERY_INFO", luckDrawModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RecodeBean>() {
                    @Override
                    public void onSuccess(RecodeBean recodeBean) {
                        LuckDrawDetailViewModel.this.recodeBean.postValue(recodeBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.recodeBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //分页抽取记录请求
    private MutableLiveData<RecodeBean> recodeWxBean = new MutableLiveData<>();

    /**
     * Paged draw records are kept apart from recodeBean, so a page result never overwrites the
     * one-shot record list and vice versa.
     */
    public MutableLiveData<RecodeBean> getRecodeWxBean() {
        return recodeWxBean;
    }


    /**
     * Sends action APP_DRAW_QUERY_INFINITE_INFO with the lottery id and the caller's nextToken.
     * The token is not stored here, so the caller must keep the token from each page's result and
     * pass it back to fetch the next page.
     */
    public void getRecodeWxBean(String lotteryId, String nextToken) {
        WxRecodeModel wxRecodeModel = new WxRecodeModel(lotteryId, nextToken);
        RetrofitClient.getInstance().getApi()
                .recodeBean(new BaseRequestBody<WxRecodeModel>().structureRequest("APP_DRAW_QUERY_INFINITE_INFO", wxRecodeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RecodeBean>() {
                    @Override
                    public void onSuccess(RecodeBean recodeBean) {
                        LuckDrawDetailViewModel.this.recodeWxBean.postValue(recodeBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.recodeWxBean.postValue(null);
                        if (!result.isEmpty()) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //发送切换的盒子详情请求
    private MutableLiveData<LotteryDetailBean> changeBoxBean = new MutableLiveData<>();

    public MutableLiveData<LotteryDetailBean> getChangeBoxBean() {
        return changeBoxBean;
    }

    /**
     * Sends action BOX_SET_LIST_APP_QUERY_CHANGE_BOX with id, loadId and status in a
     * ChangeBoxModel. The answer has the same LotteryDetailBean type as the detail page but goes
     * to changeBoxBean, so luckDrawBean observers are not triggered.
     */
    public void getChangeBoxBean(String id, String loadId,int status ) {
        ChangeBoxModel changeBoxModel = new ChangeBoxModel(id, loadId, status);
        RetrofitClient.getInstance().getApi()
                .changeBoxBean(new BaseRequestBody<ChangeBoxModel>().structureRequest("BOX_SET_LIST_APP_QUERY_CHANGE_BOX", changeBoxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LotteryDetailBean>() {
                    @Override
                    public void onSuccess(LotteryDetailBean changeBoxBean) {
                        LuckDrawDetailViewModel.this.changeBoxBean.postValue(changeBoxBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.changeBoxBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //获取切换的盒子列表请求
    private MutableLiveData<BoxBean> boxBean = new MutableLiveData<>();

    public MutableLiveData<BoxBean> getBoxBean() {
        return boxBean;
    }

    /**
     * BoxModel is filled through setters: initBoxId takes id and nextToken takes token. Paging is
     * the caller's job, which passes back whatever token the previous BoxBean returned.
     */
    public void getBoxBean(String id, String token) {
        BoxModel boxModel = new BoxModel();
        boxModel.setInitBoxId(id);
        boxModel.setNextToken(token);
        RetrofitClient.getInstance().getApi()
                .changedBox(new BaseRequestBody<BoxModel>().structureRequest("BOX_SET_LIST_APP_QUERY_BOXES", boxModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BoxBean>() {
                    @Override
                    public void onSuccess(BoxBean ruleBean) {
                        LuckDrawDetailViewModel.this.boxBean.postValue(ruleBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.boxBean.postValue(null);
                        if (!result.isEmpty()) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //添加收藏请求
    private MutableLiveData<String> addColl = new MutableLiveData<>();

    /**
     * No-argument getter for the add-favorite result. The String overload below triggers the
     * request.
     */
    public MutableLiveData<String> getAddColl() {
        return addColl;
    }

    /**
     * Adds a favorite with action ADD_FAVORITE. The item type is fixed to "box", so this call can
     * only mark boxes, using the given id.
     */
    public void getAddColl(String id) {
        AddCollModel addCollModel = new AddCollModel(id, "box");
        RetrofitClient.getInstance().getApi()
                .addColl(new BaseRequestBody<>().structureRequest("ADD_FAVORITE", addCollModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String sign) {
                        // The success string from the server is posted unchanged; observers
                        // receive null only on failure.
                        LuckDrawDetailViewModel.this.addColl.postValue(sign);

                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.addColl.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //取消收藏记录
    private MutableLiveData<String> cancelColl = new MutableLiveData<>();

    /**
     * Named like an action but only returns the LiveData for the cancel-favorite result. The
     * String overload sends the request.
     */
    public MutableLiveData<String> putCancelColl() {
        return cancelColl;
    }

    /**
     * Uses the same AddCollModel shape as adding, with id and fixed type "box". Only the action
     * name DELETE_FAVORITE makes this a removal.
     */
    public void putCancelColl(String id) {
        AddCollModel cancelCollModel = new AddCollModel(id, "box");
        RetrofitClient.getInstance().getApi()
                .cancelColl(new BaseRequestBody<>().structureRequest("DELETE_FAVORITE", cancelCollModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String sign) {
                        LuckDrawDetailViewModel.this.cancelColl.postValue(sign);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.cancelColl.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }


    //发送抽签请求
    private MutableLiveData<LotteryDrawBean> lotteryDrawBean = new MutableLiveData<>();

    public MutableLiveData<LotteryDrawBean> getLotteryDrawBean() {
        return lotteryDrawBean;
    }

    /**
     * Maps the caller's type to the action name. The model carries only the box id, so the draw
     * count is chosen by the action alone. For example, type 3 sends "DRAW_TEN", type 4 sends
     * "DRAW_ALL", and any value outside 1..4, such as 0, keeps the initial "DRAW_ONE".
     */
    public void getLotteryDrawBean(String id, int type) {
        LuckDrawModel luckDrawModel = new LuckDrawModel(id);
        // The initial value is what the default branch leaves in place, so an unknown type still
        // sends a single draw rather than no request.
        String drawNmber = "DRAW_ONE";
        switch (type) {
            case 1:
                //单抽时
                drawNmber = "DRAW_ONE";
                break;
            case 2:
                //三连抽
                drawNmber = "DRAW_THREE";
                break;
            case 3:
                //十连抽
                drawNmber = "DRAW_TEN";
                break;
            case 4:
                //全部抽取
                drawNmber = "DRAW_ALL";
                break;
            default:
                break;
        }
        // No generic type is given to BaseRequestBody here, unlike most calls; the draw result is
        // posted to lotteryDrawBean whatever draw count was sent.
        RetrofitClient.getInstance().getApi()
                .lotteryDrawBean(new BaseRequestBody<>().structureRequest(drawNmber, luckDrawModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LotteryDrawBean>() {
                    @Override
                    public void onSuccess(LotteryDrawBean lotteryDrawBean) {
                        LuckDrawDetailViewModel.this.lotteryDrawBean.postValue(lotteryDrawBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.lotteryDrawBean.postValue(null);
                        // When the failure message equals one exact server text, a fixed different
                        // toast is shown instead. Any other non-empty message is shown as it came.
                        // Null is posted in both cases.
                        if (result.equals("欧气不够")) {
                            if (!StringUtils.isEmpty(result)) {
                                NewToastUtils.show("模晶不足");
                            }
                        } else {
                            if (!StringUtils.isEmpty(result)) {
                                NewToastUtils.show(result);
                            }
                        }
                    }
                });
    }

    //获取用户信息请求
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();

    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    /**
     * Sends action USER_GET_INFO_APP with a UserModel from its no-argument constructor. The
     * lotteryId argument does not appear in the request.
     */
    public void getUserBean(String lotteryId) {
        UserModel luckDrawModel = new UserModel();
        RetrofitClient.getInstance().getApi()
                .userBean(new BaseRequestBody<UserModel>().structureRequest("USER_GET_INFO_APP", luckDrawModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        LuckDrawDetailViewModel.this.userBean.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.userBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //发送微信支付请求
    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Creates a WeChat payment preorder for orderNo with action WECHAT_PAY_PREORDER2 and posts the
     * resulting WxOrderBean for the screen to start payment.
     */
    public void getWxOrderBean(String orderNo) {
        WxOrderModel wxOrderModel = new WxOrderModel(orderNo);
        RetrofitClient.getInstance().getApi()
                .wxOrder(new BaseRequestBody<WxOrderModel>().structureRequest("WECHAT_PAY_PREORDER2", wxOrderModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<WxOrderBean>() {
                    @Override
                    public void onSuccess(WxOrderBean wxOrderBean) {
                        LuckDrawDetailViewModel.this.wxOrderBean.postValue(wxOrderBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.wxOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }


    //发送微信支付查询请求
    private MutableLiveData<String> wxSearch = new MutableLiveData<>();

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Queries the WeChat recharge result for the same order number with action
     * WECHAT_PAY_RECHARGE. The raw success string is posted. Nothing here makes sure the preorder
     * request ran first.
     */
    public void getWxSearch(String orderNo) {
        RechargeModel rechargeModel = new RechargeModel(orderNo);
        RetrofitClient.getInstance().getApi()
                .wxSearch(new BaseRequestBody<RechargeModel>().structureRequest("WECHAT_PAY_RECHARGE", rechargeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String wxOrderBean) {
                        LuckDrawDetailViewModel.this.wxSearch.postValue(wxOrderBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.wxSearch.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //发送支付宝支付请求
    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * Alipay preorder uses the same WxOrderModel holding only the order number. The action name
     * "Ali_PAY_PREORDER2" is spelled with this exact capitalization.
     */
    public void getZfbOrderBean(String orderNo) {
        WxOrderModel wxOrderModel = new WxOrderModel(orderNo);
        RetrofitClient.getInstance().getApi()
                .zfbOrder(new BaseRequestBody<WxOrderModel>().structureRequest("Ali_PAY_PREORDER2", wxOrderModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ZfbOrderBean>() {
                    @Override
                    public void onSuccess(ZfbOrderBean wxOrderBean) {
                        LuckDrawDetailViewModel.this.zfbOrderBean.postValue(wxOrderBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.zfbOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //发送支付宝支付查询请求
    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Queries the Alipay recharge result with action "Ali_PAY_RECHARGE", mirroring the WeChat
     * query: same RechargeModel, raw string result, null on failure.
     */
    public void getZfbSearch(String orderNo) {
        RechargeModel rechargeModel = new RechargeModel(orderNo);
        RetrofitClient.getInstance().getApi()
                .zfbSearch(new BaseRequestBody<RechargeModel>().structureRequest("Ali_PAY_RECHARGE", rechargeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String wxOrderBean) {
                        LuckDrawDetailViewModel.this.zfbSearch.postValue(wxOrderBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.zfbSearch.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //    发送查询请求
    private MutableLiveData<QueryDrawBean> queryDrawBean = new MutableLiveData<>();

    public MutableLiveData<QueryDrawBean> getQueryDrawBean() {
        return queryDrawBean;
    }

    /**
     * Unlike every other fetch, this one skips Retrofit and the RxSchedulers transformer. It posts
     * the structured body to a fixed endpoint with OkHttpUtils and gets the raw body string in a
     * StringCallback. Only the notification action and an empty UserModel are sent.
     */
    public void getQueryDrawBean(String lotteryId) {
        UserModel userModel = new UserModel();
        OkHttpUtils.post("https://functions.example/2016-08-15/proxy/app-mq/api/")
                .requestBody(new BaseRequestBody<>().structureRequest("BOX_SET_LIST_APP_QUERY_NOTIFICATION", userModel))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        // The whole response body is mapped directly onto QueryDrawBean. Malformed
                        // JSON makes fromJson throw JsonSyntaxException before postValue runs, so
                        // nothing is posted in that case.
                        QueryDrawBean queryDrawBean = gson.fromJson(s, QueryDrawBean.class);
                        LuckDrawDetailViewModel.this.queryDrawBean.postValue(queryDrawBean);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The library's default onError handling runs first; then null is posted
                        // so observers see the failure like the Retrofit-based calls.
                        super.onError(call, response, e);
                        LuckDrawDetailViewModel.this.queryDrawBean.postValue(null);
                        // 网络失败时没有响应
                        if (response != null && !StringUtils.isEmpty(response.message())) {
                            // response.message() is the HTTP reason phrase, not a server error
                            // text. It can be empty (for example over HTTP/2), which the isEmpty
                            // check above skips.
                            NewToastUtils.show(response.message());
                        }
                    }
                });
    }


    //获取公告请求
    private MutableLiveData<DmNoticeBean> dmNoticeBean = new MutableLiveData<>();

    public MutableLiveData<DmNoticeBean> getDmNoticeBean() {
        return dmNoticeBean;
    }

    /**
     * Loads notices with action CONFIG_ANNOUNCING_SELECT and an empty UserModel. The id argument
     * is not part of the request.
     */
    public void getDmNoticeBean(String id) {
        UserModel luckDrawModel = new UserModel();
        RetrofitClient.getInstance().getApi()
                .dmNoticeBean(new BaseRequestBody<UserModel>().structureRequest("CONFIG_ANNOUNCING_SELECT", luckDrawModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DmNoticeBean>() {
                    @Override
                    public void onSuccess(DmNoticeBean dmNoticeBean) {
                        LuckDrawDetailViewModel.this.dmNoticeBean.postValue(dmNoticeBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.dmNoticeBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //获取商品详情请求
    private MutableLiveData<GoodsInfoBean> goodsInfo = new MutableLiveData<>();

    public MutableLiveData<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    /**
     * Fetches goods details by id with action APP_QUERY_GOODS_INFO, using a GoodsInfoModel.
     */
    public void getGoodsInfo(String id) {
        GoodsInfoModel goodsInfoModel = new GoodsInfoModel(id);
        RetrofitClient.getInstance().getApi()
                .goodsInfo(new BaseRequestBody<GoodsInfoModel>().structureRequest("APP_QUERY_GOODS_INFO", goodsInfoModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<GoodsInfoBean>() {
                    @Override
                    public void onSuccess(GoodsInfoBean goodsInfoBean) {
                        LuckDrawDetailViewModel.this.goodsInfo.postValue(goodsInfoBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.goodsInfo.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //统计进入页面请求
    private MutableLiveData<String> enterPage = new MutableLiveData<>();

    public MutableLiveData<String> getEnterPage() {
        return enterPage;
    }

    /**
     * Reports entering a page with PageModel("Box", id). Leave and viewing-count calls build the
     * same model and differ only in action name, so they refer to the same page only when given
     * the same id.
     */
    public void getEnterPage(String id) {
        PageModel pageModel = new PageModel("Box", id);
        RetrofitClient.getInstance().getApi()
                .pageEnter(new BaseRequestBody<PageModel>().structureRequest("PAGE_ENTER", pageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        LuckDrawDetailViewModel.this.enterPage.postValue(bean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.enterPage.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //统计离开页面请求
    private MutableLiveData<String> leavePage = new MutableLiveData<>();

    public MutableLiveData<String> getLeavePage() {
        return leavePage;
    }

    /**
     * Reports leaving the page with action PAGE_LEAVE. Nothing here pairs it with an earlier
     * PAGE_ENTER; the caller decides when both are sent.
     */
    public void getLeavePage(String id) {
        PageModel pageModel = new PageModel("Box", id);
        RetrofitClient.getInstance().getApi()
                .pageLeave(new BaseRequestBody<PageModel>().structureRequest("PAGE_LEAVE", pageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String maxWarnClickBean) {
                        LuckDrawDetailViewModel.this.leavePage.postValue(maxWarnClickBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.leavePage.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //统计在线人数请求
    private MutableLiveData<PageLookBean> lookPage = new MutableLiveData<>();

    public MutableLiveData<PageLookBean> getLookPage() {
        return lookPage;
    }

    /**
     * Asks for the current viewer count of the box page with action GET_PAGE_VIEWING and posts the
     * resulting PageLookBean.
     */
    public void getLookPage(String id) {
        PageModel pageModel = new PageModel("Box", id);
        RetrofitClient.getInstance().getApi()
                .pageLookBean(new BaseRequestBody<PageModel>().structureRequest("GET_PAGE_VIEWING", pageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<PageLookBean>() {
                    @Override
                    public void onSuccess(PageLookBean maxWarnClickBean) {
                        LuckDrawDetailViewModel.this.lookPage.postValue(maxWarnClickBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.lookPage.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //获取玩法介绍详情请求
    private MutableLiveData<RuleBean> ruleBean = new MutableLiveData<>();

    public MutableLiveData<RuleBean> getRuleBean() {
        return ruleBean;
    }

    /**
     * Loads play-rule text with action DIC_SELECT_DATA and the fixed key "PLAY_TEXT". The pageId
     * argument is not used in the request.
     */
    public void getRuleBean(String pageId) {
        AgreeModel ruleModel = new AgreeModel("PLAY_TEXT");
        RetrofitClient.getInstance().getApi()
                .ruleBean(new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", ruleModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean ruleBean) {
                        LuckDrawDetailViewModel.this.ruleBean.postValue(ruleBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.ruleBean.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //发送订阅请求
    private MutableLiveData<String> sub = new MutableLiveData<>();

    public MutableLiveData<String> getSub() {
        return sub;
    }

    /**
     * Subscribes to an upcoming box with action APP_SUBSCRIBE_UPCOMING. Fixed values "body",
     * "android" and "1" fill the rest of the SubModel; the cancel overload sends the same action
     * with "0" as its flag.
     */
    public void getSub(String boxId, long time, String size, String remark) {
        SubModel subModel = new SubModel(boxId, time, size, "body", remark, "android", "1");
        RetrofitClient.getInstance().getApi()
                .subLottery(new BaseRequestBody<SubModel>().structureRequest("APP_SUBSCRIBE_UPCOMING", subModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String dmNoticeBean) {
                        LuckDrawDetailViewModel.this.sub.postValue(dmNoticeBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.sub.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //取消订阅请求
    public void getSub(String lotteryId) {
        // Cancel shares the sub LiveData with the subscribe overload. An observer cannot tell from
        // the value which call produced it, so the caller must remember whether it last subscribed
        // or cancelled.
        CancelSubModel cancelSubModel = new CancelSubModel(lotteryId, "0");
        RetrofitClient.getInstance().getApi()
                .subLottery(new BaseRequestBody<CancelSubModel>().structureRequest("APP_SUBSCRIBE_UPCOMING", cancelSubModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String dmNoticeBean) {
                        LuckDrawDetailViewModel.this.sub.postValue(dmNoticeBean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.sub.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //获取支付宝授权码
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }


    /**
     * Requests an Alipay sign string with action ALI_PAY_GETSIGN and an empty UserModel. The
     * accessToken argument does not enter the request.
     */
    public void getZfbSign(String accessToken) {
        UserModel accessTokenModel = new UserModel();
        RetrofitClient.getInstance().getApi()
                .getAliSign(new BaseRequestBody<UserModel>().structureRequest("ALI_PAY_GETSIGN", accessTokenModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String sign) {
                        LuckDrawDetailViewModel.this.zfbSign.postValue(sign);

                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.zfbSign.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

    //发送支付宝授权码网络请求为后台绑定账号
    private MutableLiveData<String> bindZfb = new MutableLiveData<>();

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    /**
     * Sends the given result string in a BindZfbModel with action ALI_PAY_BIND. Inside onFailure
     * below, the parameter also named result hides this method parameter, so there it refers to
     * the error message.
     */
    public void getBindZfb(String result) {
        BindZfbModel bindZfbModel = new BindZfbModel(result);
        RetrofitClient.getInstance().getApi()
                .bindZfb(new BaseRequestBody<BindZfbModel>().structureRequest("ALI_PAY_BIND", bindZfbModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // The bind response string is posted unchanged. Observers of bindZfb get
                        // null on failure, after any toast has been queued.
                        LuckDrawDetailViewModel.this.bindZfb.postValue(bean);
                    }

                    @Override
                    public void onFailure(String result) {
                        LuckDrawDetailViewModel.this.bindZfb.postValue(null);
                        if (!StringUtils.isEmpty(result)) {
                            NewToastUtils.show(result);
                        }
                    }
                });
    }

}
