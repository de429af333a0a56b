/*
 * Backs the auction-publishing screen: submitting a new auction, loading goods with their counts
 * for an auction name, and fetching a RuleBean for a user. Submission and the RuleBean lookup go
 * through the shared Retrofit API and post the result, or null on failure, into their LiveData,
 * toasting any non-empty failure message. The goods-count lookup instead posts directly with OkGo,
 * adds a Bearer token read from SpUtils, parses the JSON with Gson and flattens it into a list of
 * LockModel.GoodsDTO. As in the other view models, a screen observes a getter and then calls the
 * same-named overload that fills it.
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
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.bean.ReleaseAutCountBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.model.AgreeModel;
import com.pellania.mss.model.BuyerOfferListModel;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.model.ReleaseAucModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 发布拍卖ViewModel
 */
public class ReleaseAucViewModel extends AndroidViewModel {
    private MutableLiveData<String> releaseAuc = new MutableLiveData<>();
    private MutableLiveData<List<LockModel.GoodsDTO>> releaseAucCount = new MutableLiveData<>();
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public ReleaseAucViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getReleaseAuc() {
        return releaseAuc;
    }

    /**
     * Bundles seller id, name, specification, quantity and selected goods into a ReleaseAucModel
     * sent under AUCTION_INSERT; the string reply or null is posted to releaseAuc.
     */
    public void getReleaseAuc(String aucName, String aucSpecification, int num, List<LockModel.GoodsDTO> goodList, String sellerId) {
        ReleaseAucModel releaseAucModel = new ReleaseAucModel(sellerId, aucName, aucSpecification, num, goodList);
        RetrofitClient.getInstance().getApi().releaseAuc(new BaseRequestBody<>()
                .structureRequest("AUCTION_INSERT", releaseAucModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                releaseAuc.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                releaseAuc.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    NewToastUtils.show(msg);
                }
            }
        });
    }

    public MutableLiveData<List<LockModel.GoodsDTO>> getReleaseAucCount() {
        return releaseAucCount;
    }

    /**
     * Bypasses RetrofitClient and BaseObserver, so this method handles the status codes and
     * transport errors itself.
     */
    public void getReleaseAucCount(String aucName) {
        BuyerOfferListModel buyerOfferModel = new BuyerOfferListModel(aucName);

        // The body is still built with BaseRequestBody, so the server receives the same request
        // envelope as the Retrofit calls.
        RequestBody mReqBody = new BaseRequestBody<>().structureRequest("AUCTION_HISTORY_GET_GOODS_LIST_COUNT", buyerOfferModel);
        // The request is tagged with the application context, which OkGo can use to cancel it by
        // tag; the token is read from storage on each call.
        PostRequest<String> headers = OkGo.<String>post("https://api.example/proxy/mq/api/")
                .tag(MyApplication.getContext())
                .headers("Authorization", "Bearer " + SpUtils.decodeString("TOKEN"));
        headers.upRequestBody(mReqBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ReleaseAutCountBean listBean = new Gson().fromJson(response.body(), ReleaseAutCountBean.class);
                        // Only status 200 yields data; the response's list is turned into GoodsDTO
                        // objects here.
                        if (listBean.getStatus() == 200) {
                            List<LockModel.GoodsDTO> list = new ArrayList<>();
                            LockModel.GoodsDTO goodsDTO;
                            // Each entry holds a grouped goods DTO and a separate count; the count
                            // is copied onto the DTO so each list element carries both, e.g. an
                            // entry whose count is 3 yields a DTO with goodsListCount 3.
                            for (ReleaseAutCountBean.ListData pickListBean : listBean.getData()) {
                                goodsDTO = pickListBean.getGoodsListGroupByGoodsIdResponse();
                                goodsDTO.setGoodsListCount(pickListBean.getGoodsListCount());
                                list.add(goodsDTO);
                            }
                            releaseAucCount.postValue(list);
                        } else if (listBean.getStatus() == 400) {
                            NewToastUtils.show(listBean.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors post null, matching the failure convention of the
                        // Retrofit-based calls, and show the same generic toast used for
                        // unexpected statuses.
                        releaseAucCount.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    public void getAgreeBean(String userId) {
        // Sends the user id under DIC_SELECT_DATA; the parsed RuleBean, or null on failure, goes
        // to agreeBean.
        AgreeModel agreeModel = new AgreeModel(userId);
        RetrofitClient.getInstance().getApi().getAgree(new BaseRequestBody<>()
                .structureRequest("DIC_SELECT_DATA", agreeModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RuleBean>() {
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
}
