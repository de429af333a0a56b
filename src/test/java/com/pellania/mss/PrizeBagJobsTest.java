/*
 * Robolectric tests for the prize bag reached from the main screen's reward tab: its unshipped,
 * applied, shipped, locked and selling pages, the goods picker, shipping applications with their
 * payment paths, and the rules popup. Most tests open the bag through openBag, switch its inner
 * tabs with bagTab, and find each page among the RewardBagFragment's child fragments. Screens the
 * bag starts for a result are launched from the recorded intent, driven, and their result handed
 * back to the main screen by handBack, as the system would. The inherited BackendServer's state is
 * edited before the bag opens to shape lists and the profile, and requests are read back to check
 * what the app sent.
 */
package com.pellania.mss;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.fragment.RewardBagFragment;
import com.pellania.mss.view.fragment.reword.AppliedFragment;
import com.pellania.mss.view.fragment.reword.LockedFragment;
import com.pellania.mss.view.fragment.reword.LogisticsDetailActivity;
import com.pellania.mss.view.fragment.reword.NotShipFragment;
import com.pellania.mss.view.fragment.reword.SellFragment;
import com.pellania.mss.view.fragment.reword.ShippedFragment;
import com.pellania.mss.view.mine.setting.AddressManageActivity;
import com.pellania.mss.view.transaction.BiddingRecordActivity;
import com.pellania.mss.view.transaction.ReleaseAucActivity;
import com.pellania.mss.view.transaction.SelectRewordActivity;
import com.pellania.mss.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1-B7: the prize bag (reward tab) and its pages. */
@Config(qualifiers = "h1200dp")
public class PrizeBagJobsTest extends AppTestBase {

    @Test
    public void browseUnshippedPrizes() {
        MainActivity main = openBag();
        View page = page(main, NotShipFragment.class).getView();
        RecyclerView grouped = page.findViewById(R.id.rv_reword);
        // The first unshipped load sorts newest first by creation time; bagRequest reads the
        // latest list request for status 0, which here is that default time view.
        assertEquals("[{\"field\":\"createTimeTimestamp\",\"order\":\"descending\"}]",
                bagRequest(0).get("sorts").toString());
        // The header total counts units, not rows: the in-stock view later shows 6 units over 3
        // rows.
        assertTrue(texts(page).contains("共7件赏品"));
        // by time: three days, the first expanded to one row per unit (3 + 1)
        assertEquals(3, grouped.getAdapter().getItemCount());
        List<String> first = texts(grouped.getChildAt(0));
        assertTrue(first.toString(), first.contains("2025-05-30"));
        // Each day group holds its own inner list under the same rv_reword id, read from the
        // group's row view.
        assertEquals(4, ((RecyclerView) grouped.getChildAt(0).findViewById(R.id.rv_reword)).getAdapter().getItemCount());

        // stacked: one row per kind, with its count
        click(segment(page, 1));
        // Stacking keeps the day groups but merges units of one kind, so the first day's 4 unit
        // rows become 2, the 3 units of one kind shown as x3.
        RecyclerView day = grouped.getChildAt(0).findViewById(R.id.rv_reword);
        assertEquals(2, day.getAdapter().getItemCount());
        assertTrue(texts(day).toString(), texts(day).contains("x3"));

        // by level: one group per level, best first
        click(tab(page, 1));
        // Switching to level order resends the list request with goodsLevelSort as its first sort
        // field, and four level groups come back.
        assertEquals("goodsLevelSort", bagRequest(0).getAsJsonArray("sorts").get(0).getAsJsonObject().get("field").getAsString());
        assertEquals(4, grouped.getAdapter().getItemCount());
        assertTrue(texts(grouped.getChildAt(0)).contains("A赏"));

        // by value: a flat list, cheapest first
        click(tab(page, 2));
        // Value order uses a separate flat list, rv_reword_last, which is made visible for it.
        RecyclerView flat = page.findViewById(R.id.rv_reword_last);
        assertEquals(View.VISIBLE, flat.getVisibility());
        assertEquals(4, flat.getAdapter().getItemCount());
        assertTrue(texts(flat.getChildAt(0)).contains("初音未来 透卡"));

        // in stock, then presale, each with its own total
        click(tab(page, 3));
        assertEquals(3, flat.getAdapter().getItemCount());
        // The in-stock and presale totals, 6 and 1, add up to the 7 of the whole bag.
        assertTrue(texts(page).contains("共6件赏品"));
        click(tab(page, 4));
        assertEquals(1, flat.getAdapter().getItemCount());
        assertTrue(texts(page).contains("共1件赏品"));
        assertTrue(texts(flat).contains("预售"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_layout).getVisibility());

        // a row's card
        click(flat.getChildAt(0));
        // Tapping a row asks for that goods' info, G1301, and shows its name and notice in a
        // popup.
        assertEquals("G1301", server.last("APP_QUERY_GOODS_INFO").params.get("goodsId").getAsString());
        assertTrue(popupTexts().containsAll(List.of("阿尼亚 预售手办", "实物以到货为准，图片仅供参考。")));
    }

    @Test
    public void applyToShipPaidFromBalanceOrLeftUnpaid() {
        // The server balance is set to 15 before the bag opens, so the main screen's mine page
        // caches 15 as the balance.
        server.state().getAsJsonObject("USER_GET_INFO_APP").addProperty("balance", "15");
        MainActivity main = openBag();
        View page = page(main, NotShipFragment.class).getView();

        // paid from the balance: 初音未来 透卡 (3 units) at 12 postage, after the confirm
        shipPicked(main, page, 0);
        // Picking the first stacked row, all 3 units of one kind, asks for the insurance price of
        // G1005; the popup shows 3 chosen, an insurance price of ¥5 and the free-postage
        // threshold.
        assertEquals(List.of("G1005"), goodsIds(server.last("GET_PROTECT_PRICE").params));
        List<String> shown = popupTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("已选3个", "张三", "¥5", "满3件包邮")));
        // another address from the address book
        click(popupView(R.id.ll_to_address));
        // The address book is started for a result from the popup; the test launches it from that
        // intent, picks the second address and hands the result back.
        Intent book = nextStarted(AddressManageActivity.class);
        AddressManageActivity addresses = launch(AddressManageActivity.class, book);
        click(((RecyclerView) addresses.findViewById(R.id.rv_address)).getChildAt(1));
        handBack(main, book, addresses);
        // A new address resends the insurance price request with that address's division code, and
        // the popup shows the new contact and address.
        assertEquals("110105", server.last("GET_PROTECT_PRICE").params.get("divCode").getAsString());
        assertTrue(popupTexts().containsAll(List.of("李四", "北京市北京市朝阳区望京SOHO T1 1201")));
        // Postage of 12 fits within the balance of 15, so confirming asks in a dialog to pay it
        // from the balance.
        click(popupView(R.id.tv_confirm));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认支付¥12运费吗？运费将从余额扣除。"));
        click(dialog().findViewById(R.id.tv_confirm));
        // The application goes out with payMethod advance, the chosen address id and contact,
        // postage 12 and insurance off (protectStatus 0).
        JsonObject sent = server.last("APPLY_DELIVER").params;
        assertEquals("advance", sent.get("payMethod").getAsString());
        assertEquals("D102", sent.get("deliveryAddressId").getAsString());
        assertEquals("李四", sent.get("contactName").getAsString());
        assertEquals("12", sent.get("transportCosts").getAsString());
        assertEquals(0, sent.get("protectStatus").getAsInt());
        assertEquals(List.of("G1005"), goodsIds(sent));
        assertEquals("申请发货成功！", toast());
        // The server takes the postage from its balance: 15 − 12 = 3.
        assertEquals("3", server.state().getAsJsonObject("USER_GET_INFO_APP").get("balance").getAsString());

        // 17 with insurance is more than the balance: the pay popup, and nothing paid, nothing applied
        shipPicked(main, page, 1);
        // Ticking cb_bj adds the 5 insurance, so the total is 12 + 5 = 17.
        click(popupView(R.id.cb_bj));
        click(popupView(R.id.tv_confirm));
        // 17 is over the cached 15, so confirming opens the pay popup showing 17 instead of the
        // balance dialog.
        assertTrue(popupTexts().contains("17"));
        // WeChat preorders the full 17 and stops with no client; Alipay preorders 17, then queries
        // the returned order number and finds it unpaid.
        click(popupView(R.id.ll_wx));
        click(popupView(R.id.tv_go_pay));
        assertEquals("17", server.last("WECHAT_PAY_PREORDER2").params.get("price").getAsString());
        assertEquals("微信应用未安装!", toast());
        click(popupView(R.id.ll_zfb));
        click(popupView(R.id.tv_go_pay));
        assertEquals("17", server.last("Ali_PAY_PREORDER2").params.get("price").getAsString());
        assertEquals("MSS202506010002", server.last("Ali_PAY_RECHARGE").params.get("outTradeNo").getAsString());
        assertEquals("订单未支付", toast());
        // the balance row: turned on, only the part above the balance the profile stored (15) is ordered
        assertEquals(View.VISIBLE, popupView(R.id.ll_ye).getVisibility());
        // With the balance row turned on, the order is only 17 − 15 = 2, and the application count
        // stays at 1 as nothing was paid.
        click(popupView(R.id.ll_ye));
        click(popupView(R.id.tv_go_pay));
        assertEquals("2", server.last("Ali_PAY_PREORDER2").params.get("price").getAsString());
        assertEquals(1, server.count("APPLY_DELIVER"));
    }

    @Test
    public void applyToShipWithoutAddressAsksForOne() {
        // An empty address list on the server leaves the popup's carrier line asking for an
        // address, and confirming then only toasts.
        server.state().getAsJsonObject("QUERY_DELIVERY_ADDRESS_LIST").add("data", new JsonArray());
        MainActivity main = openBag();
        shipPicked(main, page(main, NotShipFragment.class).getView(), 0);
        assertTrue(popupTexts().contains("顺丰速运(请先选择地址)"));
        click(popupView(R.id.tv_confirm));
        assertEquals("请选择地址", toast());
        assertEquals(0, server.count("APPLY_DELIVER"));
    }

    @Test
    public void applyToShipChangesGoodsInPopupAndAgainKeepsPayMethodAndInsurance() {
        MainActivity main = openBag();
        View page = page(main, NotShipFragment.class).getView();
        shipPicked(main, page, 0);

        // 已选3个 reopens the picker with the choice; confirming returns it (no lock)
        click(popupView(R.id.tv_select));
        // The chosen-count link starts the picker for a result with the current choice, which it
        // shows as 3 chosen.
        Intent request = nextStarted(SelectRewordActivity.class);
        SelectRewordActivity select = launch(SelectRewordActivity.class, request);
        assertTrue(texts(select.findViewById(R.id.tv_select_num)).get(0).startsWith("已选3个"));
        // Adding the third row brings the choice to 5 units; confirming returns result code 1000
        // and, unlike the lock picker, sends no lock request.
        click(((RecyclerView) select.findViewById(R.id.rv_select_reword)).getChildAt(2));
        click(select.findViewById(R.id.tv_select_confirm));
        assertEquals(1000, shadowOf(select).getResultCode());
        assertEquals(0, server.count("GOODS_LIST_BATCH_LOCK"));
        handBack(main, request, select);
        // Handing the result back resends the insurance price request for both kinds, G1005 and
        // G1104.
        assertTrue(popupTexts().contains("已选5个"));
        assertEquals(List.of("G1005", "G1104"), goodsIds(server.last("GET_PROTECT_PRICE").params));

        // With insurance on and the balance covering both, the dialog names the 12 postage and the
        // 5 insurance, and the application sends protectStatus 1.
        click(popupView(R.id.cb_bj));
        click(popupView(R.id.tv_confirm));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认支付12元运费和5元保价吗？运费和保价将从余额扣除。"));
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals(1, server.last("APPLY_DELIVER").params.get("protectStatus").getAsInt());

        // the next application: the box still shows insurance, and it is charged and sent
        shipPicked(main, page, 0);
        // Row 0 of the picker is now G1003, as the earlier kinds were applied for, and the
        // insurance box opens still checked, so it is charged and sent again with payMethod
        // advance.
        assertTrue(((CheckBox) popupView(R.id.cb_bj)).isChecked());
        click(popupView(R.id.tv_confirm));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认支付12元运费和5元保价吗？运费和保价将从余额扣除。"));
        click(dialog().findViewById(R.id.tv_confirm));
        JsonObject again = server.last("APPLY_DELIVER").params;
        assertEquals(2, server.count("APPLY_DELIVER"));
        assertEquals(List.of("G1003"), goodsIds(again));
        assertEquals("advance", again.get("payMethod").getAsString());
        assertEquals(1, again.get("protectStatus").getAsInt());
    }

    @Test
    public void applyToShipWeChatAnswerAfterAlipayBindingQueriesThePayment() {
        // A balance of 0 makes confirming open the pay popup, and aliStatus 0 makes its default
        // Alipay path start with authorisation.
        server.state().getAsJsonObject("USER_GET_INFO_APP").addProperty("balance", "0");
        server.state().getAsJsonObject("USER_GET_INFO_APP").addProperty("aliStatus", "0");
        MainActivity main = openBag();
        View page = page(main, NotShipFragment.class).getView();
        shipPicked(main, page, 0);
        click(popupView(R.id.tv_confirm));

        // Alipay is not bound: binding it first, which is cancelled here
        click(popupView(R.id.tv_go_pay));
        // Authorisation is asked for once and ends cancelled with a toast.
        assertEquals(1, server.count("ALI_PAY_GETSIGN"));
        assertEquals("授权失败", toast());
        // then WeChat, whose answer (as WXPayEntryActivity hands it over) queries the payment
        click(popupView(R.id.ll_wx));
        click(popupView(R.id.tv_go_pay));
        assertEquals(1, server.count("WECHAT_PAY_PREORDER2"));
        // A WXPayEntryActivity built by Robolectric receives an ERR_OK PayResp through onResp
        // directly, and settle runs whatever that answer starts.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(paid);
        settle();
        // The answer leads to the WeChat order query for the preorder's order number, not to an
        // Alipay bind, and the unpaid reply means no application is sent.
        assertEquals(0, server.count("ALI_PAY_BIND"));
        assertEquals("MSS202506010001", server.last("WECHAT_PAY_RECHARGE").params.get("outTradeNo").getAsString());
        assertEquals("订单未支付", toast());
        assertEquals(0, server.count("APPLY_DELIVER"));
    }

    @Test
    public void seeAndRevokeShippingApplications() {
        // A copy of the first applied order with a new id and an empty remark is added, so the
        // page has one order with a remark and one without.
        JsonArray orders = server.state().getAsJsonObject("QUERY_APPLY_ORDER_LIST").getAsJsonArray("data");
        JsonObject plain = orders.get(0).getAsJsonObject().deepCopy();
        plain.addProperty("id", "O4002");
        plain.addProperty("remark", "");
        orders.add(plain);
        MainActivity main = openBag();
        click(bagTab(main, 1));
        View page = page(main, AppliedFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.rv_applied);
        // The first page is requested with an empty nextToken.
        assertEquals("", server.last("QUERY_APPLY_ORDER_LIST").params.get("nextToken").getAsString());
        // Two orders and a total of 4 units, the first order holding 2.
        assertTrue(texts(page).contains("共4件赏品"));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("初音未来 挂件", "备注：请用顺丰发货", "2025-05-31", "×2")));
        // no remark, no remark label
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_remark).getVisibility());

        // Revoking the first order asks to confirm, then sends its id O4001 and removes it,
        // leaving one order and 2 units.
        click(rows.getChildAt(0).findViewById(R.id.tv_revoke_applied));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定撤销发货申请吗？"));
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("O4001", server.last("CANCEL_DELIVER").params.get("orderId").getAsString());
        assertEquals("操作成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(page).contains("共2件赏品"));
        // the prizes are back among the unshipped ones
        click(bagTab(main, 0));
        ((SmartRefreshLayout) page(main, NotShipFragment.class).getView().findViewById(R.id.main_refresh_layout)).autoRefresh();
        // The unshipped page shows the returned units only after a refresh: 7 + 2 = 9.
        settle();
        assertTrue(texts(page(main, NotShipFragment.class).getView()).contains("共9件赏品"));
    }

    @Test
    public void trackShippedOrdersAndContactService() {
        // Four copies of the shipped order's first goods are added under new names, and
        // goodsTotalCount is raised to 5 to match.
        JsonObject order = server.state().getAsJsonObject("QUERY_DELIVER_ORDER_LIST").getAsJsonArray("data").get(0).getAsJsonObject();
        for (int i = 2; i <= 5; i++) {
            JsonObject goods = order.getAsJsonArray("goodsList").get(0).getAsJsonObject().deepCopy();
            goods.addProperty("goodsName", "色纸 " + i);
            order.getAsJsonArray("goodsList").add(goods);
        }
        order.addProperty("goodsTotalCount", 5);
        MainActivity main = openBag();
        click(bagTab(main, 2));
        View page = page(main, ShippedFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.rv_ship);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        // The row shows the first goods, the postage as 12.0 and the order number.
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("草帽海贼团 色纸", "12.0", "2025-05-25", "订单号：O4000")));

        // the order's goods
        RecyclerView goods = row.findViewById(R.id.rv_ship_item);
        // The fifth goods row, index 4, holds the see-more link, which queries the order list by
        // keyword O4000 and lists all 5 goods in a popup.
        click(goods.getChildAt(4).findViewById(R.id.tv_look_more));
        assertEquals("O4000", server.last("QUERY_DELIVER_ORDER_LIST").params.get("keyword").getAsString());
        assertEquals(5, ((RecyclerView) popupView(R.id.rv_my_offer)).getAdapter().getItemCount());

        // logistics, and copying the tracking number
        click(row.findViewById(R.id.tv_look_logistics));
        LogisticsDetailActivity logistics = follow(LogisticsDetailActivity.class);
        // Logistics are loaded by order id, and copying puts the tracking number on the clipboard.
        assertEquals("O4000", server.last("ORDER_GET_ROUTE").params.get("orderId").getAsString());
        String shown = screenText(logistics);
        assertTrue(shown, shown.contains("快递单号：SF1402378849201") && shown.contains("已签收") && shown.contains("张三"));
        click(logistics.findViewById(R.id.tv_copy));
        assertEquals("SF1402378849201", clipboard());
        assertEquals("已复制", toast());

        // customer service: the WeChat id, copied
        click(row.findViewById(R.id.tv_call));
        // Customer service asks the dictionary for WECHAT_CUSTOMER, and confirming the dialog
        // copies the id it shows.
        assertEquals("WECHAT_CUSTOMER", server.last("DIC_SELECT_DATA").params.get("dicCode").getAsString());
        List<String> asked = texts(dialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.containsAll(List.of("请添加客服微信", "mss_kefu01")));
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("mss_kefu01", clipboard());
    }

    @Test
    public void lockPrizesThenSeeAndUnlockThem() {
        MainActivity main = openBag();
        click(page(main, NotShipFragment.class).getView().findViewById(R.id.iv_lock));
        SelectRewordActivity select = follow(SelectRewordActivity.class);
        // The lock icon opens the picker with type tvLock, which turns its confirm into a lock.
        assertEquals("tvLock", select.getIntent().getStringExtra("type"));
        // expanded: one row per unit; every unit ticked ticks 全选, one unticked clears it
        click(segment(select.getWindow().getDecorView(), 0));
        RecyclerView units = select.findViewById(R.id.rv_select_reword);
        // Segment 0 expands the 7 units into 7 rows.
        assertEquals(7, units.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            click(units.getChildAt(i));
        }
        CheckBox all = selectAll(select.getWindow().getDecorView());
        // Ticking all 7 checks the select-all box; unticking the last leaves 6 ticked and clears
        // it, so the dialog asks to lock 6.
        assertTrue(all.isChecked());
        click(units.getChildAt(6));
        assertFalse(all.isChecked());
        click(select.findViewById(R.id.tv_select_confirm));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定锁定6件赏品吗？"));
        click(dialog().findViewById(R.id.tv_confirm));
        JsonObject lock = server.last("GOODS_LIST_BATCH_LOCK").params;
        // The lock request moves the goods from status 0 to status 10.
        assertEquals(0, lock.get("fromStatus").getAsInt());
        assertEquals(10, lock.get("toStatus").getAsInt());
        assertEquals("锁定成功", toast());
        assertTrue(select.isFinishing());

        // the locked page: the earlier one and the six just locked, one row per unit
        click(bagTab(main, 3));
        View page = page(main, LockedFragment.class).getView();
        ((SmartRefreshLayout) page.findViewById(R.id.main_refresh_layout)).autoRefresh();
        // The locked page is refreshed so it reloads after the lock: 1 unit locked before plus the
        // 6 gives 7 rows, one per unit.
        settle();
        RecyclerView rows = page.findViewById(R.id.rv_lock);
        assertEquals(7, rows.getAdapter().getItemCount());
        assertTrue(texts(page).contains("共7件赏品"));

        // The row's text is taken before unlocking, since the list rebinds its rows once one is
        // removed.
        String name = texts(rows.getChildAt(0)).toString();
        click(rows.getChildAt(0).findViewById(R.id.iv_lock));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定解锁所选赏品吗？"));
        click(dialog().findViewById(R.id.tv_confirm));
        JsonObject unlock = server.last("GOODS_LIST_BATCH_LOCK").params;
        // Unlocking reverses the statuses, 10 to 0, for a count of 1, and the page drops to 6
        // rows; the unlocked goods' name must be in the captured row text.
        assertEquals(10, unlock.get("fromStatus").getAsInt());
        assertEquals(0, unlock.get("toStatus").getAsInt());
        assertEquals(1, unlock.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsListCount").getAsInt());
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue(texts(page).contains("共6件赏品"));
        assertTrue(name.contains(unlock.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsName").getAsString()));
    }

    @Test
    public void manageMyAuctionListings() {
        // This test goes through the splash like the mine tests, not through openBag.
        signIn();
        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);
        click(main.findViewById(R.id.tab_reward));
        click(bagTab(main, 4));
        View page = page(main, SellFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.rv_sell);
        JsonObject asked = server.last("AUCTION_GET_AUCTION_SELLER").params;
        // The selling page first asks for the user's own listings with auctionStatus 0.
        assertEquals(1, asked.get("querySellerSelf").getAsInt());
        assertEquals(0, asked.get("auctionStatus").getAsInt());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("初音未来 透卡 ×2", "15")));
        assertTrue(texts(page).contains("共1件赏品"));

        // its bids
        click(rows.getChildAt(0).findViewById(R.id.tv_select_sell));
        BiddingRecordActivity bids = follow(BiddingRecordActivity.class);
        // The bid record screen opens for auction A1003 and lists its 2 bids.
        assertEquals("A1003", bids.getIntent().getStringExtra("id"));
        assertEquals(2, ((RecyclerView) bids.findViewById(R.id.rv_take)).getAdapter().getItemCount());

        // cancel it: it leaves the running ones and shows among the unsold (流拍)
        click(rows.getChildAt(0).findViewById(R.id.tv_cancel));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定取消拍卖吗？"));
        click(dialog().findViewById(R.id.tv_confirm));
        // Cancelling sends the auction id and empties the running list.
        assertEquals("A1003", server.last("AUCTION_CANCEL").params.get("auctionId").getAsString());
        assertEquals("取消成功", toast());
        assertTrue(rowsOf(rows).isEmpty());
        click(tab(page, 1));
        // The second tab queries auctionStatus 9 and shows the cancelled listing among 2 rows.
        assertEquals(9, server.last("AUCTION_GET_AUCTION_SELLER").params.get("auctionStatus").getAsInt());
        assertEquals(2, rows.getAdapter().getItemCount());

        // edit it: the publish screen opens with the listing's prices (kept here, as its goods fail to load)
        server.set("AUCTION_HISTORY_GET_GOODS_LIST_COUNT", JsonParser.parseString("{\"status\":\"400\",\"success\":false,\"msg\":\"加载失败\",\"data\":null}"));
        // The goods count request now fails with status 400, so the publish screen opens with the
        // listing's start price 15 and other price 30 as the row passed them.
        click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        ReleaseAucActivity release = follow(ReleaseAucActivity.class);
        assertEquals("A1003", release.getIntent().getStringExtra("auctionHistoryId"));
        assertEquals("15", ((TextView) release.findViewById(R.id.et_start_price)).getText().toString());
        assertEquals("30", ((TextView) release.findViewById(R.id.et_pro_price)).getText().toString());

        // delete a sold one
        click(tab(page, 2));
        // The sold tab holds one listing with its sold price; deleting it sends A1005 and empties
        // the list.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("祢豆子 Q版手办", "售出价格", "120")));
        click(rows.getChildAt(0).findViewById(R.id.tv_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定删除拍卖记录吗？"));
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("A1005", server.last("DELETE_AUCTION_HISTORY").params.get("auctionId").getAsString());
        assertEquals("删除成功", toast());
        assertTrue(rowsOf(rows).isEmpty());
    }

    @Test
    public void readPrizeBagRulesFromEveryTotal() {
        signIn();
        // AUDIT, which the splash stores in the other tests, is written here so MainActivity can
        // be launched directly.
        SpUtils.encode("AUDIT", 1);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_reward));
        // The classes follow the bag's tab order, so tapping tab i shows the page of class i.
        List<Class<? extends Fragment>> pages = List.of(NotShipFragment.class, AppliedFragment.class, ShippedFragment.class, LockedFragment.class, SellFragment.class);
        for (int i = 0; i < pages.size(); i++) {
            click(bagTab(main, i));
            // Each page's total label opens the same rules popup from the GOODS_EXPLAIN_TEXT
            // dictionary entry, and the popup is closed before the next tab.
            click(page(main, pages.get(i)).getView().findViewById(R.id.tv_totle));
            assertEquals("GOODS_EXPLAIN_TEXT", server.last("DIC_SELECT_DATA").params.get("dicCode").getAsString());
            List<String> shown = popupTexts();
            assertTrue(pages.get(i).getSimpleName() + shown, shown.contains("赏袋规则") && shown.stream().anyMatch(t -> t.startsWith("1. 抽中的赏品会放入赏袋")));
            click(popupView(R.id.iv_close));
        }
        // Five dictionary requests in all means one per tap and none from opening the main screen
        // or the pages.
        assertEquals(5, server.count("DIC_SELECT_DATA"));
    }

    /** Signed in, from the main screen (its mine page caches the profile): the reward tab. */
    private MainActivity openBag() {
        // Unlike the mine tests, this launches MainActivity without the splash.
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_reward));
        return main;
    }

    private static View bagTab(MainActivity main, int i) {
        // getTitleView returns the tab's text view; its parent, the whole tab view, is what gets
        // clicked.
        return (View) ((SlidingTabLayout) main.findViewById(R.id.tablayout)).getTitleView(i).getParent();
    }

    /** The picker's 全选 box (its rows hold views of the same id). */
    private static CheckBox selectAll(View view) {
        // Depth-first in child order, returning the first match, so the select-all box is found
        // only if it comes before the rows in the tree; null when there is none.
        if (view instanceof CheckBox && view.getId() == R.id.cb_item_reword) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = selectAll(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A list's rows (its item count also counts an empty view). */
    private static List<?> rowsOf(RecyclerView list) {
        // The cast fails with ClassCastException for any adapter that is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String clipboard() {
        // getPrimaryClip is null until something has been copied, which would fail here with a
        // NullPointerException.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private <F extends Fragment> F page(MainActivity main, Class<F> type) {
        // The bag's pages are children of RewardBagFragment, so the activity's fragments are
        // searched for it and then its child manager for the type; the first match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RewardBagFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) {
                        return type.cast(c);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps 申请发货, picks the stacked rows given in the picker, confirms, and hands the choice back. */
    private void shipPicked(MainActivity main, View page, int... rows) {
        // Row indexes are positions among the picker's laid-out children, counted from the top of
        // the list.
        click(page.findViewById(R.id.iv_ship));
        Intent request = nextStarted(SelectRewordActivity.class);
        SelectRewordActivity select = launch(SelectRewordActivity.class, request);
        RecyclerView list = select.findViewById(R.id.rv_select_reword);
        for (int row : rows) {
            click(list.getChildAt(row));
        }
        click(select.findViewById(R.id.tv_select_confirm));
        // Handing the result back lets the main screen open the shipping popup that the tests read
        // next.
        handBack(main, request, select);
    }

    /** Gives the main screen the result of the screen it started, as the system would. */
    private void handBack(MainActivity main, Intent request, Activity started) {
        // receiveResult is given the request intent so the shadow can match it to the request the
        // main screen started; settle then runs the requests its result handling makes.
        shadowOf(main).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        settle();
    }

    private static List<String> goodsIds(JsonObject params) {
        List<String> ids = new ArrayList<>();
        // Reads goodsLists, so it serves both the insurance price and the application params;
        // params without that array fail with a NullPointerException.
        params.getAsJsonArray("goodsLists").forEach(g -> ids.add(g.getAsJsonObject().get("goodsId").getAsString()));
        return ids;
    }

    /** The params of the latest prize-bag list request for that goods status. */
    private JsonObject bagRequest(int status) {
        List<BackendServer.Recorded> all = server.requests();
        // Walks from newest to oldest, so the latest request for the status is returned; a
        // recorded list request without goodsStatus would fail with a NullPointerException.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).op.equals("GET_GOODS_LIST_GROUP_BY_GOOD_ID") && all.get(i).params.get("goodsStatus").getAsInt() == status) {
                return all.get(i).params;
            }
        }
        throw new AssertionError("no list request for " + status);
    }

    private static View tab(View page, int i) {
        // ship_tablayout is the page's own sort tab bar, apart from the bag tabs bagTab uses.
        return (View) ((SlidingTabLayout) page.findViewById(R.id.ship_tablayout)).getTitleView(i).getParent();
    }

    private static View segment(View page, int i) {
        // A SegmentTabLayout title sits one level deeper, so its grandparent is the view clicked.
        return (View) ((SegmentTabLayout) page.findViewById(R.id.tl_2)).getTitleView(i).getParent().getParent();
    }

    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Unlike the mine tests' popup helper, this also requires the window to be showing, so a
        // dismissed popup fails here.
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }

    private static List<String> popupTexts() {
        return texts(popup().getContentView());
    }

    private static View popupView(int id) {
        // Returns null when the id is not in the latest popup, which then fails at the caller's
        // click or cast.
        return popup().getContentView().findViewById(id);
    }
}
