/*
 * Fetches hot search records and goods-name suggestions by posting with OkGo instead of the
 * Retrofit client that the other view models use. Each call builds its body with
 * BaseRequestBody.structureRequest, adds a Bearer Authorization header from the token that SpUtils
 * stores under TOKEN, tags the request with the application context and parses the response text
 * with Gson. A parsed status of 200 posts the bean to its LiveData, and 400 shows the bean's own
 * message. Any other status shows a fixed message without posting, leaving the LiveData at its
 * previous value, and only the transport error path posts null.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.bean.SearchHotRecordBean;
import com.pellania.mss.bean.SearchNameBean;
import com.pellania.mss.model.SearchModel;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import okhttp3.RequestBody;

public class SearchViewModel extends AndroidViewModel {

    private MutableLiveData<SearchHotRecordBean> auctionHotSearchRecords = new MutableLiveData<>();
    private MutableLiveData<SearchNameBean> searchGoodsNames = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<SearchHotRecordBean> getAuctionHotSearchRecords() {
        return auctionHotSearchRecords;
    }

    /**
     * The body is built from a no-argument UserModel under AUCTION_HOT_SEARCH_RECORDS; tagging the
     * request with the application context lets it be cancelled through OkGo's tag-based cancel.
     */
    public void getAuctionHotSearchRecords(String remark) {
        UserModel userModel = new UserModel();
        RequestBody body = new BaseRequestBody<>().structureRequest("AUCTION_HOT_SEARCH_RECORDS", userModel);
        ((PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) OkGo.<String>post("https://api.example/proxy/mss-mq/api/")
                .tag(MyApplication.getContext()))
                .headers("Authorization", "Bearer " + SpUtils.decodeString("TOKEN")))
                .upRequestBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SearchHotRecordBean bean = gson.fromJson(response.body(), SearchHotRecordBean.class);
                        // Status 400 shows the server's msg as is, while any status other than 200
                        // or 400 falls to the fixed text; neither of these branches posts a value.
                        if (bean.getStatus() == 200) {
                            auctionHotSearchRecords.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            NewToastUtils.show(bean.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Null is posted here so observers see a transport failure, unlike the
                        // non-200 statuses above, which leave the LiveData untouched.
                        auctionHotSearchRecords.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }

    public MutableLiveData<SearchNameBean> getSearchGoodsNames() {
        return searchGoodsNames;
    }

    /**
     * Wraps remark in SearchModel under GET_GOODS_NAMES; the header, tag, status branches and
     * error path match getAuctionHotSearchRecords but target searchGoodsNames.
     */
    public void getSearchGoodsNames(String remark) {
        SearchModel searchModel = new SearchModel(remark);
        RequestBody body = new BaseRequestBody<>().structureRequest("GET_GOODS_NAMES", searchModel);
        ((PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) OkGo.<String>post("https://api.example/proxy/mss-mq/api/")
                .tag(MyApplication.getContext()))
                .headers("Authorization", "Bearer " + SpUtils.decodeString("TOKEN")))
                .upRequestBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SearchNameBean bean = gson.fromJson(response.body(), SearchNameBean.class);
                        if (bean.getStatus() == 200) {
                            searchGoodsNames.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            NewToastUtils.show(bean.getMsg());
                        } else {
                            NewToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        searchGoodsNames.postValue(null);
                        NewToastUtils.show("网络状态不佳");
                    }
                });
    }
}
