/*
 * Each time it receives a broadcast, it creates an IWXAPI client for the given context and
 * registers the fixed app id with it; the intent itself is not read.
 */
package com.pellania.mss.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        final String WX_APP_ID = "YOUR_WX_APP_ID";
        api.registerApp(WX_APP_ID);
    }
}
