/*
 * Extends BaseViewModel, typed with TestUrlModel, and keeps one MutableLiveData of TestUrlBean.
 * The constructor creates it, and the no-argument getWeather hands it to a screen to observe.
 */
package com.pellania.mss.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pellania.mss.base.BaseViewModel;
import com.pellania.mss.bean.TestUrlBean;
import com.pellania.mss.model.TestUrlModel;

public class TestUrlViewModel extends BaseViewModel<TestUrlModel> {
    private MutableLiveData<TestUrlBean> testUrlBeanMutableLiveData;

    public TestUrlViewModel(@NonNull Application application) {
        super(application);
        testUrlBeanMutableLiveData=new MutableLiveData<>();
    }

    public MutableLiveData<TestUrlBean> getWeather() {
            return testUrlBeanMutableLiveData;
        }

        public void getWeather(String city) {


        }


}
