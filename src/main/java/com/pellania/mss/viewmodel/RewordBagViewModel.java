/*
 * Wraps a set of server calls, each exposed as a LiveData getter paired with an overloaded method
 * of the same name that starts the call. Every request method builds a request model, wraps it
 * with BaseRequestBody.structureRequest under a fixed action name, sends it through the shared
 * RetrofitClient API, composes it with RxSchedulers.Obs_io_main and subscribes a BaseObserver. On
 * success the returned value is posted into the matching LiveData. On failure null is posted and
 * the message is shown as a toast only when it is not empty, so observers must treat null as the
 * failure signal rather than as an empty result.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseObserver;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.api.RxSchedulers;
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.bean.PostAgeBen;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.ApplyDeliverModel;
import com.pellania.mss.model.BindZfbModel;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.model.PostAageModel;
import com.pellania.mss.model.RechargeModel;
import com.pellania.mss.model.RewordBagModel;
import com.pellania.mss.model.RewordListModel;
import com.pellania.mss.model.RewordListOneModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.model.WxOrderModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

import java.util.List;

public class RewordBagViewModel extends AndroidViewModel {

    /**
     * Holds the count from either getBagNum overload as the server's raw string; both overloads
     * write here, so an observer sees whichever response arrived last.
     */
    private MutableLiveData<String> bagNum = new MutableLiveData<>();
    /**
     * Shared by both getNotShipBean overloads; the two request shapes fill the same LiveData, so a
     * screen that uses both cannot tell which request a value came from.
     */
    private MutableLiveData<NotShipBean> notShipBean = new MutableLiveData<>();
    private MutableLiveData<PostAgeBen> postAgeBean = new MutableLiveData<>();
    private MutableLiveData<String> applyDeliver = new MutableLiveData<>();
    /**
     * The wx and zfb order fields carry order responses, while the matching search fields carry
     * the string replies of the follow-up queries that take an outTradeNo.
     */
    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> wxSearch = new MutableLiveData<>();
    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();
    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();
    /**
     * Filled with the RuleBean returned for the title passed to getAgreeBean, or null when that
     * call fails.
     */
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();
    private MutableLiveData<String> bindZfb = new MutableLiveData<>();

    public RewordBagViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }

    /**
     * Sends a RewordBagModel built from type alone; the two-argument overload differs only in also
     * passing wholeExcess, with the same action name and the same target LiveData.
     */
    public void getBagNum(int type) {
        RewordBagModel rewordBagOneModel = new RewordBagModel(type);
        RetrofitClient.getInstance().getApi().bagNum(new BaseRequestBody<>().structureRequest("GET_GOODS_LIST_TOTAL_COUNT", rewordBagOneModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                // postValue hands the value to the main thread asynchronously, so it works from
                // whatever thread the observer callback runs on; if two posts land before the main
                // thread runs, only the later one is delivered.
                bagNum.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                // Null is posted before the toast check, so observers are told of the failure even
                // when the message is empty and no toast appears.
                bagNum.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Same as the one-argument form except that wholeExcess is added to the model; results and
     * failures go to the same bagNum LiveData.
     */
    public void getBagNum(int type, int wholeExcess) {
        RewordBagModel rewordBagModel = new RewordBagModel(type, wholeExcess);
        RetrofitClient.getInstance().getApi().bagNum(new BaseRequestBody<>().structureRequest("GET_GOODS_LIST_TOTAL_COUNT", rewordBagModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                bagNum.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                bagNum.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<NotShipBean> getNotShipBean() {
        return notShipBean;
    }


    /**
     * Builds a RewordListModel from the caller's sort string and sort entries plus the fixed
     * values 0 and 10; the response replaces whatever notShipBean held, including a result from
     * the isDead overload.
     */
    public void getNotShipBean(String sort, List<RewordListModel.SortDTO> sortDTOList) {
        RewordListModel rewordListModel = new RewordListModel(0, sort, sortDTOList, 10);
        RetrofitClient.getInstance().getApi().rewordList(new BaseRequestBody<>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", rewordListModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<NotShipBean>() {
            @Override
            public void onSuccess(NotShipBean bean) {
                notShipBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                notShipBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Same action name, API method and target LiveData as the list-based overload, but the model
     * carries an isDead int instead of a list of sort entries.
     */
    public void getNotShipBean(String sort, int isDead) {
        RewordListOneModel rewordListOneModel = new RewordListOneModel(0, sort, isDead, 10);
        RetrofitClient.getInstance().getApi().rewordList(new BaseRequestBody<>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", rewordListOneModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<NotShipBean>() {
            @Override
            public void onSuccess(NotShipBean bean) {
                notShipBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                notShipBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<PostAgeBen> getPostAgeBean() {
        return postAgeBean;
    }

    /**
     * Sends date, policyId and the goods list under GET_PROTECT_PRICE; the goods items are
     * LockModel.GoodsDTO, the same type SelectRewordViewModel sends in its lock request.
     */
    public void getPostAgeBean(String date, String policyId, List<LockModel.GoodsDTO> goodsVoList) {
        PostAageModel postAageModel = new PostAageModel(date, policyId, goodsVoList);
        RetrofitClient.getInstance().getApi().postAgeBean(new BaseRequestBody<>().structureRequest("GET_PROTECT_PRICE", postAageModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<PostAgeBen>() {
            @Override
            public void onSuccess(PostAgeBen bean) {
                postAgeBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                postAgeBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<String> getApplyDeliver() {
        return applyDeliver;
    }

    /**
     * Takes a caller-built ApplyDeliverModel as is, while the other request methods build their
     * model from plain arguments; the server's string reply lands in applyDeliver.
     */
    public void getApplyDeliver(ApplyDeliverModel applyDeliverModel) {
        RetrofitClient.getInstance().getApi().applyDeliver(new BaseRequestBody<>().structureRequest("APPLY_DELIVER", applyDeliverModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                applyDeliver.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                applyDeliver.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Wraps the price string in WxOrderModel; getZfbOrderBean reuses that same model class and
     * differs only in action name, API method and response type.
     */
    public void getWxOrderBean(String price) {
        WxOrderModel wxOrderModel = new WxOrderModel(price);
        RetrofitClient.getInstance().getApi().wxOrder(new BaseRequestBody<>().structureRequest("WECHAT_PAY_PREORDER2", wxOrderModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<WxOrderBean>() {
            @Override
            public void onSuccess(WxOrderBean bean) {
                wxOrderBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                wxOrderBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Sends outTradeNo in a RechargeModel; getZfbSearch builds the same model and differs only in
     * the action name and API method.
     */
    public void getWxSearch(String outTradeNo) {
        RechargeModel rechargeModel = new RechargeModel(outTradeNo);
        RetrofitClient.getInstance().getApi().wxSearch(new BaseRequestBody<>().structureRequest("WECHAT_PAY_RECHARGE", rechargeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                wxSearch.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                wxSearch.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * Builds the same WxOrderModel as getWxOrderBean from the price, so both order requests send
     * an identical body shape and differ only in the action they are tagged with.
     */
    public void getZfbOrderBean(String price) {
        WxOrderModel wxOrderModel = new WxOrderModel(price);
        RetrofitClient.getInstance().getApi().zfbOrder(new BaseRequestBody<>().structureRequest("Ali_PAY_PREORDER2", wxOrderModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ZfbOrderBean>() {
            @Override
            public void onSuccess(ZfbOrderBean bean) {
                zfbOrderBean.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                zfbOrderBean.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    public void getZfbSearch(String outTradeNo) {
        RechargeModel rechargeModel = new RechargeModel(outTradeNo);
        RetrofitClient.getInstance().getApi().zfbSearch(new BaseRequestBody<>().structureRequest("Ali_PAY_RECHARGE", rechargeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                zfbSearch.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                zfbSearch.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }


    /**
     * The title is the only input, wrapped in AgreeModel under DIC_SELECT_DATA; the server's
     * RuleBean for it is posted to agreeBean.
     */
    public void getAgreeBean(String title) {
        AgreeModel agreeModel = new AgreeModel(title);
        RetrofitClient.getInstance().getApi().getAgree(new BaseRequestBody<>().structureRequest("DIC_SELECT_DATA", agreeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RuleBean>() {
            @Override
            public void onSuccess(RuleBean bean) {
                agreeBean.postValue(bean);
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

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }


    /**
     * The body comes from a no-argument UserModel under ALI_PAY_GETSIGN, and the string reply goes
     * to zfbSign with the same null-then-optional-toast handling on failure.
     */
    public void getZfbSign(String isSingle) {
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi().getAliSign(new BaseRequestBody<>().structureRequest("ALI_PAY_GETSIGN", userModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                zfbSign.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                zfbSign.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }


    /**
     * Passes the given string to BindZfbModel under ALI_PAY_BIND and posts the string reply, or
     * null on failure, to bindZfb.
     */
    public void getBindZfb(String outTradeNo) {
        BindZfbModel bindZfbModel = new BindZfbModel(outTradeNo);
        RetrofitClient.getInstance().getApi().bindZfb(new BaseRequestBody<>().structureRequest("ALI_PAY_BIND", bindZfbModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                bindZfb.postValue(bean);
            }

            @Override
            public void onFailure(String message) {
                bindZfb.postValue(null);
                if (!StringUtils.isEmpty(message)) {
                    NewToastUtils.show(message);
                }
            }
        });
    }

}
