package com.pellania.mss.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat through the open SDK. Blank texts fall back to defaults: the app name as
 * title, DEFAULT_URL as link and MINI_PROGRAM_ID as mini program.
 */
public class WxShareUtils {

    // Same app id as PayUtils; placeholders like the other WeChat ids in the code.
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String MINI_PROGRAM_ID = "gh_MINI_PROGRAM_PLACEHOLDER";
    private static final String MINI_PROGRAM_PATH = "pages/index/index";
    private static final String DEFAULT_URL = "https://downloads.example/";

    /**
     * Shares a mini program card to a chat; the card opens the box id.
     *
     * @param webpageUrl page shown by WeChat versions without mini programs
     */
    public static void WxMiniProShare(Context context, String webpageUrl, String id, String title,
                                      String description, String userName, Bitmap bitmap) {
        IWXAPI api = createApi(context);
        if (api == null) {
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = withDefault(webpageUrl, DEFAULT_URL);
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = withDefault(userName, MINI_PROGRAM_ID);
        miniProgramObj.path = StringUtils.isEmpty(id) ? MINI_PROGRAM_PATH : MINI_PROGRAM_PATH + "?id=" + id;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = withDefault(title, appName(context));
        msg.description = description;
        msg.thumbData = thumb(bitmap, WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini program cards can go to chats only.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Shares a web link.
     *
     * @param type 0 shares to Moments (the only caller, the Moments button, passes 0), any other
     *             value to a chat
     */
    public static void WxUrlShare(Context context, String webpageUrl, String id, String title,
                                  String description, int type, Bitmap bitmap) {
        IWXAPI api = createApi(context);
        if (api == null) {
            return;
        }
        String url = withDefault(webpageUrl, DEFAULT_URL);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = StringUtils.isEmpty(id) ? url : url + (url.contains("?") ? "&" : "?") + "id=" + id;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = withDefault(title, appName(context));
        msg.description = description;
        msg.thumbData = thumb(bitmap, WXMediaMessage.THUMB_LENGTH_LIMIT);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * The registered API, or null after a toast when WeChat is not installed.
     */
    private static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            NewToastUtils.show("您的设备未安装微信客户端");
            return null;
        }
        api.registerApp(WX_APP_ID);
        return api;
    }

    private static String withDefault(String value, String def) {
        return StringUtils.isEmpty(value) ? def : value;
    }

    private static String appName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }

    /**
     * The bitmap as a 150x150 JPEG, lowering the quality until it fits limit bytes.
     */
    private static byte[] thumb(Bitmap bitmap, int limit) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        int quality = 100;
        byte[] data;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            quality -= 10;
        } while (data.length > limit && quality > 0);
        return data;
    }
}
