/*
 * Covers the settings screen and the screens its rows open. These are cache size and clearing, the
 * scratch-card switch, version display and update download, and logout. They also include
 * saved-account switching and adding, permission states, the blacklist, the about page's agreement
 * links, and the VIP and OB lists. Tests reach the screens through openSettings and openRow and
 * drive them with clicks. They then check what the fake backend recorded, what SpUtils or
 * AccountUtils stored and which intents were started. Server answers and stored state must be in
 * place before the click or launch that reads them.
 */
package com.pellania.mss;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellania.mss.bean.AccountBean;
import com.pellania.mss.custom.MySwitch;
import com.pellania.mss.utils.AccountUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.BlackListActivity;
import com.pellania.mss.view.mine.ObActivity;
import com.pellania.mss.view.mine.VipDetailActivity;
import com.pellania.mss.view.mine.setting.AboutActivity;
import com.pellania.mss.view.mine.setting.AccountManageActivity;
import com.pellania.mss.view.mine.setting.SettingActivity;
import com.pellania.mss.view.mine.setting.SysPermissionsActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M10, M13, M14, M16, M17, M18: settings and the screens it opens, and the VIP/OB details. */
public class SettingJobsTest extends MineSettingsBase {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void settingsSwitchCacheVersionAndUpdateDownload() throws Exception {
        File cache = Glide.getPhotoCacheDir(app());
        // A 2048-byte file in Glide's photo cache folder makes the cache row read 2.xxKB; the
        // pattern pins only the 2 and two decimals.
        Files.write(new File(cache, "cached.0").toPath(), new byte[2048]);
        SettingActivity setting = openSettings();
        assertEquals("V1.0.8.2", text(setting, R.id.tv_version));
        assertTrue(text(setting, R.id.tv_cache).matches("2\\.\\d\\dKB"));

        click(setting.findViewById(R.id.ll_clear_cache));
        // Clearing the cache empties that folder and the row then reads 0.0B.
        assertEquals("0.0B", text(setting, R.id.tv_cache));

        // the scratch card is off and the switch shows off: turning it on stores IS_OFF true
        MySwitch scratch = setting.findViewById(R.id.onOffView);
        assertFalse(scratch.isChecked());
        click(scratch);
        assertTrue(SpUtils.decodeBoolean("IS_OFF"));

        server.set("CHECK_UPDATE_POPUP", JsonParser.parseString(
                "{\"type\":1,\"updateUrl\":\"https://downloads.example/apk/app-release.apk\",\"latestVersion\":\"1.0.9\",\"popupMessage\":\"修复问题\"}"));
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo installed = app().getPackageManager().getPackageInfo(app().getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        installed.versionName = "1.0.8.3";
        shadowOf(app().getPackageManager()).installPackage(installed);
        click(setting.findViewById(R.id.tv_check_update));
        assertEquals("1.0.8.3", server.last("CHECK_UPDATE_POPUP").params.get("version").getAsString());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("修复问题"));
        click(dialog().findViewById(R.id.tv_confirm));
        // Confirming the dialog downloads the apk from the path of updateUrl on the fake server,
        // then starts an ACTION_VIEW install intent; both steps are polled for.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/apk/app-release.apk")));
        waitFor(() -> nextAction(Intent.ACTION_VIEW) != null);
    }

    @Test
    public void logoutClearsTheAccountKeysAndOpensLogin() {
        SettingActivity setting = openSettings();
        assertEquals("1", SpUtils.decodeString("ZFB_STATUS"));
        // The request count before logout, so the last assert proves logout sends no request.
        int sent = server.requests().size();

        click(setting.findViewById(R.id.tv_logout));

        assertEquals("", SpUtils.decodeString("TOKEN"));
        assertEquals("", SpUtils.decodeString("PHONE_STATUS"));
        // the next account must not inherit "Alipay bound"
        assertEquals("", SpUtils.decodeString("ZFB_STATUS"));
        assertNotNull(nextStarted(LoginActivity.class));
        assertTrue(setting.isFinishing());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void savedAccountsSwitchAndAddAnother() {
        // Two saved accounts, the first holding token-test; account() marks both as checked.
        AccountUtils.saveAccList(account("886001", "模神玩家", "token-test"));
        AccountUtils.saveAccList(account("886002", "小号", "token-second"));
        SettingActivity setting = openSettings();
        AccountManageActivity manage = openRow(setting, R.id.tv_account_manage, AccountManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_account_manage);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("模神玩家", text(row(list, 0), R.id.tv_acc_name));

        // Tapping a row makes that account current: its token goes into TOKEN and only its check
        // flag stays set.
        click(row(list, 0));
        assertEquals("token-test", SpUtils.decodeString("TOKEN"));
        assertTrue(AccountUtils.getAccList().get(0).isCheck());
        assertFalse(AccountUtils.getAccList().get(1).isCheck());

        click(manage.findViewById(R.id.ll_add_user));
        Intent toLogin = nextStarted(LoginActivity.class);
        // The add row starts login with the int extra acc set to 1, and the test launches login
        // with that same intent.
        assertEquals(1, toLogin.getIntExtra("acc", 0));
        LoginActivity login = launch(LoginActivity.class, toLogin);
        // Switch to the phone and password form, fill it, tick cb_login, then log in.
        click(login.findViewById(R.id.tv_switch_login));
        ((EditText) login.findViewById(R.id.et_user)).setText("13700137000");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.tv_login));

        assertEquals("13700137000", server.last("USER_PHONE_LOGIN").params.get("phone").getAsString());
        assertTrue(login.isFinishing());
        List<AccountBean> saved = AccountUtils.getAccList();
        // The new login is appended as a third account, checked, and its token is the one now in
        // TOKEN.
        assertEquals(3, saved.size());
        assertTrue(saved.get(2).isCheck());
        assertEquals(saved.get(2).getToken(), SpUtils.decodeString("TOKEN"));
        // back on the list, the new account shows
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(manage));
        settle();
        assertEquals(3, ((RecyclerView) manage.findViewById(R.id.rv_account_manage)).getAdapter().getItemCount());
    }

    @Test
    public void signingInAgainWithSixSavedAccountsKeepsThemAll() {
        for (int i = 0; i < 6; i++) {
            // Six accounts with ids 886000 to 886005 and names 账号0 to 账号5, each checked.
            AccountUtils.saveAccList(account("88600" + i, "账号" + i, "token-" + i));
        }
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("acc", 1));
        click(login.findViewById(R.id.tv_switch_login));
        ((EditText) login.findViewById(R.id.et_user)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.tv_login));

        assertTrue(login.isFinishing());
        List<AccountBean> saved = AccountUtils.getAccList();
        // After this login the list still holds six. The first entry is still 886000, and index 1
        // now holds 模神玩家 as the checked account.
        assertEquals(6, saved.size());
        assertEquals("886000", saved.get(0).getId());
        assertEquals("模神玩家", saved.get(1).getName());
        assertTrue(saved.get(1).isCheck());
    }

    /**
     * Every account built here is checked and gets a refresh token of "refresh-" plus its id, for
     * example refresh-886001.
     */
    private static AccountBean account(String id, String name, String token) {
        AccountBean bean = new AccountBean();
        bean.setId(id);
        bean.setName(name);
        bean.setToken(token);
        bean.setRefreshToken("refresh-" + id);
        bean.setCheck(true);
        return bean;
    }

    @Test
    public void permissionsShowStateRequestAndOpenSettings() {
        // With notifications off the push row reads 已拒绝, while camera and album, never asked, read
        // 未设置.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        SettingActivity setting = openSettings();
        SysPermissionsActivity screen = openRow(setting, R.id.tv_jurisdiction, SysPermissionsActivity.class);
        assertEquals("未设置", text(screen, R.id.tv_camera));
        assertEquals("未设置", text(screen, R.id.tv_album));
        assertEquals("已拒绝", text(screen, R.id.tv_news_push));

        click(screen.findViewById(R.id.ll_camera));
        // Camera asks with request code 1000 and album with 1001. The test feeds each answer back
        // by calling onRequestPermissionsResult directly with that code.
        assertEquals(1000, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已开启", text(screen, R.id.tv_camera));

        click(screen.findViewById(R.id.ll_album));
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
        // A denied album answer leaves the row at 未设置.
        screen.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未设置", text(screen, R.id.tv_album));

        click(screen.findViewById(R.id.ll_news_push));
        // The push row opens a popup whose tv_com button starts the system settings screen.
        click(popup().findViewById(R.id.tv_com));
        assertNotNull(nextAction(Settings.ACTION_SETTINGS));
    }

    @Test
    public void blacklistShowsBlockedUsersAndUnblocks() {
        SettingActivity setting = openSettings();
        BlackListActivity black = openRow(setting, R.id.tv_blacklist, BlackListActivity.class);
        // The blacklist request goes to this proxy path with the signed-in token as the Bearer
        // header.
        assertEquals("/2016-08-15/proxy/app-mq/api/", server.last("GET_BLACK_LIST").path);
        assertEquals("Bearer token-test", server.last("GET_BLACK_LIST").header("Authorization"));
        assertEquals("1", text(black, R.id.tv_black_num));
        RecyclerView list = black.findViewById(R.id.rv_black_list);
        assertEquals("路人甲", text(row(list, 0), R.id.tv_name));

        click(row(list, 0).findViewById(R.id.tv_cancel_black));

        // Unblocking sends the row's user id 20009 and shows a toast. It then fetches the list a
        // second time, which leaves the count at 0 and no rows.
        assertEquals("20009", server.last("DELETE_BLACK_LIST").params.get("blackUserId").getAsString());
        assertEquals("已移出黑名单", toast());
        assertEquals(2, server.count("GET_BLACK_LIST"));
        assertEquals("0", text(black, R.id.tv_black_num));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementAndPrivacy() {
        SettingActivity setting = openSettings();
        AboutActivity about = openRow(setting, R.id.tv_about, AboutActivity.class);
        assertEquals("V1.0.8.2", text(about, R.id.tv_version));

        click(about.findViewById(R.id.ll_private_agree));
        // The privacy row asks DIC_SELECT_DATA with PRIVACY_EXPLAIN_TEXT as its first param value
        // and opens WebActivity at the privacy page; the user row does the same with
        // APP_EXPLAIN_TEXT.
        assertEquals("PRIVACY_EXPLAIN_TEXT", server.last("DIC_SELECT_DATA").params.entrySet().iterator().next().getValue().getAsString());
        assertEquals("https://h5.example/agreement/privacy.html", nextStarted(WebActivity.class).getStringExtra("url"));

        click(about.findViewById(R.id.ll_user_agree));
        assertEquals("APP_EXPLAIN_TEXT", server.last("DIC_SELECT_DATA").params.entrySet().iterator().next().getValue().getAsString());
        assertEquals("https://h5.example/agreement/user.html", nextStarted(WebActivity.class).getStringExtra("url"));
        // No loading indicator may be left showing after both lookups.
        assertFalse(loadingShown());
    }

    @Test
    public void vipAndObDetailsShowTheirLists() {
        signIn();
        VipDetailActivity vip = launch(VipDetailActivity.class, new Intent(app(), VipDetailActivity.class));
        RecyclerView next = vip.findViewById(R.id.rv_next_level);
        RecyclerView everyDay = vip.findViewById(R.id.rv_every_day);
        // The fake backend's answers give ten rows to each VIP list and fifteen to OB; a non-null
        // first row shows the list was laid out.
        assertEquals(10, next.getAdapter().getItemCount());
        assertEquals(10, everyDay.getAdapter().getItemCount());
        assertNotNull(row(next, 0));

        ObActivity ob = launch(ObActivity.class, new Intent(app(), ObActivity.class));
        RecyclerView rows = ob.findViewById(R.id.rv_ob);
        assertEquals(15, rows.getAdapter().getItemCount());
        assertNotNull(row(rows, 0));
    }
}
