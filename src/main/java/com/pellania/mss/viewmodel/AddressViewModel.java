/*
 * Backs the delivery-address screens with a paged list query, insert, update, delete, set-default
 * and an address-completion lookup. Each sends a model through BaseRequestBody.structureRequest
 * under its own key and posts the reply to a dedicated MutableLiveData. The view observes through
 * the no-argument getter and calls the matching request method, and results arrive through
 * postValue on the main thread. Failure posts null and shows a toast for a non-empty message, so
 * null is the failure signal on every stream. Insert, update, delete and set-default all go
 * through the addAddress Api method with the same AddAddressModel type, and only the key tells
 * them apart.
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
import com.pellania.mss.bean.AddressBean;
import com.pellania.mss.bean.AddressCompleteBean;
import com.pellania.mss.model.AddAddressModel;
import com.pellania.mss.model.AddressCompleteModel;
import com.pellania.mss.model.AddressManageModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;

public class AddressViewModel extends AndroidViewModel {

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds one AddressBean per reply; each request replaces the value, so an observer that shows
     * a growing list must merge pages itself.
     */
    private MutableLiveData<AddressBean> addressList = new MutableLiveData<>();

    public MutableLiveData<AddressBean> getAddressList() {
        return addressList;
    }

    public void getAddressList(String pageNo) {
        // pageNo is passed on as the caller's string with no parsing or range check here, together
        // with the constant 5.
        AddressManageModel addressManageModel = new AddressManageModel(pageNo, 5);
        BaseRequestBody<AddressManageModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().getAddressList(networkRequest.structureRequest("QUERY_DELIVERY_ADDRESS_LIST", addressManageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean state) {
                        addressList.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        addressList.postValue(null);
                        // A failure with a blank message stays silent apart from the null post.
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Each write operation has its own LiveData, so on a shared screen a delete result can't be
     * mistaken for an insert result.
     */
    private MutableLiveData<String> addAddress = new MutableLiveData<>();

    public MutableLiveData<String> getAddAddress() {
        return addAddress;
    }

    /**
     * The caller fills the whole AddAddressModel, and it is sent as given under
     * INSERT_DELIVERY_ADDRESS.
     */
    public void addAddress(AddAddressModel addAddressModel) {
        BaseRequestBody<AddAddressModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().addAddress(networkRequest.structureRequest("INSERT_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        addAddress.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        addAddress.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    private MutableLiveData<String> updataAddress = new MutableLiveData<>();

    public MutableLiveData<String> getUpdataAddress() {
        return updataAddress;
    }

    public void updataAddress(AddAddressModel addAddressModel) {
        BaseRequestBody<AddAddressModel> networkRequest = new BaseRequestBody<>();
        // Same Api method and model type as addAddress; only the key UPDATE_DELIVERY_ADDRESS and
        // the LiveData that receives the reply differ.
        RetrofitClient.getInstance().getApi().addAddress(networkRequest.structureRequest("UPDATE_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        updataAddress.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        updataAddress.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    private MutableLiveData<String> delAddress = new MutableLiveData<>();

    public MutableLiveData<String> getDelAddress() {
        return delAddress;
    }

    public void delAddress(AddAddressModel addAddressModel) {
        BaseRequestBody<AddAddressModel> networkRequest = new BaseRequestBody<>();
        // Also goes through the addAddress Api method, here under DELETE_DELIVERY_ADDRESS, posting
        // to delAddress.
        RetrofitClient.getInstance().getApi().addAddress(networkRequest.structureRequest("DELETE_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        delAddress.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        delAddress.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }


    private MutableLiveData<String> defaultAddress = new MutableLiveData<>();

    public MutableLiveData<String> getDefaultAddress() {
        return defaultAddress;
    }

    public void defaultAddress(AddAddressModel addAddressModel) {
        BaseRequestBody<AddAddressModel> networkRequest = new BaseRequestBody<>();
        // Goes through the addAddress Api method under SET_DEFAULT_DELIVERY_ADDRESS; the reply
        // string lands in defaultAddress only.
        RetrofitClient.getInstance().getApi().addAddress(networkRequest.structureRequest("SET_DEFAULT_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String state) {
                        defaultAddress.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        defaultAddress.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<AddressCompleteBean> completeAddress = new MutableLiveData<>();

    public MutableLiveData<AddressCompleteBean> getCompleteAddress() {
        return completeAddress;
    }

    /**
     * Wraps free text in AddressCompleteModel and sends it under COMPLETE_ADDRESS through its own
     * completeAddress endpoint, whose reply decodes to AddressCompleteBean rather than a string.
     */
    public void completeAddress(String address) {
        AddressCompleteModel addressManageModel = new AddressCompleteModel(address);
        BaseRequestBody<AddressCompleteModel> networkRequest = new BaseRequestBody<>();
        RetrofitClient.getInstance().getApi().completeAddress(networkRequest.structureRequest("COMPLETE_ADDRESS", addressManageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AddressCompleteBean>() {
                    @Override
                    public void onSuccess(AddressCompleteBean state) {
                        completeAddress.postValue(state);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null replaces any earlier completion, so a screen still showing an old
                        // suggestion must clear it on null.
                        completeAddress.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            NewToastUtils.show(msg);
                        }
                    }
                });
    }
}
