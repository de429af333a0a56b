/*
 * Exercises the account and security screen reached from settings, one flow per test: real-name
 * binding, phone binding followed by the three-step password setting, Alipay and WeChat binding
 * and unbinding, and account deletion. Each test opens the screen through openSecurity, types into
 * fields, clicks, and then checks the toast, the shown status texts, values stored in SpUtils and
 * the requests the server recorded under each name. Answers from the outside apps are fed in
 * through PayListenerUtils, and settle lets the requests they trigger finish.
 */
package com.pellania.mss;

import android.widget.EditText;

import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.setting.AccountSecurityActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.mine.setting.EditPassActivity;
import com.pellania.mss.view.mine.setting.PassCodeActivity;
import com.pellania.mss.view.mine.setting.PassFinishActivity;
import com.pellania.mss.view.mine.setting.RealActivity;
import com.pellania.mss.view.mine.setting.SettingActivity;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** M12: account and security. */
public class AccountSecurityJobsTest extends MineSettingsBase {

    /**
     * Opening through the settings row makes the security screen load its statuses from the
     * server's user info.
     */
    private AccountSecurityActivity openSecurity() {
        SettingActivity setting = openSettings();
        return openRow(setting, R.id.tv_account_security, AccountSecurityActivity.class);
    }

    /**
     * Sets the text directly; the screen reads the field when the next button is clicked.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void realNameSendsNameAndCardNumberAndChecksEmptyFields() {
        // The card status has to be changed in server state before the screen opens, because the
        // real-name row shows it on load; 0 shows as not bound.
        server.state().getAsJsonObject("USER_GET_INFO_APP").addProperty("cardStatus", "0");
        AccountSecurityActivity security = openSecurity();
        assertEquals("未绑定", text(security, R.id.tv_real));
        RealActivity real = openRow(security, R.id.ll_real, RealActivity.class);

        // harmless mistakes: a toast each, nothing sent
        click(real.findViewById(R.id.tv_next));
        assertEquals("姓名不能为空!", toast());
        type(real, R.id.et_name, "王五");
        click(real.findViewById(R.id.tv_next));
        assertEquals("身份证号不能为空!", toast());
        // Neither empty-field check reached the server.
        assertEquals(0, server.count("USER_BIND_CARD"));

        type(real, R.id.et_id, "110101199003071234");
        click(real.findViewById(R.id.tv_next));

        // Name and card number are sent as typed, the form closes and the loading indicator is
        // gone.
        assertEquals("王五", server.last("USER_BIND_CARD").params.get("realName").getAsString());
        assertEquals("110101199003071234", server.last("USER_BIND_CARD").params.get("userCard").getAsString());
        assertTrue(real.isFinishing());
        assertFalse(loadingShown());
    }

    @Test
    public void bindPhoneThenSetPasswordInThreeSteps() {
        AccountSecurityActivity security = openSecurity();
        // The sample user's phone row already shows bound, and it still opens the binding form.
        assertEquals("已绑定", text(security, R.id.tv_binding));

        BindingPhoneActivity bind = openRow(security, R.id.ll_binding_phone, BindingPhoneActivity.class);
        type(bind, R.id.et_phone, "13600136000");
        click(bind.findViewById(R.id.tv_get_code));
        assertEquals("13600136000", server.last("WE_CHAT_SENDSMS_PHONE").params.get("phone").getAsString());
        assertEquals("验证码已发送!", toast());
        type(bind, R.id.et_code, "1234");
        click(bind.findViewById(R.id.tv_confirm));
        // Phone binding uses the same request as WeChat binding and is told apart by wxType 3; the
        // WeChat test sends 1 to bind and 2 to unbind.
        assertEquals(3, server.last("WE_CHAT_LOGIN_TYPE").params.get("wxType").getAsInt());
        assertEquals("绑定成功!", toast());
        assertTrue(bind.isFinishing());

        EditPassActivity edit = openRow(security, R.id.ll_set_pass, EditPassActivity.class);
        // The password form shows the account's stored number, not the number just typed in the
        // binding form.
        assertEquals("13800138000", text(edit, R.id.et_phone));
        click(edit.findViewById(R.id.tv_get_code));
        assertEquals(1, server.count("WE_CHAT_SEND_SMS"));
        PassCodeActivity code = follow(PassCodeActivity.class);
        assertEquals("短信验证码已发送到您的手机13800138000", text(code, R.id.tv_phone_num));
        type(code, R.id.et_code, "5678");
        click(code.findViewById(R.id.tv_next));
        assertEquals("5678", server.last("USER_PHONE_SENDMESG").params.get("code").getAsString());
        PassFinishActivity finish = follow(PassFinishActivity.class);
        type(finish, R.id.et_pass, " abc123 ");
        click(finish.findViewById(R.id.tv_com));

        String sent = server.last("USER_LOGIN_PHONE_PWD").params.get("password").getAsString();
        // The field held spaces around abc123. The sent value is Base64, and its decoded text
        // starts with the trimmed password followed by a brace, so only that prefix is checked.
        assertTrue(new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8).startsWith("abc123{"));
        assertEquals("密码设置成功", toast());
        // The last step starts the security screen again.
        assertNotNull(nextStarted(AccountSecurityActivity.class));
    }

    @Test
    public void alipayUnbindThenBindShowsAndStoresTheState() {
        AccountSecurityActivity security = openSecurity();
        assertEquals("已绑定", text(security, R.id.tv_zfb));

        // The sample data starts with Alipay bound, so the first tap unbinds and stores 0 under
        // ZFB_STATUS.
        click(security.findViewById(R.id.ll_zfb));
        assertEquals(1, server.count("ALI_PAY_REMOVE_BIND"));
        assertEquals("未绑定", text(security, R.id.tv_zfb));
        assertEquals("0", SpUtils.decodeString("ZFB_STATUS"));

        // Once unbound, a tap fetches a sign for authorisation instead.
        click(security.findViewById(R.id.ll_zfb));
        assertEquals(1, server.count("ALI_PAY_GETSIGN"));
        // the Alipay stand-in answers cancel
        waitFor(() -> "授权失败".equals(toast()));
        assertEquals(0, server.count("ALI_PAY_BIND"));

        click(security.findViewById(R.id.ll_zfb));
        // Alipay authorises this time, as its SDK would report it
        PayListenerUtils.getInstance(security).addSuccess("auth-code-1");
        // settle lets the bind request triggered by the success reach the server, and lets its
        // answer update the row.
        settle();
        assertEquals("auth-code-1", server.last("ALI_PAY_BIND").params.get("authCode").getAsString());
        assertEquals("绑定成功", toast());
        assertEquals("已绑定", text(security, R.id.tv_zfb));
        assertEquals("1", SpUtils.decodeString("ZFB_STATUS"));
        assertFalse(loadingShown());

        // bound now, so the row unbinds
        click(security.findViewById(R.id.ll_zfb));
        assertEquals(2, server.count("ALI_PAY_REMOVE_BIND"));
        // The sign count stays at 2, which shows the fourth tap did not start another
        // authorisation.
        assertEquals(2, server.count("ALI_PAY_GETSIGN"));
    }

    @Test
    public void weChatNotInstalledThenBindAndUnbind() {
        AccountSecurityActivity security = openSecurity();
        assertEquals("未绑定", text(security, R.id.tv_wx));

        // Without WeChat installed, the tap only shows a toast: no loading indicator and no
        // request.
        click(security.findViewById(R.id.ll_wx));
        assertEquals("您的设备未安装微信客户端", toast());
        assertFalse(loadingShown());
        assertEquals(0, server.count("WE_CHAT_LOGIN_TYPE"));

        // WeChat answers the sign-in request through WXEntryActivity
        PayListenerUtils.getInstance(security).addSuccess("wx-code-1");
        // A success reported after that toast still binds, sending the code and wxType 1.
        settle();
        assertEquals("wx-code-1", server.last("WE_CHAT_LOGIN_TYPE").params.get("code").getAsString());
        assertEquals(1, server.last("WE_CHAT_LOGIN_TYPE").params.get("wxType").getAsInt());
        assertEquals("已绑定", text(security, R.id.tv_wx));
        assertEquals("1", SpUtils.decodeString("WX_STATUS"));

        click(security.findViewById(R.id.ll_wx));
        assertEquals(2, server.last("WE_CHAT_LOGIN_TYPE").params.get("wxType").getAsInt());
        assertEquals("解绑成功", toast());
        assertEquals("未绑定", text(security, R.id.tv_wx));
        assertFalse(loadingShown());
    }

    @Test
    public void deleteAccountAsksTwiceSendsNothingAndOpensLogin() {
        AccountSecurityActivity security = openSecurity();
        // All requests so far are counted, so the final check shows that deletion sends none.
        int sent = server.requests().size();
        click(security.findViewById(R.id.ll_cancellation));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("账号注销后，关于该账号的所有数据将无法恢复，确定注销吗？"));
        click(dialog().findViewById(R.id.tv_confirm));
        assertTrue(texts(dialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("重要提示")));
        click(dialog().findViewById(R.id.tv_confirm));

        // After both confirmations the login screen opens and the security screen closes.
        assertNotNull(nextStarted(LoginActivity.class));
        assertTrue(security.isFinishing());
        assertEquals(sent, server.requests().size());
    }
}
