/*
 * Drives the app's handling of backend session statuses. Each test signs in and makes the fake
 * server answer a chosen request with an envelope whose status is 402, 401, 403, 1401, 1405 or
 * 666. It then launches or re-enters a screen and checks what follows: a token refresh, cleared
 * tokens and a login screen, a bind-phone or real-name screen, or a forced update. status builds
 * the failing envelope, and nextInstall drains started activities to find the install intent.
 * server.set must come before the launch, click or reenter that sends the request it answers.
 */
package com.pellania.mss;

import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.mine.setting.RealActivity;
import com.pellania.mss.view.mqtt.MqttTestActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E6: what the backend's session statuses do, started from a backend answer. */
public class SessionJobsTest extends AppTestBase {

    private static JsonElement status(String status) {
        // The envelope has success false, an empty msg and null data, so only the status decides
        // what the app does; the value is pasted into the JSON as is, so it must hold no quote.
        return JsonParser.parseString("{\"status\":\"" + status + "\",\"success\":false,\"msg\":\"\",\"data\":null}");
    }

    /** The next started intent that installs a package, null when there is none. */
    private static Intent nextInstall() {
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so any started intent that is not
        // ACTION_VIEW is used up here and no longer visible to a later nextStarted.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndMainRestarts() {
        signIn();
        server.set("CONFIG_WINDOW_APPSELECT", status("402"));
        // The refresh answer carries a new pair, tk-new and rt-new, which the app must store
        // before restarting the main screen.
        server.set("REFRESH_TOKEN", JsonParser.parseString("{\"data\":{\"token\":\"tk-new\",\"refreshToken\":\"rt-new\"}}"));
        MainActivity main = launch(MainActivity.class);

        BackendServer.Recorded refresh = server.last("REFRESH_TOKEN");
        // The refresh must send the pair stored by signIn, refresh-test and token-test, and the
        // old token again as the Bearer header.
        assertEquals("refresh-test", refresh.params.get("refreshToken").getAsString());
        assertEquals("token-test", refresh.params.get("token").getAsString());
        assertEquals("Bearer token-test", refresh.header("Authorization"));
        assertEquals("tk-new", SpUtils.decodeString("TOKEN"));
        assertEquals("rt-new", SpUtils.decodeString("REFRESH_TOKEN"));
        assertTrue(main.isFinishing());
        // the restarted main screen meets 402 again within 120 s: no second refresh
        follow(MainActivity.class);
        assertEquals(2, server.count("CONFIG_WINDOW_APPSELECT"));
        // The second config call carries tk-new, so the restarted screen read the refreshed token
        // from storage.
        assertEquals("Bearer tk-new", server.last("CONFIG_WINDOW_APPSELECT").header("Authorization"));
        assertEquals(1, server.count("REFRESH_TOKEN"));
    }

    @Test
    public void lostSessionOpensLoginUnlessItIsInFront() {
        // a refresh the server refuses (a pair it never issued) clears both tokens
        signIn();
        server.set("CONFIG_WINDOW_APPSELECT", status("402"));
        launch(MainActivity.class);
        assertEquals(1, server.count("REFRESH_TOKEN"));
        assertTrue(StringUtils.isEmpty(SpUtils.decodeString("TOKEN")));
        assertTrue(StringUtils.isEmpty(SpUtils.decodeString("REFRESH_TOKEN")));
        assertNotNull(nextStarted(LoginActivity.class));

        // 401 clears the token and opens login
        signIn();
        server.set("CONFIG_WINDOW_APPSELECT", status("401"));
        launch(MainActivity.class);
        assertTrue(StringUtils.isEmpty(SpUtils.decodeString("TOKEN")));
        // The login screen launched here stays in front for the 403 step below.
        LoginActivity login = follow(LoginActivity.class);

        // 403 while login is in front opens nothing and keeps the token
        signIn();
        server.set("DIC_SELECT_DATA", status("403"));
        // On the login screen the user-agreement link sends DIC_SELECT_DATA, the request answered
        // with 403 here.
        click(login.findViewById(R.id.tv_user_agree));
        assertEquals(1, server.count("DIC_SELECT_DATA"));
        assertNull(nextStarted(LoginActivity.class));
        assertEquals("token-test", SpUtils.decodeString("TOKEN"));
    }

    @Test
    public void bindPhoneAndRealNameStatusesOpenTheirScreens() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        server.set("USER_GET_INFO_APP", status("1401"));
        // Re-entering main makes it fetch USER_GET_INFO_APP again, now with the new status.
        reenter(main);
        assertNotNull(nextStarted(BindingPhoneActivity.class));

        server.set("USER_GET_INFO_APP", status("1405"));
        reenter(main);
        Intent real = nextStarted(RealActivity.class);
        // 1405 opens the real-name screen with the string extra type "0" and the NEW_TASK flag
        // set.
        assertEquals("0", real.getStringExtra("type"));
        assertTrue((real.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void forcedUpdateDownloadsWithProgressAndInstalls() {
        signIn();
        server.set("CONFIG_WINDOW_APPSELECT", status("666"));
        launch(MainActivity.class);
        MqttTestActivity update = follow(MqttTestActivity.class);
        // The one-element array carries the intent out of the lambda, since a captured local must
        // be effectively final; waitFor polls until an ACTION_VIEW intent appears.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextInstall()) != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/apk/app-release.apk")));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // These values match a 4096-byte download: a full bar, and a size text that reads 0m/0m.
        assertEquals(100, ((ProgressBar) pop.getContentView().findViewById(R.id.pb_speed)).getProgress());
        assertEquals("0m/0m", ((TextView) pop.getContentView().findViewById(R.id.tv_pro_str)).getText().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/app-release.apk");
        assertEquals(4096, apk.length());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        // The install intent points at a content URI from the app's file provider and grants read
        // access to it, with the apk MIME type.
        assertEquals("com.pellania.mss.MyFileProvider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // back is blocked, and another 666 while the screen is in front opens no second one
        assertTrue(update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(update.isFinishing());
        // loginSuccess makes main fetch the config once more, bringing the count to two; that
        // answer is 666 again, yet no second update screen starts while one is in front.
        EventBus.getDefault().post("loginSuccess");
        settle();
        assertEquals(2, server.count("CONFIG_WINDOW_APPSELECT"));
        assertNull(nextStarted(MqttTestActivity.class));
    }
}
