/*
 * getWeather ignores cityName and returns the same TestUrlBean instance, created once per model,
 * on every call.
 */
package com.pellania.mss.model;

import com.pellania.mss.base.BaseRepository;
import com.pellania.mss.bean.TestUrlBean;

public class TestUrlModel extends BaseRepository {

    TestUrlBean testUrlBean=new TestUrlBean();

    public TestUrlBean getWeather(String cityName) {
        //返回模拟数据
        return testUrlBean;
    }




}
