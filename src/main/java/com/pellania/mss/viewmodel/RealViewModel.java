/*
 * Submits a real-name binding of a name and ID card number and reports the server's reply through
 * a single LiveData. The pair is wrapped in RealModel and sent under the USER_BIND_CARD action
 * through the shared Retrofit API. The string result, or null on failure, is posted for the screen
 * to observe.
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
import com.pellania.mss.model.RealModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class RealViewModel extends AndroidViewModel {
    private MutableLiveData<String> bindId = new MutableLiveData<>();

    public RealViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getBindId() {
        return bindId;
    }

    /**
     * Each call sends a new request, so repeated taps produce separate submissions, and if posts
     * arrive close together observers may see only the last value.
     */
    public void getBindId(String name, String cardNo){
        RealModel userModel = new RealModel(name, cardNo);

        RetrofitClient.getInstance().getApi().bindId(new BaseRequestBody<>().structureRequest("USER_BIND_CARD", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String model) {
                        bindId.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null marks a failed binding, which keeps it distinct from any non-null
                        // success string.
                        bindId.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            NewToastUtils.show(errorMsg);
                        }
                    }
                });

    }
}
