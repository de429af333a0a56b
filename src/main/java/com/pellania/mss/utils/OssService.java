/*
 * Uploads a local file to an OSS bucket with the Alibaba Cloud Android SDK, using temporary STS
 * credentials. initOSSClient has to run before upLoad, because it builds the client that upLoad
 * sends the request through. Progress, success and failure go to an optional ProgressCallback. The
 * callback is read only when each event fires, so it can also be set after an upload has started.
 * The success URL is built from a fixed prefix and the file name, not from the server response.
 */
package com.pellania.mss.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.bean.OssCallbackBean;
import com.google.gson.Gson;

public class OssService {
    private OSS oss;
    private Context context;
    private ProgressCallback iOssCallback;

    /**
     * The context is kept only so that initOSSClient can pass it to the OSSClient.
     */
    public OssService(Context context) {
        this.context = context;
    }

    /**
     * 初始化客户端
     *
     * @param accessKeyId
     * @param accessKeySecret
     * @param securityToken
     */
    public void initOSSClient(String accessKeyId, String accessKeySecret,
                              String securityToken) {
        // The key id, secret and security token are used together as one set of STS credentials.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, securityToken);

        // Each connection and socket times out after 15 seconds. At most 8 requests run at once,
        // and a failed request is retried up to 2 times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);
        // With the server setting the endpoint is an IP address, which needs the Host header.
        conf.setIpWithHeader("oss-cn-beijing.aliyuncs.com");

        // The endpoint URL passes through RetrofitClient.redirect before it is used. Each call
        // replaces any client built earlier.
        oss = new OSSClient(context, RetrofitClient.redirect("https://oss-cn-beijing.aliyuncs.com"),
                credentialProvider, conf);

    }

    /**
     * 上传本地文件
     *
     * @param filename
     * @param filepath
     */
    public void upLoad(String filename, String filepath) {

        // The object key is the file name under headpic/, so "a.jpg" is stored as "headpic/a.jpg".
        final String objectName = "headpic/" + filename;
        if (objectName == null || objectName.equals("")) {
            return;
        }

        // Every upload goes to the same fixed bucket.
        String bucketName = "sample-bucket";
        PutObjectRequest put = new PutObjectRequest(bucketName,
                objectName, filepath);

        // 文件的CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);

        // With no path the method returns after logging, and no callback is invoked, so the
        // listener receives neither success nor failure.
        if (filepath == null || filepath.equals("")) {
            LogUtil.d("请选择图片....");

            return;
        }


        LogUtil.d("正在上传中....");

        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            LogUtil.d("currentSize: " + currentSize + " totalSize: " + totalSize);
            // Gives a percentage from 0 to 100; for example, 512 of 2048 bytes gives 25.0. With a
            // totalSize of 0 the double division yields NaN or Infinity instead of throwing.
            double rate = currentSize * 1.0 / totalSize * 100;

            if (null != iOssCallback) {
                iOssCallback.onProgressCallback(rate);
            }

        });
        // The upload runs asynchronously, and its result arrives only through the callbacks below.
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        LogUtil.d("UploadSuccess");
                        if (null != iOssCallback) {
                            OssCallbackBean bean = new Gson().fromJson(result.getServerCallbackReturnBody(), OssCallbackBean.class);
                            // The URL handed to the listener is the fixed prefix plus the file
                            // name.
                            iOssCallback.onSuccess("https://sample-bucket.oss.example/headpic/" + filename);

                        }

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        // 请求异常
                        String errorCode = "";
                        // A local error is only logged, so errorCode stays empty when there is no
                        // service exception.
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            LogUtil.e("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。");
                            clientException.printStackTrace();
                        }

                        if (serviceException != null) {
                            // 服务异常
                            LogUtil.e("UploadFailure：表示在OSS服务端发生错误");
                            LogUtil.e("ErrorCode", serviceException.getErrorCode());
                            LogUtil.e("RequestId", serviceException.getRequestId());
                            LogUtil.e("HostId", serviceException.getHostId());
                            LogUtil.e("RawMessage", serviceException.getRawMessage());
                            // Only the raw message of a service error reaches the listener.
                            errorCode = serviceException.getRawMessage();
                        }

                        // A failure caused only by a client exception reaches the listener as an
                        // empty string.
                        if (null != iOssCallback) {
                            iOssCallback.onFailure(errorCode);

                        }


                    }
                });
    }

    /**
     * 设置监听接口
     *
     * @param callback
     */
    public void setProgressCallback(ProgressCallback callback) {
        // Replaces any earlier callback; passing null turns all reports off.
        iOssCallback = callback;
    }

    /**
     * Receives the uploaded file's URL, a failure message, and progress as a percentage from 0 to
     * 100.
     */
    public interface ProgressCallback {
        void onSuccess(String url);

        void onFailure(String error);

        void onProgressCallback(double percent);
    }
}
