/*
 * Receives WeChat's answer to a payment, reports it to the shared PayListenerUtils instance
 * according to its error code, and closes; the API routes each incoming intent to onResp or onReq.
 */
package com.pellania.mss.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellania.mss.utils.PayListenerUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a payment (PayReq) here; the answer goes to PayListenerUtils and the screen
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // For an intent without a WeChat message handleIntent returns false, and the screen just
        // closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PayListenerUtils listener = PayListenerUtils.getInstance(this);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A payment response has no code, so a success reports the ERR_OK value as text, which
            // is the same string for every success.
            listener.addSuccess(String.valueOf(resp.errCode));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.addCancel(resp.errStr);
        } else {
            // Any code other than success or user cancel goes to addError with WeChat's own
            // message.
            listener.addError(resp.errStr);
        }
        finish();
    }
}
