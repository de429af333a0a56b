/*
 * Wraps a caller's params object in the common JSON envelope, adding the api name, body version,
 * platform and a base request block of device fields, and returns it as an OkHttp RequestBody.
 */
package com.pellania.mss.api;

import com.pellania.mss.Constant;
import com.pellania.mss.bean.RequestBodyBean;
import com.pellania.mss.utils.SpUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseRequestBody<T> {
    /**
     * Gson serializes data as the params field, so the field names of T become its JSON keys.
     */
    public RequestBody structureRequest(String api, T data) {
         RequestBodyBean<T> requestBodyBean = new RequestBodyBean<T>();
        RequestBodyBean.BaseRequestDTO baseRequestDTO = new RequestBodyBean.BaseRequestDTO();
        requestBodyBean.setApi(api);
        requestBodyBean.setVersion(Constant.BodyVersion);
        requestBodyBean.setPlatform("android");
        requestBodyBean.setParams(data);
        baseRequestDTO.setAppVersion(Constant.BodyAppVersion);
        // The device id is read from SpUtils on each call, while the other base fields are fixed
        // literals rather than values read from the device.
        baseRequestDTO.setDeviceId(SpUtils.decodeString("DEVICE_ID"));
        baseRequestDTO.setDeviceMake("设备制造商");
        baseRequestDTO.setDeviceModel("设备类型");
        baseRequestDTO.setDeviceOs("0.1");
        baseRequestDTO.setNetwork("4g/5g/wifi");
        baseRequestDTO.setDeviceOsVersion("0.1");
        baseRequestDTO.setIp("0.1.1.1");
        baseRequestDTO.setPage("0.1");
        requestBodyBean.setBaseRequest(baseRequestDTO);
        String json = new Gson().toJson(requestBodyBean);
        // The body is sent with the UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        return requestBody;
    }
}
