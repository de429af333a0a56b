/*
 * Exercises the splash screen's first-launch flow. It covers the agreement panel, the audit
 * request sent only after consent, the update check that hangs on the audit's androidType, and the
 * move to the main screen. Each test sets the AUDIT_APP_SELECT and CHECK_UPDATE_POPUP answers
 * before launch and taps agree (tv_user) or decline (tv_no_user). It then checks stored flags,
 * request counts and started activities. Storing IS_SHOW_AGREE as 1 beforehand stands for a later
 * launch.
 */
package com.pellania.mss;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pellania.mss.utils.SpUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** E1: first launch, the agreement, the audit and the update check. */
public class SplashJobsTest extends AppTestBase {

    @Test
    public void agreeStoresConsentAndOpensMainWhenAuditPasses() {
        server.set("AUDIT_APP_SELECT", JsonParser.parseString("{\"androidType\":0}"));
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_agree).getVisibility());
        // Nothing is sent before consent: the audit count stays zero until tv_user is tapped.
        assertEquals(0, server.count("AUDIT_APP_SELECT"));

        click(splash.findViewById(R.id.tv_user));

        assertEquals(1, (int) SpUtils.decodeInt("IS_SHOW_AGREE"));
        assertEquals("1.0.8.2", server.last("AUDIT_APP_SELECT").params.entrySet().iterator().next().getValue().getAsString());
        // androidType 0 goes straight to main with no update check.
        assertEquals(0, server.count("CHECK_UPDATE_POPUP"));
        assertNotNull(nextStarted(MainActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherAuditTypeAsksForUpdateAndShowsOptionalUpdate() {
        server.set("AUDIT_APP_SELECT", JsonParser.parseString("{\"androidType\":1}"));
        server.set("CHECK_UPDATE_POPUP", JsonParser.parseString(
                "{\"type\":1,\"updateUrl\":\"https://downloads.example/apk/app-release.apk\",\"latestVersion\":\"1.0.9\",\"popupMessage\":\"修复问题\"}"));
        SplashActivity splash = launch(SplashActivity.class);
        click(splash.findViewById(R.id.tv_user));

        assertEquals(1, server.count("CHECK_UPDATE_POPUP"));
        // androidType 1 is stored under AUDIT and leads to the update check. The optional-update
        // dialog shows the message and a 取消 button, and main waits for a choice.
        assertEquals(1, (int) SpUtils.decodeInt("AUDIT"));
        String shown = String.join("|", texts(dialog().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("修复问题") && shown.contains("取消"));
        assertNull(nextStarted(MainActivity.class));
        // 取消 goes on to the main screen
        click(dialog().findViewById(R.id.tv_cancel));
        assertNotNull(nextStarted(MainActivity.class));
    }

    @Test
    public void failedUpdateCheckStillOpensMain() {
        server.set("AUDIT_APP_SELECT", JsonParser.parseString("{\"androidType\":1}"));
        // A 400 envelope for the update check still lets splash open main and finish.
        server.set("CHECK_UPDATE_POPUP", JsonParser.parseString("{\"status\":\"400\",\"success\":false,\"msg\":\"加载失败\",\"data\":null}"));
        SplashActivity splash = launch(SplashActivity.class);
        click(splash.findViewById(R.id.tv_user));

        assertEquals(1, server.count("CHECK_UPDATE_POPUP"));
        assertNotNull(nextStarted(MainActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineExitsWithoutRequests() {
        SplashActivity splash = launch(SplashActivity.class);
        // Declining finishes splash with no audit request and IS_SHOW_AGREE still 0.
        click(splash.findViewById(R.id.tv_no_user));
        assertTrue(splash.isFinishing());
        assertEquals(0, server.count("AUDIT_APP_SELECT"));
        assertEquals(0, (int) SpUtils.decodeInt("IS_SHOW_AGREE"));
    }

    @Test
    public void acceptedAgreementSkipsItOnLaterLaunch() {
        SpUtils.encode("IS_SHOW_AGREE", 1);
        SplashActivity splash = launch(SplashActivity.class);
        // With consent stored the panel is gone and the audit is sent at launch without a tap.
        assertEquals(View.GONE, splash.findViewById(R.id.ll_agree).getVisibility());
        assertEquals(1, server.count("AUDIT_APP_SELECT"));
        // Passes when the agreement text is empty or the panel is not visible.
        assertTrue(((TextView) splash.findViewById(R.id.tv_agree)).getText().length() == 0
                || splash.findViewById(R.id.ll_agree).getVisibility() != View.VISIBLE);
    }
}
