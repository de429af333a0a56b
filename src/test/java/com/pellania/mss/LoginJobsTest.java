/*
 * Walks the sign-in screens: SMS code, password, WeChat with a later phone binding, and password
 * reset. openLogin reaches LoginActivity the way a signed-out user does, by tapping the release
 * button on the auction tab. Checks cover toasts, recorded request parameters, tokens and accounts
 * stored through SpUtils, and the screens started next. weChatAnswersReachPayListeners shows how
 * WXEntryActivity and WXPayEntryActivity turn response codes into listener calls.
 */
package com.pellania.mss;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pellania.mss.utils.Base64Utils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.fragment.TransactionFragment;
import com.pellania.mss.view.login.ForgetPassActivity;
import com.pellania.mss.view.login.GetCodeActivity;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.SettingPassActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.wxapi.WXEntryActivity;
import com.pellania.mss.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E2 to E5: signing in by SMS code, password and WeChat, binding a phone, resetting a password. */
public class LoginJobsTest extends AppTestBase {
    /**
     * Kept from openLogin so the WeChat test can return to the same main screen.
     */
    private MainActivity main;

    /** A signed-out user taps 发布 on the auction tab, which opens the login screen. */
    private LoginActivity openLogin() {
        // Stored before MainActivity launches, so they are already in place when it starts.
        SpUtils.encode("IS_SHOW_AGREE", 1);
        SpUtils.encode("AUDIT", 1);
        main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_transaction));
        // get() throws NoSuchElementException if the tab did not add a TransactionFragment.
        TransactionFragment page = (TransactionFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransactionFragment).findFirst().get();
        click(page.getView().findViewById(R.id.iv_release_tra));
        return follow(LoginActivity.class);
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Throws NullPointerException when the operation was never recorded or lacks that parameter.
     */
    private String param(String op, String name) {
        return server.last(op).params.get(name).getAsString();
    }

    @Test
    public void smsCodeLoginStoresTokensSavesAccountAndOpensMain() {
        LoginActivity login = openLogin();
        // The current count is taken so the later rise caused by the login can be measured.
        int windowAsks = server.count("CONFIG_WINDOW_APPSELECT");
        type(login, R.id.et_user, "13900001111");
        // Without the agreement box checked, tapping login only animates the agreement row and
        // sends no SMS.
        login.findViewById(R.id.tv_login).performClick();
        assertNotNull(login.findViewById(R.id.ll_agree).getAnimation());
        settle();
        assertEquals(0, server.count("SEND_SMS_MSG"));

        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        type(login, R.id.et_user, "");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", toast());
        assertEquals(0, server.count("SEND_SMS_MSG"));
        // A phone of spaces is rejected like an empty one, so the input is trimmed before the
        // check.
        type(login, R.id.et_user, "   ");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", toast());
        assertEquals(0, server.count("SEND_SMS_MSG"));

        type(login, R.id.et_user, "13900001111");
        click(login.findViewById(R.id.tv_login));
        assertEquals("13900001111", param("SEND_SMS_MSG", "phone"));
        assertEquals("验证码已发送", toast());

        GetCodeActivity code = follow(GetCodeActivity.class);
        TextView time = code.findViewById(R.id.tv_time);
        assertEquals("60秒后重新获取", time.getText().toString());
        // Idling the main looper for 60 seconds runs the countdown out. A tap then resends the SMS
        // and restarts the countdown at 60.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", time.getText().toString());
        click(time);
        assertEquals(2, server.count("SEND_SMS_MSG"));
        assertEquals("60秒后重新获取", time.getText().toString());

        ((PinEntryEditText) code.findViewById(R.id.pe_code)).setText("2468");
        settle();
        assertEquals("13900001111", param("LOGIN_WITH_PHONE_AND_CODE", "phone"));
        assertEquals("2468", param("LOGIN_WITH_PHONE_AND_CODE", "code"));
        String token = SpUtils.decodeString("TOKEN");
        // Both tokens are stored. The access token then authorises the user-info request, and the
        // stored device id is sent in the device update.
        assertTrue(token.startsWith("tk-") && SpUtils.decodeString("REFRESH_TOKEN").startsWith("rt-"));
        assertEquals("Bearer " + token, server.last("USER_GET_INFO_APP").header("Authorization"));
        assertEquals(SpUtils.decodeString("DEVICE_ID"), param("APP_USER_UPDATE_DEVICE", "deviceId"));
        String accounts = SpUtils.decodeString("accList");
        // The saved account list holds the display name (模神 plus the phone's last four digits) and
        // the token.
        assertTrue(accounts, accounts.contains("模神1111") && accounts.contains(token));
        assertNotNull(nextStarted(MainActivity.class));
        // "loginSuccess" makes the main screen ask for its floating window again
        assertEquals(windowAsks + 1, server.count("CONFIG_WINDOW_APPSELECT"));
    }

    @Test
    public void passwordLoginSendsEncodedPasswordAndOpensMain() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        click(login.findViewById(R.id.tv_switch_login));
        // Switching to password mode reveals the password field. An empty password is rejected
        // before any request.
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_pass).getVisibility());
        type(login, R.id.et_user, "13900002222");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", toast());
        assertEquals(0, server.count("USER_PHONE_LOGIN"));

        type(login, R.id.et_pass, "abc123");
        click(login.findViewById(R.id.tv_login));
        assertEquals("13900002222", param("USER_PHONE_LOGIN", "phone"));
        // The password travels Base64-encoded; decoding it gives back the typed text.
        assertEquals("abc123", Base64Utils.decode(param("USER_PHONE_LOGIN", "password")));
        assertEquals("Bearer " + SpUtils.decodeString("TOKEN"), server.last("APP_USER_UPDATE_DEVICE").header("Authorization"));
        assertTrue(SpUtils.decodeString("accList").contains("模神2222"));
        Intent next = nextStarted(MainActivity.class);
        // The main screen is started with FLAG_ACTIVITY_NEW_TASK and the login screen finishes.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginThenBindPhone() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.iv_wx));
        // Without WeChat installed the login icon only toasts and sends nothing.
        assertEquals("您的设备未安装微信客户端", toast());
        assertEquals(0, server.count("WE_CHAT_LOGIN_TYPE"));

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-code-1";
        // The auth response carries the code. WXEntryActivity finishes at once and sends it with
        // wxType 0.
        WXEntryActivity entry = launch(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, auth));
        assertTrue(entry.isFinishing());
        assertEquals("wx-code-1", param("WE_CHAT_LOGIN_TYPE", "code"));
        assertEquals(0, server.last("WE_CHAT_LOGIN_TYPE").params.get("wxType").getAsInt());
        // After a WeChat login IS_SHOW_BIND is 1 and the account is saved as a WeChat user.
        assertEquals(1, (int) SpUtils.decodeInt("IS_SHOW_BIND"));
        assertTrue(SpUtils.decodeString("accList").contains("微信用户"));
        assertNotNull(nextStarted(MainActivity.class));
        assertTrue(login.isFinishing());

        // back on the main screen the profile shows no bound phone, so it opens the binding screen
        reenter(main);
        BindingPhoneActivity bind = follow(BindingPhoneActivity.class);
        String wxToken = SpUtils.decodeString("TOKEN");
        click(bind.findViewById(R.id.tv_confirm));
        assertEquals("手机号码不能为空", toast());
        type(bind, R.id.et_phone, "13900003333");
        click(bind.findViewById(R.id.tv_confirm));
        assertEquals("验证码不能为空", toast());
        // Both validation failures happen before any request; only the original WeChat login has
        // been sent.
        assertEquals(1, server.count("WE_CHAT_LOGIN_TYPE"));

        click(bind.findViewById(R.id.tv_get_code));
        assertEquals("13900003333", param("WE_CHAT_SENDSMS_PHONE", "phone"));
        assertEquals("验证码已发送!", toast());
        type(bind, R.id.et_code, "5678");
        click(bind.findViewById(R.id.tv_confirm));
        // Binding reuses WE_CHAT_LOGIN_TYPE with the phone, the code and wxType 3. It finishes the
        // screen and replaces the stored token.
        assertEquals("13900003333", param("WE_CHAT_LOGIN_TYPE", "phone"));
        assertEquals("5678", param("WE_CHAT_LOGIN_TYPE", "code"));
        assertEquals(3, server.last("WE_CHAT_LOGIN_TYPE").params.get("wxType").getAsInt());
        assertEquals("绑定成功!", toast());
        assertTrue(bind.isFinishing());
        assertTrue(!wxToken.equals(SpUtils.decodeString("TOKEN")));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_switch_login));
        click(login.findViewById(R.id.tv_forget_pass));
        ForgetPassActivity forget = follow(ForgetPassActivity.class);

        // A seven-digit number is rejected before any SMS.
        type(forget, R.id.et_phone, "1390000");
        click(forget.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确手机号！", toast());
        assertEquals(0, server.count("SEND_SMS_MSG"));
        type(forget, R.id.et_phone, "13900004444");
        click(forget.findViewById(R.id.tv_get_code));
        assertEquals("13900004444", param("SEND_SMS_MSG", "phone"));
        assertEquals("短息验证码已发送", toast());
        // The send button turns into the countdown text 60s.
        assertEquals("60s", ((TextView) forget.findViewById(R.id.tv_get_code)).getText().toString());

        // A two-digit code is rejected; 1234 is accepted.
        type(forget, R.id.et_code, "12");
        click(forget.findViewById(R.id.tv_confirm));
        assertEquals("请输入验证码！", toast());
        assertEquals(0, server.count("USER_PHONE_SENDMESG_NOTOKEN"));
        type(forget, R.id.et_code, "1234");
        click(forget.findViewById(R.id.tv_confirm));
        assertEquals("13900004444", param("USER_PHONE_SENDMESG_NOTOKEN", "phone"));
        // Verifying the code finishes this screen and opens SettingPassActivity, which names the
        // phone in its prompt.
        assertTrue(forget.isFinishing());

        SettingPassActivity setting = follow(SettingPassActivity.class);
        assertTrue(screenText(setting).contains("请为手机号13900004444设置登录密码"));
        type(setting, R.id.et_pass, "newpass1");
        click(setting.findViewById(R.id.tv_com));
        assertEquals("13900004444", param("USER_FORGET_PWD", "phone"));
        // The new password is sent Base64-encoded along with the phone.
        assertEquals("newpass1", Base64Utils.decode(param("USER_FORGET_PWD", "password")));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void weChatAnswersReachPayListeners() {
        List<String> heard = new ArrayList<>();
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onPaySuccess(String data) {
                heard.add("ok:" + data);
            }

            @Override
            public void onPayError(String error) {
                heard.add("error:" + error);
            }

            @Override
            public void onPayCancel(String data) {
                heard.add("cancel:" + data);
            }
        };
        PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).addListener(listener);
        try {
            SendAuth.Resp denied = new SendAuth.Resp();
            denied.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            denied.errStr = "用户取消";
            // A cancelled WeChat auth reaches the listeners as a cancel with its errStr.
            assertTrue(launch(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, denied)).isFinishing());
            PayResp paid = new PayResp();
            paid.errCode = BaseResp.ErrCode.ERR_OK;
            // A paid answer is reported as success with data 0. A failure reports its errStr as an
            // error, and a user cancel reports its errStr as a cancel, in that order.
            assertTrue(launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid)).isFinishing());
            PayResp failed = new PayResp();
            failed.errCode = BaseResp.ErrCode.ERR_COMM;
            failed.errStr = "支付失败";
            launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, failed));
            PayResp cancelled = new PayResp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            cancelled.errStr = "取消";
            launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, cancelled));
            assertEquals(List.of("cancel:用户取消", "ok:0", "error:支付失败", "cancel:取消"), heard);
        } finally {
            // Removed in finally so the listener does not stay registered after the test, even
            // when an assertion fails.
            PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).removeListener(listener);
        }
    }
}
