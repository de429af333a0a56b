/*
 * Robolectric tests for the mine tab and the screens it leads to, driving the real activities and
 * fragments against the BackendServer held in the inherited server field. Most tests start with
 * openMine or openFromMine, which sign in, go from the splash to the main screen, tap the mine tab
 * and then the entry under test; the voucher test launches its screen directly after writing the
 * prefs the mine page would store. Checks read back what the app sent (server.last, server.count,
 * param), what it stored through SpUtils, and what it showed in views, toasts, dialogs and popups.
 * Server state edited before a screen opens, such as profile fields or a canned reply, shapes what
 * that screen loads.
 */
package com.pellania.mss;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pellania.mss.utils.CustomClipLoading;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.fragment.MineFragment;
import com.pellania.mss.view.lottery.CrystalBallActivity;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.mine.CollectionActivity;
import com.pellania.mss.view.mine.ConsumDetailsActivity;
import com.pellania.mss.view.mine.DetailsBondsActivity;
import com.pellania.mss.view.mine.MessageActivity;
import com.pellania.mss.view.mine.MyShootActivity;
import com.pellania.mss.view.mine.RechargeActivity;
import com.pellania.mss.view.mine.RechargeTokenActivity;
import com.pellania.mss.view.mine.WalletActivity;
import com.pellania.mss.view.mine.WithdrawalActivity;
import com.pellania.mss.view.mine.fragment.AlreadyFragment;
import com.pellania.mss.view.mine.fragment.CollAuctionFragment;
import com.pellania.mss.view.mine.fragment.CollRewordFragment;
import com.pellania.mss.view.mine.fragment.EndingFragment;
import com.pellania.mss.view.mine.fragment.ShootingFragment;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1-M9: the mine tab, the wallet, recharge, withdrawal, history, vouchers, messages, favourites, my bids. */
public class MineTabJobsTest extends AppTestBase {

    /** Signed in, started from the splash (which stores AUDIT), the mine tab tapped. */
    private MineFragment openMine() {
        signIn();
        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);
        click(main.findViewById(R.id.tab_mine));
        // Only the main screen's own fragment manager is searched, so a MineFragment nested inside
        // another fragment would not be found; the first match is returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        // Reached when tapping the tab added no MineFragment, so the test fails here rather than
        // with a null later on.
        throw new AssertionError("no mine tab");
    }

    /**
     * Each call runs the whole openMine path, so a test using it cannot reuse a mine page it
     * already opened; viewId is looked up in the mine fragment's view, and follow is given the
     * screen class the tap is expected to start.
     */
    private <A extends android.app.Activity> A openFromMine(int viewId, Class<A> screen) {
        MineFragment mine = openMine();
        click(mine.getView().findViewById(viewId));
        return follow(screen);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject user(BackendServer server) {
        return server.state().getAsJsonObject("USER_GET_INFO_APP");
    }

    /**
     * Returns the value of the i-th entry in the order the params were added, which Gson's
     * JsonObject keeps, so checks depend on the app's insertion order, not on key names: param
     * over {"a":"x","b":"y"} with i = 1 gives "y". get() throws NoSuchElementException when there
     * are fewer than i + 1 entries, and getAsString fails on a nested object or array.
     */
    private static String param(JsonObject params, int i) {
        return params.entrySet().stream().skip(i).findFirst().get().getValue().getAsString();
    }

    /** The row view at position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only creates view holders during layout, so without this measure and
        // layout findViewHolderForAdapterPosition returns null for every position. The exact 1080
        // by 6000 pixel box leaves room for many rows; a row placed below 6000 pixels would still
        // have no holder and fail the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static View popup() {
        // Robolectric records the most recently shown PopupWindow on the application shadow, so
        // this returns whichever popup opened last; only non-null is checked, so a popup that has
        // since been dismissed is still returned.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }

    /** A loading spinner is on screen. */
    private static boolean spinning() {
        // Counts only CustomClipLoading dialogs that are still showing, so a spinner that was
        // shown and then dismissed makes this false; that is how the tests check that a finished
        // or failed request took its spinner down.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomClipLoading && d.isShowing());
    }

    /** A pay button ignores taps within a second of the last one. */
    private void payTap(View button) {
        // Sleeping 1100 ms leaves a 100 ms margin over the one-second guard, so each payTap is
        // accepted even right after the previous one; a plain click that soon after the last tap
        // would be dropped.
        sleep(1100);
        click(button);
    }

    private <F extends Fragment> F page(FragmentActivity activity, Class<F> type) {
        // Like openMine's search, this looks only at the activity's top-level fragments and
        // returns the first instance of the type; the favourites and bids tests rely on their
        // pager pages being found there.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // ---- M1

    @Test
    public void mineTabShowsProfileServiceIdAndSendsUnboundPhoneToBinding() {
        MineFragment mine = openMine();
        View v = mine.getView();
        // Both counts are above zero because the mine page requests the profile and the unread
        // count as it opens.
        assertTrue(server.count("USER_GET_INFO_APP") > 0);
        assertTrue(server.count("USER_NOTICE_NOREAD_NUMBER") > 0);
        assertEquals("模神玩家", text(v, R.id.tv_nick_name));
        assertEquals("1000", text(v, R.id.tv_price));
        assertEquals("500", text(v, R.id.tv_get_ob));
        assertEquals("VIP.3", text(v, R.id.tv_get_vip));
        // Besides showing the profile, the page stores its fields through SpUtils for other
        // screens; BALANCE holds the same "1000" string the balance label shows.
        assertEquals("886001", SpUtils.decodeString("USER_ID"));
        assertEquals("10001", SpUtils.decodeString("ID_1"));
        assertEquals("1000", SpUtils.decodeString("BALANCE"));
        assertEquals("1", SpUtils.decodeString("ZFB_STATUS"));
        // unread messages show the dot; with none left (fetched again when the tab resumes) it hides
        assertEquals(View.VISIBLE, v.findViewById(R.id.vv_spot).getVisibility());
        // Calling onResume directly repeats the fetch the tab makes on resume, and settle lets the
        // reply of 0 reach the view before the dot is checked.
        server.set("USER_NOTICE_NOREAD_NUMBER", new JsonPrimitive(0));
        mine.onResume();
        settle();
        assertEquals(View.GONE, v.findViewById(R.id.vv_spot).getVisibility());

        // The service button first asks the dictionary endpoint for the WECHAT_CUSTOMER entry, and
        // the dialog shows the id that comes back.
        click(v.findViewById(R.id.tv_call));
        assertEquals("WECHAT_CUSTOMER", param(server.last("DIC_SELECT_DATA").params, 0));
        Dialog service = dialog();
        assertTrue(texts(service.getWindow().getDecorView()).contains("mss_kefu01"));
        // Confirming the dialog copies that id to the system clipboard and toasts; the clip's
        // first item is read back from the application's clipboard service.
        click(service.findViewById(R.id.tv_confirm));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mss_kefu01", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());

        // Editing the server profile alone changes nothing on screen until the refresh button
        // fetches it again, after which PHONE_STATUS holds "0".
        user(server).addProperty("phoneStatus", "0");
        click(v.findViewById(R.id.iv_refresh));
        assertEquals("0", SpUtils.decodeString("PHONE_STATUS"));
        // With the phone unbound, both the recharge entry and the balance, which otherwise opens
        // the wallet, start phone binding instead.
        click(v.findViewById(R.id.ll_recharge));
        assertNotNull(nextStarted(BindingPhoneActivity.class));
        click(v.findViewById(R.id.tv_price));
        assertNotNull(nextStarted(BindingPhoneActivity.class));
        // The refresh's spinner must be down once its request is done.
        assertFalse(spinning());
    }

    // ---- M2

    @Test
    public void walletShowsBalanceAndLeadsToRechargeWithdrawAndHistory() {
        // The wallet is reached by tapping the balance on the mine page and shows the same balance
        // the profile reported.
        WalletActivity wallet = openFromMine(R.id.tv_price, WalletActivity.class);
        assertEquals("1000", text(wallet.getWindow().getDecorView(), R.id.tv_price));
        click(wallet.findViewById(R.id.tv_go_recharge));
        assertNotNull(nextStarted(RechargeActivity.class));
        click(wallet.findViewById(R.id.tv_go_take));
        assertNotNull(nextStarted(WithdrawalActivity.class));
        // tvRright is the title bar's right action, which opens the spending history.
        click(wallet.findViewById(R.id.tvRright));
        assertNotNull(nextStarted(ConsumDetailsActivity.class));
    }

    // ---- M3

    @Test
    public void rechargeByAlipayIsCancelledAndUnpaidByWeChatNotInstalled() {
        RechargeActivity recharge = openFromMine(R.id.ll_recharge, RechargeActivity.class);
        // The current balance comes from the profile the mine page loaded.
        assertTrue(screenText(recharge).contains("当前余额：1000元"));
        // Tapping the second preset tile, position 1, fills the amount field with 500.
        click(row(recharge.findViewById(R.id.rv_recharge), 1));
        assertEquals("500", ((EditText) recharge.findViewById(R.id.et_price)).getText().toString());
        click(recharge.findViewById(R.id.tv_recharge));
        // The payment popup repeats the amount with a currency sign.
        View pop = popup();
        assertEquals("¥500", text(pop, R.id.tv_need_pay));

        // No method row is tapped, so the popup's default method, Alipay, is used: the app
        // preorders, runs the Alipay step, then asks the server whether the order was paid.
        payTap(pop.findViewById(R.id.tv_go_pay));
        // waitFor polls until the order query is recorded, and settle lets its reply reach the UI
        // before the toast is read.
        waitFor(() -> server.count("Ali_PAY_RECHARGE") == 1);
        settle();
        // The preorder carries the amount as its first param, and the query carries the order
        // number the preorder returned; the server reports it unpaid, so the screen stays open.
        assertEquals("500", param(server.last("Ali_PAY_PREORDER2").params, 0));
        assertEquals("MSS202506010002", param(server.last("Ali_PAY_RECHARGE").params, 0));
        assertEquals("订单未支付", toast());
        assertFalse(recharge.isFinishing());
        assertFalse(spinning());

        // The test keeps using the popup view held in pop, relying on the screen showing the same
        // content again on this second tap.
        click(recharge.findViewById(R.id.tv_recharge));
        click(pop.findViewById(R.id.ll_wx));
        payTap(pop.findViewById(R.id.tv_go_pay));
        // WeChat still preorders with the amount, but with no WeChat app on the device the app
        // stops there: no order query is sent and the spinner is down.
        assertEquals("500", param(server.last("WECHAT_PAY_PREORDER2").params, 0));
        assertEquals("微信应用未安装!", toast());
        assertEquals(0, server.count("WECHAT_PAY_RECHARGE"));
        assertFalse(recharge.isFinishing());
        assertFalse(spinning());
    }

    @Test
    public void rechargeBindsAlipayFirstWhenUnbound() {
        // aliStatus 0 on the server profile makes Alipay unbound, so paying by Alipay asks for
        // authorisation first.
        user(server).addProperty("aliStatus", "0");
        RechargeActivity recharge = openFromMine(R.id.ll_recharge, RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_price)).setText("20");
        click(recharge.findViewById(R.id.tv_recharge));
        View pop = popup();
        // the stand-in's authorisation ends cancelled: reported as an error, nothing bound
        payTap(pop.findViewById(R.id.tv_go_pay));
        // The authorisation result arrives after the click returns, hence waitFor; the sign is
        // fetched once, and a failed authorisation is followed by neither a bind nor a preorder.
        waitFor(() -> "授权失败".equals(toast()));
        settle();
        assertEquals(1, server.count("ALI_PAY_GETSIGN"));
        assertEquals(0, server.count("ALI_PAY_BIND"));
        assertEquals(0, server.count("Ali_PAY_PREORDER2"));
        assertFalse(spinning());

        // an authorisation that succeeds, as the Alipay SDK would report it, binds the account
        PayListenerUtils.getInstance(recharge).addSuccess("auth-code-1");
        // settle runs the bind that the success above starts: it sends that code, ZFB_STATUS
        // becomes "1", and the next pay tap goes straight to the preorder with the typed 20.
        settle();
        assertEquals("auth-code-1", param(server.last("ALI_PAY_BIND").params, 0));
        assertEquals("1", SpUtils.decodeString("ZFB_STATUS"));
        payTap(pop.findViewById(R.id.tv_go_pay));
        waitFor(() -> server.count("Ali_PAY_RECHARGE") == 1);
        assertEquals("20", param(server.last("Ali_PAY_PREORDER2").params, 0));
    }

    @Test
    public void rechargeByWeChatAfterFailedAlipayBindQueriesTheOrder() {
        user(server).addProperty("aliStatus", "0");
        RechargeActivity recharge = openFromMine(R.id.ll_recharge, RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_price)).setText("20");
        click(recharge.findViewById(R.id.tv_recharge));
        View pop = popup();
        // The Alipay authorisation fails first, so the success delivered below arrives after a
        // bind attempt has already been made.
        payTap(pop.findViewById(R.id.tv_go_pay));
        waitFor(() -> "授权失败".equals(toast()));
        settle();

        click(pop.findViewById(R.id.ll_wx));
        payTap(pop.findViewById(R.id.tv_go_pay));
        assertEquals("20", param(server.last("WECHAT_PAY_PREORDER2").params, 0));
        // WeChat's success, as WXPayEntryActivity hands it on, asks for the order, not a bind
        PayListenerUtils.getInstance(recharge).addSuccess("");
        // The app treats that success as the result of the WeChat payment now chosen, querying the
        // WeChat order once, and not as the earlier Alipay authorisation, which would have sent a
        // bind.
        settle();
        assertEquals(1, server.count("WECHAT_PAY_RECHARGE"));
        assertEquals(0, server.count("ALI_PAY_BIND"));
    }

    // ---- M4

    @Test
    public void withdrawTakesBalanceAndFaceCheckEndsNotVerified() {
        // wxStatus 1 marks WeChat as bound, so the type popup offers the WeChat row rl_wx instead
        // of the binding row the last withdrawal test taps.
        user(server).addProperty("wxStatus", "1");
        WithdrawalActivity take = openFromMine(R.id.ll_withdrawal, WithdrawalActivity.class);
        assertTrue(screenText(take).contains("可提现余额：1000元"));
        // Alipay is the default withdrawal type.
        assertEquals("支付宝", text(take.getWindow().getDecorView(), R.id.tv_with_type));
        ((EditText) take.findViewById(R.id.et_price)).setText("100");
        // With Alipay the amount goes as the request's first param; on success the app toasts and
        // finishes the screen, and the server takes the 100 off its balance of 1000, leaving 900.
        click(take.findViewById(R.id.tv_take));
        assertEquals("100", param(server.last("ALI_PAY_USER").params, 0));
        assertEquals("提现成功", toast());
        assertTrue(take.isFinishing());
        assertEquals("900", user(server).get("balance").getAsString());

        // to WeChat; the server asks for the face check (1404)
        server.set("WECHAT_PAY_USER", JsonParser.parseString("{\"status\":\"1404\",\"success\":false,\"msg\":\"\",\"data\":null}"));
        // A new WithdrawalActivity is launched directly because the first one is finishing; the
        // prefs the mine page stored are used again.
        take = launch(WithdrawalActivity.class);
        click(take.findViewById(R.id.tv_with_type));
        click(popup().findViewById(R.id.rl_wx));
        assertEquals("微信钱包", text(take.getWindow().getDecorView(), R.id.tv_with_type));
        ((EditText) take.findViewById(R.id.et_price)).setText("50");
        click(take.findViewById(R.id.tv_take));
        assertEquals("50", param(server.last("WECHAT_PAY_USER").params, 0));
        Dialog face = dialog();
        assertTrue(face.isShowing());
        assertTrue(texts(face.getWindow().getDecorView()).contains("提现前需要完成人脸认证，是否继续？"));
        // Confirming the face-check dialog fetches a verify token and stores it as VER_TOKEN; the
        // check ends not passed, so the app toasts, never asks for the result, keeps the screen
        // open and the 900 balance is untouched.
        click(face.findViewById(R.id.tv_confirm));
        waitFor(() -> "未认证".equals(toast()));
        assertEquals(1, server.count("GET_DESCRIBE_VERIFY_TOKEN"));
        assertEquals("verify-token-0001", SpUtils.decodeString("VER_TOKEN"));
        assertEquals(0, server.count("GET_DESCRIBE_VERIFY_RESULT"));
        assertFalse(take.isFinishing());
        assertEquals("900", user(server).get("balance").getAsString());
    }

    @Test
    public void withdrawMistakesToastAndSendNothing() {
        WithdrawalActivity take = openFromMine(R.id.ll_withdrawal, WithdrawalActivity.class);
        EditText amount = take.findViewById(R.id.et_price);
        // 0.5 is below the 1 yuan minimum.
        amount.setText("0.5");
        click(take.findViewById(R.id.tv_take));
        assertEquals("提现金额不能小于1元!", toast());
        // 1000.5 is half a yuan over the 1000 balance, so the limit is compared with the decimals
        // kept.
        amount.setText("1000.5");
        click(take.findViewById(R.id.tv_take));
        assertEquals("提现金额不能大于余额!", toast());
        // Clearing ZFB_STATUS in the prefs, not on the server, is enough to make the screen ask
        // for a payment binding.
        SpUtils.encode("ZFB_STATUS", "0");
        amount.setText("10");
        click(take.findViewById(R.id.tv_take));
        assertEquals("请绑定支付方式", toast());
        // Neither withdrawal endpoint was called for any of the three mistakes.
        assertEquals(0, server.count("ALI_PAY_USER") + server.count("WECHAT_PAY_USER"));
        assertFalse(take.isFinishing());
    }

    @Test
    public void withdrawBindWeChatWithoutWeChatLeavesNoSpinner() {
        // Without wxStatus set, the type popup offers WeChat binding; with no WeChat client the
        // app only toasts and its spinner must not stay up.
        WithdrawalActivity take = openFromMine(R.id.ll_withdrawal, WithdrawalActivity.class);
        click(take.findViewById(R.id.tv_with_type));
        click(popup().findViewById(R.id.ll_wx_binding));
        assertEquals("您的设备未安装微信客户端", toast());
        assertFalse(spinning());
    }

    // ---- M5

    @Test
    public void historyListsRecordsAndFiltersByType() {
        ConsumDetailsActivity history = openFromMine(R.id.tv_detailed, ConsumDetailsActivity.class);
        // The history screen first asks for the trade types under the name TradeMoneyTypeAppEnum.
        assertEquals("TradeMoneyTypeAppEnum", param(server.last("USER_PRICE_TRADETYPE").params, 0));
        RecyclerView list = history.findViewById(R.id.rv_cons);
        // Three records come back; rows show signed amounts, the top row a spend of 117 and the
        // second a recharge of 500.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("+500", text(row(list, 1), R.id.tv_type_price));
        assertEquals("-117", text(row(list, 0), R.id.tv_type_price));

        // Picking the second type in the drop-down shows its name, resends the record query with
        // that type as the second param, and replaces the list with the one matching record.
        click(history.findViewById(R.id.ll_drop));
        click(row(popup().findViewById(R.id.rv_type), 1));
        assertEquals("充值", text(history.getWindow().getDecorView(), R.id.tv_type));
        assertEquals("1", param(server.last("USER_PRICE_SELECTRECORD").params, 1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("支付宝充值", text(row(list, 0), R.id.tv_type_name));
    }

    // ---- M6

    @Test
    public void vouchersBuyByBalanceAndUnpaidByAlipayAndShowLedger() {
        // Launched directly, so the balance and the Alipay bound flag the mine page would store
        // are written to the prefs first, and the balance is also passed as the intent extra the
        // screen reads.
        signIn();
        SpUtils.encode("BALANCE", "1000");
        SpUtils.encode("ZFB_STATUS", "1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RechargeTokenActivity.class).putExtra("balance", "1000");
        RechargeTokenActivity tokens = launch(RechargeTokenActivity.class, start);
        RecyclerView tiles = tokens.findViewById(R.id.rv_recharge_token);
        assertEquals(3, tiles.getAdapter().getItemCount());
        // Paying with no tile selected only toasts.
        click(tokens.findViewById(R.id.tv_recharge_btn));
        assertEquals("请选择充值金额", toast());

        // Selecting the second of three tiles prices the popup at ¥50, and the popup also shows
        // the ¥1000 balance.
        click(row(tiles, 1));
        click(tokens.findViewById(R.id.tv_recharge_btn));
        View pop = popup();
        assertEquals("¥50", text(pop, R.id.tv_token_pay));
        assertTrue(texts(pop).contains("¥1000"));
        // On the Alipay path the preorder carries P2, the same first param every method sends for
        // this tile, and the follow-up query carries the returned order number; the purchase is
        // unpaid, so the screen stays open.
        click(pop.findViewById(R.id.ll_token_zfb));
        payTap(pop.findViewById(R.id.tv_token_btn));
        waitFor(() -> server.count("USER_DAIBI_RECHARGE_ALIPAY") == 1);
        settle();
        assertEquals("P2", param(server.last("USER_DAIBI_ALIPAY_APP").params, 0));
        assertEquals("MSSDB202506010002", param(server.last("USER_DAIBI_RECHARGE_ALIPAY").params, 0));
        assertFalse(tokens.isFinishing());

        click(tokens.findViewById(R.id.tv_recharge_btn));
        click(pop.findViewById(R.id.ll_token_wx));
        payTap(pop.findViewById(R.id.tv_token_btn));
        assertEquals("P2", param(server.last("USER_DAIBI_WECHATPAY_APP").params, 0));
        assertEquals("微信应用未安装!", toast());
        assertEquals(0, server.count("USER_DAIBI_RECHARGE_WECHAT"));
        assertFalse(spinning());

        // Reopened without tapping a method, the popup pays from the balance, which covers 50: the
        // balance recharge succeeds, toasts and finishes the screen.
        click(tokens.findViewById(R.id.tv_recharge_btn));
        payTap(pop.findViewById(R.id.tv_token_btn));
        assertEquals("P2", param(server.last("USER_DAIBI_RECHARGE_BALANCE").params, 0));
        assertEquals("充值成功", toast());
        assertTrue(tokens.isFinishing());

        // The ledger button still works on the finishing screen and opens the voucher ledger,
        // whose one row is the purchase.
        click(tokens.findViewById(R.id.tv_right));
        DetailsBondsActivity ledger = follow(DetailsBondsActivity.class);
        RecyclerView rows = ledger.findViewById(R.id.rv_tokens);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("购买模神劵", text(row(rows, 0), R.id.tv_token_type));
    }

    // ---- M7

    @Test
    public void messagesReadAllAndJump() {
        MessageActivity messages = openFromMine(R.id.rl_message, MessageActivity.class);
        // Opening the list marks every message read on the server and asks for the crystal count,
        // one request each.
        assertEquals(1, server.count("USER_NOTICE_UPDATE_READ"));
        assertEquals(1, server.count("APP_CRYSTAL_QUERY_CRYSTAL_COUNT"));
        RecyclerView list = messages.findViewById(R.id.rv_message);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("发货提醒", text(row(list, 0), R.id.tv_msg_title));
        // The loop checks the server's stored notices, so it proves the read-all request changed
        // state, not only that it was sent.
        for (JsonElement m : server.state().getAsJsonObject("USER_NOTICE_LIST").getAsJsonArray("data")) {
            assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }

        // The jump target depends on the message: the first goes to the main screen, the third to
        // the crystal ball screen with id "1" and type 1; the -1 default of getIntExtra would show
        // a missing extra.
        click(row(list, 0));
        assertNotNull(nextStarted(MainActivity.class));
        click(row(list, 2));
        Intent crystal = nextStarted(CrystalBallActivity.class);
        assertEquals("1", crystal.getStringExtra("id"));
        assertEquals(1, crystal.getIntExtra("type", -1));
    }

    @Test
    public void messagesLoadMoreSendsTheToken() {
        // The first page comes with nextToken p2, so the screen has a further page to load.
        server.set("USER_NOTICE_LIST", JsonParser.parseString("{\"nextToken\":\"p2\",\"data\":["
                + "{\"messageId\":\"M1\",\"noticeTitle\":\"第一页\",\"noticeBody\":\"a\",\"sourceType\":0,\"createTimeTimestamp\":1748696400000,\"jumpTypeEnum\":\"none\"}]}"));
        MessageActivity messages = openFromMine(R.id.rl_message, MessageActivity.class);
        // The reply is swapped only after the screen has loaded its first page, so the load-more
        // request gets the second page.
        server.set("USER_NOTICE_LIST", JsonParser.parseString("{\"nextToken\":\"\",\"data\":["
                + "{\"messageId\":\"M9\",\"noticeTitle\":\"第二页\",\"noticeBody\":\"b\",\"sourceType\":0,\"createTimeTimestamp\":1748696400000,\"jumpTypeEnum\":\"none\"}]}"));
        ((SmartRefreshLayout) messages.findViewById(R.id.main_refresh_layout)).autoLoadMore();
        settle();
        // The load-more request echoes the token from the previous reply, and the new row is
        // appended after the first page's row rather than replacing it.
        assertEquals("p2", server.last("USER_NOTICE_LIST").params.get("nextToken").getAsString());
        RecyclerView list = messages.findViewById(R.id.rv_message);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("第二页", text(row(list, 1), R.id.tv_msg_title));
    }

    // ---- M8

    @Test
    public void favouritesOpenAndRemoveBoxAndAuction() {
        CollectionActivity favourites = openFromMine(R.id.tv_collection, CollectionActivity.class);
        // The favourites pager's box and auction pages are found among the activity's fragments by
        // type.
        CollRewordFragment boxes = page(favourites, CollRewordFragment.class);
        RecyclerView boxList = boxes.getView().findViewById(R.id.rv_coll_reword);
        assertEquals("初音未来 魔法少女手办赏", text(row(boxList, 0), R.id.tv_coll_reword));
        // Opening a favourite box starts the draw screen with its id and from 0.
        click(row(boxList, 0));
        Intent box = nextStarted(LuckDrawActivity.class);
        assertEquals("B101", box.getStringExtra("id"));
        assertEquals(0, box.getIntExtra("from", -1));

        // Removing sends the item id and its kind as the first two params and drops the row; the
        // adapter's data list is checked, not its item count, which can also count an empty view.
        click(row(boxList, 0).findViewById(R.id.tv_cancel_coll));
        JsonObject removed = server.last("DELETE_FAVORITE").params;
        assertEquals("B101", param(removed, 0));
        assertEquals("box", param(removed, 1));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) boxList.getAdapter()).getData().size());
        assertFalse(spinning());

        ((ViewPager) favourites.findViewById(R.id.vp_view)).setCurrentItem(1);
        // settle after the page switch lets the auction page create its view and load its list
        // before it is looked up.
        settle();
        RecyclerView aucList = page(favourites, CollAuctionFragment.class).getView().findViewById(R.id.rv_coll_auc);
        assertEquals("鬼灭 徽章+钥匙扣 打包", text(row(aucList, 0), R.id.tv_auc_name));
        click(row(aucList, 0).findViewById(R.id.tv_cancel_coll));
        removed = server.last("DELETE_FAVORITE").params;
        assertEquals("A1002", param(removed, 0));
        assertEquals("auction", param(removed, 1));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) aucList.getAdapter()).getData().size());
    }

    // ---- M9

    @Test
    public void myBidsInThreeTabsShowCancelAndOpenTheAuction() {
        MyShootActivity bids = openFromMine(R.id.tv_my_take, MyShootActivity.class);
        ShootingFragment running = page(bids, ShootingFragment.class);
        RecyclerView list = running.getView().findViewById(R.id.rv_shoot);
        // findFirst takes the earliest AUCTION_GET_AUCTION_JOIN request, the one sent when the
        // running tab first loaded, whatever later list loads record.
        assertEquals("joining", param(server.requests().stream().filter(r -> r.op.equals("AUCTION_GET_AUCTION_JOIN"))
                .findFirst().get().params, 0));
        View bid = row(list, 0);
        assertEquals("灶门炭治郎 景品手办", text(bid, R.id.tv_name));
        // A bid that holds no goods shows its price in the operation label, and tapping that label
        // sends nothing.
        assertEquals("出价¥320", text(bid, R.id.tv_operation));
        // a bid of money only has no goods to show: nothing is sent
        click(bid.findViewById(R.id.tv_operation));
        assertEquals(0, server.count("AUCTION_GET_AUCTION_BID"));
        assertFalse(spinning());

        // Tapping the row itself opens the auction, passing its id A1007.
        click(bid);
        assertEquals("A1007", nextStarted(BuyersDetailActivity.class).getStringExtra("id"));

        // with goods in the bid, "my bid" shows them
        JsonArray goods = new JsonArray();
        goods.add(JsonParser.parseString("{\"goodsId\":\"G1203\",\"goodsName\":\"草帽海贼团 色纸\",\"goodsPicture\":\"https://img.example/goods/G1203.png\","
                + "\"goodsLevelImage\":\"https://img.example/level/C.png\",\"count\":1}"));
        // Goods are attached to bid B3005 in the server state, and the refresh below makes the tab
        // load it again.
        for (JsonElement b : server.state().getAsJsonObject("AUCTION_GET_AUCTION_BID").getAsJsonArray("data")) {
            if (b.getAsJsonObject().get("id").getAsString().equals("B3005")) {
                b.getAsJsonObject().add("auctionBidGoodsList", goods);
            }
        }
        ((SmartRefreshLayout) running.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        bid = row(list, 0);
        // With goods present the label changes, and tapping it asks for the bid by auction id then
        // bid id and shows the offer of 320 and its one goods row in a popup.
        assertEquals("查看我的出价", text(bid, R.id.tv_operation));
        click(bid.findViewById(R.id.tv_operation));
        JsonObject asked = server.last("AUCTION_GET_AUCTION_BID").params;
        assertEquals("A1007", param(asked, 0));
        assertEquals("B3005", param(asked, 1));
        View offer = popup();
        assertEquals("320", text(offer, R.id.tv_my_offer));
        assertEquals(1, ((RecyclerView) offer.findViewById(R.id.rv_my_offer)).getAdapter().getItemCount());

        // Cancelling sends the bid id as the second param and the server refunds the bid: 1000 +
        // 320 = 1320.
        click(bid.findViewById(R.id.tv_cancel_take));
        assertEquals("B3005", param(server.last("AUCTION_BID_CANCEL").params, 1));
        assertEquals("已撤销出价", toast());
        assertEquals("1320", user(server).get("balance").getAsString());

        ViewPager tabs = bids.findViewById(R.id.vp_view);
        // Each page switch is followed by settle so the page fragment has a view and its list
        // before page looks it up.
        tabs.setCurrentItem(1);
        settle();
        RecyclerView won = page(bids, AlreadyFragment.class).getView().findViewById(R.id.rv_shoot);
        // The won and ended pages reuse the rv_shoot id inside their own fragments, so each list
        // is read from its page's view.
        assertTrue(texts(row(won, 0)).contains("索隆 手办"));
        tabs.setCurrentItem(2);
        settle();
        RecyclerView ended = page(bids, EndingFragment.class).getView().findViewById(R.id.rv_shoot);
        assertTrue(texts(row(ended, 0)).contains("出价已退回"));
    }
}
