/*
 * Robolectric tests that drive the auction features through the real screens. Each test starts
 * signed in at the main screen and acts through clicks, text input and IME actions. Requests go to
 * the base class's `server`, whose JSON state a test may edit before `start()`. Assertions read
 * the params of the last request of a name, request counts, toasts, dialogs, popups and the server
 * state afterwards. Activities the app starts are launched by hand from the captured intent, and
 * `returnResult` hands their results back, so a picker or search screen must finish before its
 * caller sees the choice.
 */
package com.pellania.mss;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.bean.SelectRewordBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.utils.CustomClipLoading;
import com.pellania.mss.view.fragment.MineFragment;
import com.pellania.mss.view.fragment.RewardBagFragment;
import com.pellania.mss.view.fragment.TransactionFragment;
import com.pellania.mss.view.fragment.reword.SellFragment;
import com.pellania.mss.view.mine.MyShootActivity;
import com.pellania.mss.view.mine.fragment.ShootingFragment;
import com.pellania.mss.view.transaction.BiddingRecordActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.view.transaction.ReleaseAucActivity;
import com.pellania.mss.view.transaction.SearchActivity;
import com.pellania.mss.view.transaction.SelectRewordActivity;
import com.pellania.mss.view.transaction.SellerDetailActivity;
import com.pellania.mss.view.transaction.adapter.SelectRewordAdapter;
import com.pellania.mss.view.transaction.adapter.SellerRecordAdapter;
import com.pellania.mss.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * T1-T10: the auction market, bidding and buying out, paying a shortfall, collecting, the seller's
 * auction and bidding record, picking prizes and publishing, each started from the main screen.
 */
public class AuctionJobsTest extends AppTestBase {

    /**
     * The market first asks for creation time descending; tapping rl_release re-sorts by
     * upsetPrice, giving the asserted order of the four auctions. A1002's creation time is set 23
     * h 29 min 10 s back, which with the one-day span in the expression leaves about 30 min 50 s.
     * The search keyword reaches the market only through returnResult, after which two titles
     * holding it remain. Row 0 is the user's own A1003 and opens the seller screen; row 1, A1001,
     * opens the buyer screen.
     */
    @Test
    public void marketSortsSearchesAndOpensAuctions() {
        // A1002 ends in half an hour.
        auction("A1002").addProperty("auctionCreateTimeStamp", System.currentTimeMillis() - 86400_000L + 30 * 60_000L + 50_000L);
        MainActivity main = start();
        TransactionFragment market = market(main);
        RecyclerView list = market.getView().findViewById(R.id.rv_transaction);

        // The sort is read from the first element of the sorts array sent with the list request.
        JsonObject sort = server.last("AUCTION_GET_AUCTION").params.getAsJsonArray("sorts").get(0).getAsJsonObject();
        assertEquals("auctionCreateTimeStamp descending", sort.get("field").getAsString() + " " + sort.get("order").getAsString());
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> a1001 = texts(row(list, "初音未来 A赏 手办 转让"));
        assertTrue(a1001.toString(), a1001.contains("一口价：¥520") && a1001.contains("300"));
        List<String> a1002 = texts(row(list, "鬼灭 徽章+钥匙扣 打包"));
        assertTrue(a1002.toString(), minutesLeft(a1002) && !a1002.toString().contains("一口价"));

        click(market.getView().findViewById(R.id.rl_release));
        assertEquals("upsetPrice", server.last("AUCTION_GET_AUCTION").params.getAsJsonArray("sorts").get(0).getAsJsonObject().get("field").getAsString());
        assertEquals(List.of("初音未来 透卡 ×2", "鬼灭 徽章+钥匙扣 打包", "灶门炭治郎 景品手办", "初音未来 A赏 手办 转让"), titles(list));

        click(market.getView().findViewById(R.id.ll_search));
        Intent searchIntent = nextStarted(SearchActivity.class);
        SearchActivity search = launch(SearchActivity.class, searchIntent);
        // Opening the search screen asks for the hot searches exactly once.
        assertEquals(1, server.count("AUCTION_HOT_SEARCH_RECORDS"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("初音");
        // Suggestions are requested after the text changes, so settle runs that request before the
        // suggestion count is read.
        settle();
        assertEquals("初音", server.last("GET_GOODS_NAMES").params.get("keyword").getAsString());
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rv_like_search)).getAdapter().getItemCount());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        returnResult(main, searchIntent, search);

        // The last list request, made after the search result came back, carries the typed
        // keyword.
        assertEquals("初音", server.last("AUCTION_GET_AUCTION").params.get("keyword").getAsString());
        assertEquals(List.of("初音未来 透卡 ×2", "初音未来 A赏 手办 转让"), titles(list));

        tap(list, 0);
        assertEquals("A1003", nextStarted(SellerDetailActivity.class).getStringExtra("id"));
        tap(list, 1);
        assertEquals("A1001", nextStarted(BuyersDetailActivity.class).getStringExtra("id"));
    }

    /**
     * An offer is checked before any request is made. An empty offer gets one toast, and 30 is
     * refused as under the starting price, so A1002's starting price lies above 30 and at most 60.
     * The prize picker returns G1005 with all 3 of its units, and the bid sends both the 60 and
     * those goods. After success the two buttons become revoke and view-my-bid, and the balance
     * falls from 1000 to 940.
     */
    @Test
    public void bidWithMoneyAndPrizes() {
        MainActivity main = start();
        BuyersDetailActivity detail = open(main, "鬼灭 徽章+钥匙扣 打包");
        TextView take = detail.findViewById(R.id.tv_imm_take);
        assertEquals("立即参拍", take.getText().toString());

        click(take);
        View offer = popup();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.hs_view).getVisibility());
        // tv_agree loads the auction explanation entry and opens its URL in WebActivity; tapLater
        // waits out the button's one-second guard.
        tapLater(offer.findViewById(R.id.tv_agree));
        // The key sent to the dictionary request is read from the first entry of its params.
        assertEquals("AUCTION_EXPLAIN_TEXT", server.last("DIC_SELECT_DATA").params.entrySet().iterator().next().getValue().getAsString());
        assertEquals("https://h5.example/agreement/auction.html", nextStarted(WebActivity.class).getStringExtra("url"));
        click(offer.findViewById(R.id.tv_imm_take));
        assertEquals("请出价或者选择赏品!", toast());
        ((EditText) offer.findViewById(R.id.tv_my_offer)).setText("30");
        click(offer.findViewById(R.id.tv_imm_take));
        assertEquals("出价必须大于等于起拍价.", toast());

        ((EditText) offer.findViewById(R.id.tv_my_offer)).setText("60");
        click(offer.findViewById(R.id.header));
        Intent pickIntent = nextStarted(SelectRewordActivity.class);
        SelectRewordActivity pick = launch(SelectRewordActivity.class, pickIntent);
        RecyclerView prizes = pick.findViewById(R.id.rv_select_reword);
        // Position 0 of the picker's default grouped view is G1005; taking the group takes all 3
        // units, which is the count the bid later sends.
        tap(prizes, 0);
        click(pick.findViewById(R.id.tv_select_confirm));
        returnResult(detail, pickIntent, pick);
        assertEquals(1, ((RecyclerView) offer.findViewById(R.id.rv_reword)).getAdapter().getItemCount());

        click(offer.findViewById(R.id.tv_imm_take));
        assertEquals("确定出价吗？", dialogTitle());
        confirm();

        // The bid amount is sent as the text typed, so it is compared as the string 60.
        JsonObject sent = server.last("AUCTION_BID").params;
        assertEquals("A1002", sent.get("auctionId").getAsString());
        assertEquals("60", sent.get("bidAmount").getAsString());
        JsonObject goods = sent.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("G1005 3", goods.get("goodsId").getAsString() + " " + goods.get("goodsListCount").getAsInt());
        assertEquals("出价成功", toast());
        assertEquals("撤销出价", ((TextView) detail.findViewById(R.id.tv_all_buy)).getText().toString());
        assertEquals("查看我的出价", take.getText().toString());
        // 1000 − 60 = 940: only the money part of the bid leaves the balance.
        assertEquals("940", user().get("balance").getAsString());
    }


    /**
     * Uses the same timestamp shift as the market test, checked on the first row of the running
     * tab in the user's bid list, reached from the mine page.
     */
    @Test
    public void myRunningBidShowsTheMinutesLeft() {
        // A1007, where I bid, ends in half an hour.
        auction("A1007").addProperty("auctionCreateTimeStamp", System.currentTimeMillis() - 86400_000L + 30 * 60_000L + 50_000L);
        MainActivity main = start();
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_my_take));
        MyShootActivity bids = follow(MyShootActivity.class);
        ShootingFragment running = fragment(bids, ShootingFragment.class);
        List<String> row = texts(holder(running.getView().findViewById(R.id.rv_shoot), 0));
        assertTrue(row.toString(), minutesLeft(row));
    }

    /**
     * The overridden answer gives the search's first page an empty list and nextToken p2, so a
     * load-more must ask for page p2. Setting null after the search puts the default answer back
     * for the next page. The load-more request has to carry the keyword as well as the token, and
     * the list ends with only the title holding it. Cancelling the next search sends an empty
     * keyword and brings back all four auctions.
     */
    @Test
    public void searchKeepsItsTextOnTheNextPage() {
        MainActivity main = start();
        TransactionFragment market = market(main);
        click(market.getView().findViewById(R.id.ll_search));
        Intent searchIntent = nextStarted(SearchActivity.class);
        SearchActivity search = launch(SearchActivity.class, searchIntent);
        // The first page of the search says another page follows.
        server.set("AUCTION_GET_AUCTION", JsonParser.parseString("{\"nextToken\":\"p2\",\"data\":[]}"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("鬼灭");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        returnResult(main, searchIntent, search);
        server.set("AUCTION_GET_AUCTION", null);

        ((SmartRefreshLayout) market.getView().findViewById(R.id.main_refresh_layout)).autoLoadMore();
        // autoLoadMore only starts the load; settle lets the request and the list update run
        // before the params are read.
        settle();
        JsonObject sent = server.last("AUCTION_GET_AUCTION").params;
        assertEquals("p2", sent.get("nextToken").getAsString());
        assertEquals("鬼灭", sent.get("keyword").getAsString());
        assertEquals(List.of("鬼灭 徽章+钥匙扣 打包"), titles(market.getView().findViewById(R.id.rv_transaction)));

        // The search is kept in the history; cancelling drops it from the market.
        click(market.getView().findViewById(R.id.ll_search));
        searchIntent = nextStarted(SearchActivity.class);
        search = launch(SearchActivity.class, searchIntent);
        // The earlier keyword shows among the history tags of the flow layout.
        assertTrue(texts(search.findViewById(R.id.id_flowlayout)).contains("鬼灭"));
        click(search.findViewById(R.id.tv_cancel));
        returnResult(main, searchIntent, search);
        assertEquals("", server.last("AUCTION_GET_AUCTION").params.get("keyword").getAsString());
        assertEquals(4, ((RecyclerView) market.getView().findViewById(R.id.rv_transaction)).getAdapter().getItemCount());
    }

    /**
     * With androidType 0 in the audit answer, the market page loads the notice list once and hides
     * both the auction list and the publish button.
     */
    @Test
    public void auditModeShowsNoticesInsteadOfTheMarket() {
        server.set("AUDIT_APP_SELECT", JsonParser.parseString("{\"androidType\":0}"));
        MainActivity main = start();
        TransactionFragment market = market(main);
        // Exactly one notice request, so the notices are not fetched a second time on start.
        assertEquals(1, server.count("USER_NOTICE_LIST"));
        assertEquals(View.GONE, market.getView().findViewById(R.id.main_refresh_layout).getVisibility());
        assertEquals(View.GONE, market.getView().findViewById(R.id.iv_release_tra).getVisibility());
        // The three notices of the server and the local welcome.
        assertEquals(4, ((RecyclerView) market.getView().findViewById(R.id.rv_message)).getAdapter().getItemCount());
    }

    /**
     * isBlack on A1001 ends the bid with a toast before the offer popup opens. A bidPopMessage on
     * A1002 is shown as the dialog title instead. Neither path sends AUCTION_BID.
     */
    @Test
    public void bidRefusedToABlacklistedBuyerAndWhileTheAuctionHoldsAMessage() {
        auction("A1001").addProperty("isBlack", true);
        auction("A1002").addProperty("bidPopMessage", "卖家暂停接受出价");
        MainActivity main = start();
        BuyersDetailActivity blacklisted = open(main, "初音未来 A赏 手办 转让");
        click(blacklisted.findViewById(R.id.tv_imm_take));
        assertEquals("黑名单已满", toast());
        assertFalse(popupShowing());
        // The first detail screen is finished before the second auction is opened from the market.
        blacklisted.finish();

        BuyersDetailActivity held = open(main, "鬼灭 徽章+钥匙扣 打包");
        click(held.findViewById(R.id.tv_imm_take));
        assertEquals("卖家暂停接受出价", dialogTitle());
        assertFalse(popupShowing());
        assertEquals(0, server.count("AUCTION_BID"));
    }

    /**
     * The confirm dialog quotes the buy-out as 520.0, the same double sent as bidAmount. After
     * success the button row is hidden and the stopped label shows. The balance goes from 1000 to
     * 480, which is 1000 − 520.
     */
    @Test
    public void buyOutFromTheBalance() {
        MainActivity main = start();
        BuyersDetailActivity detail = open(main, "初音未来 A赏 手办 转让");
        TextView buy = detail.findViewById(R.id.tv_all_buy);
        assertEquals("一口价购买", buy.getText().toString());
        click(buy);
        assertEquals("确定以¥520.0一口价购买吗？", dialogTitle());
        confirm();

        JsonObject sent = server.last("AUCTION_BID_DIRECT").params;
        assertEquals("A1001 520.0", sent.get("auctionId").getAsString() + " " + sent.get("bidAmount").getAsDouble());
        assertEquals("一口价购买成功", toast());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_stop).getVisibility());
        assertEquals("480", user().get("balance").getAsString());
    }

    /**
     * After the edit, the view-my-bid popup shows ¥320 and one goods cell. Revoking sends both the
     * auction and the bid ids and returns the take button to its bid label. The balance rises from
     * 1000 to 1320 as the 320 comes back.
     */
    @Test
    public void seeMyBidsGoodsAndRevokeIt() {
        // My bid on A1007 offers goods besides its money.
        JsonObject bid = server.state().getAsJsonObject("AUCTION_GET_AUCTION_BID").getAsJsonArray("data").get(5).getAsJsonObject();
        assertEquals("B3005", bid.get("id").getAsString());
        bid.add("auctionBidGoodsList", JsonParser.parseString("[{\"goodsId\":\"G1003\",\"goodsName\":\"初音未来 徽章套组\",\"goodsPicture\":\"\",\"goodsLevelImage\":\"\",\"goodsListCount\":1}]"));
        bid.addProperty("goodsTotalCount", 1);
        MainActivity main = start();
        BuyersDetailActivity detail = open(main, "灶门炭治郎 景品手办");
        TextView look = detail.findViewById(R.id.tv_imm_take);
        assertEquals("撤销出价", ((TextView) detail.findViewById(R.id.tv_all_buy)).getText().toString());
        assertEquals("查看我的出价", look.getText().toString());

        click(look);
        JsonObject asked = server.last("AUCTION_GET_AUCTION_BID").params;
        // Opening my bid asks for it by auction id and bid id together.
        assertEquals("A1007 B3005", asked.get("auctionId").getAsString() + " " + asked.get("auctionBidId").getAsString());
        View mine = popup();
        assertEquals("¥320", ((TextView) mine.findViewById(R.id.tv_my_offer)).getText().toString());
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_my_offer)).getAdapter().getItemCount());

        click(mine.findViewById(R.id.tv_revoke_offer));
        assertEquals("确定撤销出价吗？", dialogTitle());
        confirm();
        JsonObject sent = server.last("AUCTION_BID_CANCEL").params;
        assertEquals("A1007 B3005", sent.get("auctionId").getAsString() + " " + sent.get("auctionBidId").getAsString());
        assertEquals("已撤销出价", toast());
        assertEquals("立即参拍", look.getText().toString());
        assertEquals("1320", user().get("balance").getAsString());
    }

    /**
     * An offer of 1500 against a balance of 1000 opens the payment popup with the full 1500 due.
     * With the default answer, the Alipay recharge leaves no bid sent and no loading dialog. Once
     * the recharge answers success and the balance is 2500, paying again sends the 1500 bid kept
     * from the offer.
     */
    @Test
    public void payABidShortfallUnpaidSendsNoBid() {
        MainActivity main = start();
        BuyersDetailActivity detail = open(main, "初音未来 A赏 手办 转让");
        click(detail.findViewById(R.id.tv_imm_take));
        View offer = popup();
        ((EditText) offer.findViewById(R.id.tv_my_offer)).setText("1500");
        click(offer.findViewById(R.id.tv_imm_take));
        // The payment popup is now the latest popup, so popup() returns it rather than the offer.
        View pay = popup();
        assertEquals("1500", ((TextView) pay.findViewById(R.id.tv_need_pay)).getText().toString());

        click(pay.findViewById(R.id.ll_wx));
        click(pay.findViewById(R.id.tv_go_pay));
        // With the balance row off, the whole 1500 is pre-ordered through WeChat.
        assertEquals("1500", server.last("WECHAT_PAY_PREORDER2").params.get("price").getAsString());
        assertEquals("微信应用未安装!", toast());
        // the balance row on: only the part above the balance (1000) is ordered; then off again
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_ye).getVisibility());
        click(pay.findViewById(R.id.ll_ye));
        click(pay.findViewById(R.id.tv_go_pay));
        // 1500 − 1000 = 500: only the part above the balance is ordered while the row is on.
        assertEquals("500", server.last("WECHAT_PAY_PREORDER2").params.get("price").getAsString());
        // The row is switched off again so the Alipay path below starts from the full amount.
        click(pay.findViewById(R.id.ll_ye));

        click(pay.findViewById(R.id.ll_zfb));
        click(pay.findViewById(R.id.tv_go_pay));
        // waitFor polls until the recharge request is counted; settle then runs what followed
        // before its params are read.
        waitFor(() -> server.count("Ali_PAY_RECHARGE") == 1);
        settle();
        assertEquals("MSS202506010002", server.last("Ali_PAY_RECHARGE").params.get("outTradeNo").getAsString());
        assertEquals(0, server.count("AUCTION_BID"));
        assertFalse(loading());

        // Paid this time: the bid sent is the offer made, though the offer popup has closed.
        server.set("Ali_PAY_RECHARGE", new JsonPrimitive("success"));
        user().addProperty("balance", "2500");
        click(pay.findViewById(R.id.tv_go_pay));
        waitFor(() -> server.count("AUCTION_BID") == 1);
        settle();
        JsonObject sent = server.last("AUCTION_BID").params;
        assertEquals("A1001 1500", sent.get("auctionId").getAsString() + " " + sent.get("bidAmount").getAsString());
        assertEquals("撤销出价", ((TextView) detail.findViewById(R.id.tv_all_buy)).getText().toString());
    }

    /**
     * With aliStatus 0 the default pay path asks for an Alipay sign. Its failure ends in a toast,
     * with no Alipay pre-order and no loading dialog left. Paying by WeChat then gets a user
     * cancel, after which the app queries the recharge by its order number and still sends no bid.
     */
    @Test
    public void payAfterAFailedAlipayBindingByWeChatQueriesTheOrder() {
        user().addProperty("aliStatus", "0");
        MainActivity main = start();
        BuyersDetailActivity detail = open(main, "初音未来 A赏 手办 转让");
        click(detail.findViewById(R.id.tv_imm_take));
        View offer = popup();
        ((EditText) offer.findViewById(R.id.tv_my_offer)).setText("1500");
        click(offer.findViewById(R.id.tv_imm_take));
        View pay = popup();
        click(pay.findViewById(R.id.tv_go_pay));
        waitFor(() -> "授权失败".equals(toast()));
        settle();
        assertEquals(1, server.count("ALI_PAY_GETSIGN"));
        assertEquals(0, server.count("Ali_PAY_PREORDER2"));
        assertFalse(loading());

        click(pay.findViewById(R.id.ll_wx));
        click(pay.findViewById(R.id.tv_go_pay));
        // The cancel code reaches the app the same way a WeChat callback would.
        weChatAnswersPay(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("MSS202506010001", server.last("WECHAT_PAY_RECHARGE").params.get("outTradeNo").getAsString());
        assertEquals(0, server.count("AUCTION_BID"));
        assertFalse(loading());
    }

    /**
     * The favourite is sent with type auction and A1001 as relationId; the second click on the
     * same control removes it with DELETE_FAVORITE, and the server state is checked after each.
     */
    @Test
    public void collectAndUncollectAnAuction() {
        MainActivity main = start();
        BuyersDetailActivity detail = open(main, "初音未来 A赏 手办 转让");
        click(detail.findViewById(R.id.ll_collection));
        JsonObject sent = server.last("ADD_FAVORITE").params;
        assertEquals("A1001 auction", sent.get("relationId").getAsString() + " " + sent.get("type").getAsString());
        assertEquals("收藏成功", toast());
        assertTrue(favorites().contains("A1001"));

        click(detail.findViewById(R.id.ll_collection));
        assertEquals("A1001", server.last("DELETE_FAVORITE").params.get("relationId").getAsString());
        assertEquals("已取消收藏", toast());
        assertFalse(favorites().contains("A1001"));
    }

    /**
     * On the user's own A1003 the bid list has two rows. Removing bidder 20009 of B3007 from the
     * blacklist brings back the sell button on his row. Adding him again asks for confirmation
     * first and then shows the pulled label. Selling B3002 loads its offer first, then confirms
     * and sends AUCTION_BID_CHOOSE, and the stop button gives way to the detail link.
     */
    @Test
    public void sellerBlacklistsAndSellsToABidder() {
        MainActivity main = start();
        SellerDetailActivity seller = openMine(main);
        click(seller.findViewById(R.id.tv_auction));
        RecyclerView bids = seller.findViewById(R.id.rv_take);
        assertEquals(2, bids.getAdapter().getItemCount());

        // 20009 is on the blacklist: take him off and put him back.
        click(holder(bids, bidRow(bids, "B3007")).findViewById(R.id.tv_black_mores));
        click(popup().findViewById(R.id.tv_remove));
        assertEquals("20009", server.last("DELETE_BLACK_LIST").params.get("blackUserId").getAsString());
        assertEquals("已移出黑名单", toast());
        assertEquals(View.VISIBLE, holder(bids, bidRow(bids, "B3007")).findViewById(R.id.tv_black_sell).getVisibility());
        click(holder(bids, bidRow(bids, "B3007")).findViewById(R.id.tv_black_mores));
        click(popup().findViewById(R.id.tv_add));
        // This confirmation puts its text in tv_msg, not in the tv_title that dialogTitle reads.
        assertEquals("确定将用户加入黑名单吗?", ((TextView) commonDialog().findViewById(R.id.tv_msg)).getText().toString());
        confirm();
        assertEquals("20009", server.last("ADD_BLACK_LIST").params.get("blackUserId").getAsString());
        assertEquals("已加入黑名单", toast());
        assertEquals(View.VISIBLE, holder(bids, bidRow(bids, "B3007")).findViewById(R.id.tv_black_pulled).getVisibility());

        // B3002 offers goods: its offer opens first, then it is sold.
        click(holder(bids, bidRow(bids, "B3002")).findViewById(R.id.tv_black_sell));
        // The sell button on a row with goods first loads that bid's offer.
        assertEquals("B3002", server.last("AUCTION_GET_AUCTION_BID").params.get("auctionBidId").getAsString());
        TextView sell = popup().findViewById(R.id.tv_revoke_offer);
        assertEquals("出售给买家", sell.getText().toString());
        click(sell);
        assertEquals("确定出售给该买家吗？", dialogTitle());
        confirm();
        JsonObject sent = server.last("AUCTION_BID_CHOOSE").params;
        assertEquals("A1003 B3002", sent.get("auctionId").getAsString() + " " + sent.get("auctionBidId").getAsString());
        assertEquals("出售成功", toast());
        assertEquals(View.GONE, seller.findViewById(R.id.tv_stop_take).getVisibility());
        assertEquals(View.VISIBLE, seller.findViewById(R.id.tv_look_detail).getVisibility());
    }

    /**
     * Stopping the auction confirms, sends the auction id, and swaps the stop button for the
     * stopped label.
     */
    @Test
    public void sellerStopsAnAuction() {
        MainActivity main = start();
        SellerDetailActivity seller = openMine(main);
        click(seller.findViewById(R.id.tv_stop_take));
        assertEquals("确定取消拍卖吗？", dialogTitle());
        confirm();
        assertEquals("A1003", server.last("AUCTION_CANCEL").params.get("auctionId").getAsString());
        assertEquals("操作成功", toast());
        assertEquals(View.VISIBLE, seller.findViewById(R.id.tv_stop).getVisibility());
        assertEquals(View.GONE, seller.findViewById(R.id.tv_stop_take).getVisibility());
    }

    /**
     * B3002 starts with one goods row. Four deep copies with new ids make five kinds, and the
     * fifth cell, at position 4, carries the look-more link that opens the whole offer. Deep
     * copies keep the added rows from being one shared object with the first.
     */
    @Test
    public void sellingFromABidsGoodsSellsThatBid() {
        // B3002 offers five kinds of goods, so its fifth cell opens the whole offer.
        JsonArray goods = server.state().getAsJsonObject("AUCTION_GET_AUCTION_BID").getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonArray("auctionBidGoodsList");
        for (int i = 0; i < 4; i++) {
            JsonObject more = goods.get(0).getAsJsonObject().deepCopy();
            // Ids G9000 to G9003 keep the five kinds distinct.
            more.addProperty("goodsId", "G900" + i);
            goods.add(more);
        }
        MainActivity main = start();
        SellerDetailActivity seller = openMine(main);
        click(seller.findViewById(R.id.tv_auction));
        RecyclerView bids = seller.findViewById(R.id.rv_take);
        RecyclerView cells = holder(bids, bidRow(bids, "B3002")).findViewById(R.id.rv_sell_reword);
        click(holder(cells, 4).findViewById(R.id.tv_look_more));
        assertEquals("B3002", server.last("AUCTION_GET_AUCTION_BID").params.get("auctionBidId").getAsString());
        click(popup().findViewById(R.id.tv_revoke_offer));
        confirm();
        assertEquals("B3002", server.last("AUCTION_BID_CHOOSE").params.get("auctionBidId").getAsString());
    }

    /**
     * Reached through the reward bag: tab 4 of its tab layout holds the sell list, and its first
     * row opens the bid record, which reports two bids. Bidder 20003 of B3002 is blacklisted from
     * the more popup, after which his offer popup shows the remove-blacklist button. Once he is
     * removed, the offer shows the sell button, and selling ends the record screen.
     */
    @Test
    public void biddingRecordSellsAndBlacklists() {
        MainActivity main = start();
        click(main.findViewById(R.id.tab_reward));
        RewardBagFragment bag = fragment(main, RewardBagFragment.class);
        click(tab(bag.getView().findViewById(R.id.tablayout), 4));
        // SellFragment is a child of the bag fragment, so it is searched in the bag's child
        // fragment manager.
        SellFragment sales = fragment(bag.getChildFragmentManager().getFragments(), SellFragment.class);
        RecyclerView mine = sales.getView().findViewById(R.id.rv_sell);
        click(holder(mine, 0).findViewById(R.id.tv_select_sell));
        BiddingRecordActivity record = follow(BiddingRecordActivity.class);
        assertEquals("参拍记录(2)", ((TextView) record.findViewById(R.id.tv_num)).getText().toString());
        RecyclerView bids = record.findViewById(R.id.rv_take);

        click(holder(bids, bidRow(bids, "B3002")).findViewById(R.id.tv_black_mores));
        click(popup().findViewById(R.id.tv_good_add));
        confirm();
        assertEquals("20003", server.last("ADD_BLACK_LIST").params.get("blackUserId").getAsString());
        assertEquals("已加入黑名单", toast());

        // Blacklisted, his offer shows the way off the list.
        click(holder(bids, bidRow(bids, "B3002")).findViewById(R.id.tv_black_mores));
        click(popup().findViewById(R.id.tv_details));
        assertEquals("B3002", server.last("AUCTION_GET_AUCTION_BID").params.get("auctionBidId").getAsString());
        View offer = popup();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_remove_black).getVisibility());
        click(offer.findViewById(R.id.tv_remove_black));
        assertEquals("20003", server.last("DELETE_BLACK_LIST").params.get("blackUserId").getAsString());
        assertEquals("已移出黑名单", toast());

        click(holder(bids, bidRow(bids, "B3002")).findViewById(R.id.tv_black_mores));
        click(popup().findViewById(R.id.tv_details));
        TextView sell = popup().findViewById(R.id.tv_revoke_offer);
        assertEquals(View.VISIBLE, sell.getVisibility());
        click(sell);
        assertEquals("确定出售给该买家吗？", dialogTitle());
        confirm();
        JsonObject sent = server.last("AUCTION_BID_CHOOSE").params;
        assertEquals("A1003 B3002", sent.get("auctionId").getAsString() + " " + sent.get("auctionBidId").getAsString());
        // The record screen finishes itself after the sale.
        assertTrue(record.isFinishing());
    }

    /**
     * The grouped view, shown first and on tab 1, has 4 rows; the per-unit view on tab 0 has 7.
     * Two taps on neighbouring rows of the card there pick 2 units of 1 kind. A search sends its
     * keyword and narrows the list. A pull-to-refresh keeps the last keyword, so 日轮 is sent again
     * and the single row stays. Confirming returns that prize to the publish screen with a
     * suggested price of 18.
     */
    @Test
    public void pickPrizesInBothViewsAndSearch() {
        MainActivity main = start();
        click(market(main).getView().findViewById(R.id.iv_release_tra));
        ReleaseAucActivity release = follow(ReleaseAucActivity.class);
        click(release.findViewById(R.id.ll_select_reword));
        Intent pickIntent = nextStarted(SelectRewordActivity.class);
        SelectRewordActivity pick = launch(SelectRewordActivity.class, pickIntent);
        RecyclerView prizes = pick.findViewById(R.id.rv_select_reword);
        TextView chosen = pick.findViewById(R.id.tv_select_num);
        assertEquals(4, prizes.getAdapter().getItemCount());
        click(pick.findViewById(R.id.tv_select_confirm));
        // Confirming with nothing picked is refused with a toast and does not finish the picker.
        assertEquals("请选择赏品", toast());

        click(tab(pick.findViewById(R.id.tl_2), 0));
        assertEquals(7, prizes.getAdapter().getItemCount());
        int card = prizeRow(prizes, "初音未来 透卡");
        tap(prizes, card);
        // card + 1 relies on the card's second unit sitting right after its first in the per-unit
        // view.
        tap(prizes, card + 1);
        assertEquals("已选2个     已选1种", chosen.getText().toString());
        click(tab(pick.findViewById(R.id.tl_2), 1));
        // Switching back to the grouped view keeps the choice and shows 4 rows again.
        assertEquals(4, prizes.getAdapter().getItemCount());

        EditText box = pick.findViewById(R.id.et_search);
        box.setText("初音");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("初音", server.last("GET_GOODS_LIST_GROUP_BY_GOOD_ID").params.get("keyword").getAsString());
        assertEquals(2, prizes.getAdapter().getItemCount());
        box.setText("日轮");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, prizes.getAdapter().getItemCount());
        ((SmartRefreshLayout) pick.findViewById(R.id.main_refresh_layout)).autoRefresh();
        settle();
        assertEquals("日轮", server.last("GET_GOODS_LIST_GROUP_BY_GOOD_ID").params.get("keyword").getAsString());
        assertEquals(1, prizes.getAdapter().getItemCount());

        click(pick.findViewById(R.id.tv_select_confirm));
        returnResult(release, pickIntent, pick);
        assertEquals(1, ((RecyclerView) release.findViewById(R.id.rv_reword)).getAdapter().getItemCount());
        assertEquals("建议价格：18", ((TextView) release.findViewById(R.id.tv_pro_price)).getText().toString());
    }

    /**
     * The bag here holds 102 kinds. S1 has specialLabel 1 and is refused. BIG has 120 units, and
     * K0 to K99 have one unit each. Taking BIG in the grouped view picks only 99, the per-kind
     * cap, so its 100th unit (first + 99) is refused in the per-unit view and stays unchecked. The
     * select-all box then stops at 99 kinds, and one more kind is refused with the maximum toast.
     */
    @Test
    public void pickPrizesWithinTheCaps() {
        // A kind that cannot be auctioned, a kind of 120 units and 100 kinds of one unit.
        JsonArray rows = new JsonArray();
        rows.add(bagRow("S1", "限定 不可拍卖", 1, 1, 3000));
        rows.add(bagRow("BIG", "大量 徽章", 120, 0, 2000));
        for (int i = 0; i < 100; i++) {
            // K0 gets createTimeStamp 1000 and K99 gets 901; S1 and BIG carry 3000 and 2000.
            rows.add(bagRow("K" + i, "盲盒 " + i, 1, 0, 1000 - i));
        }
        // Replaces the data of the answer stored under key 0 before the app starts, so the picker
        // loads this bag.
        server.state().getAsJsonObject("GET_GOODS_LIST_GROUP_BY_GOOD_ID").getAsJsonObject("0").add("data", rows);
        MainActivity main = start();
        click(market(main).getView().findViewById(R.id.iv_release_tra));
        ReleaseAucActivity release = follow(ReleaseAucActivity.class);
        click(release.findViewById(R.id.ll_select_reword));
        SelectRewordActivity pick = follow(SelectRewordActivity.class);
        RecyclerView prizes = pick.findViewById(R.id.rv_select_reword);
        TextView chosen = pick.findViewById(R.id.tv_select_num);

        tap(prizes, prizeRow(prizes, "限定 不可拍卖"));
        assertEquals("此商品不可参与拍卖", toast());
        tap(prizes, prizeRow(prizes, "大量 徽章"));
        click(tab(pick.findViewById(R.id.tl_2), 0));
        int first = prizeRow(prizes, "大量 徽章");
        tap(prizes, first + 99);
        assertEquals("每种最多选择99个赏品哦", toast());
        assertEquals("已选99个     已选1种", chosen.getText().toString());
        assertFalse(((SelectRewordAdapter) prizes.getAdapter()).getData().get(first + 99).isCheck());

        click(tab(pick.findViewById(R.id.tl_2), 1));
        // The select-all box is found through the counter's parent, so it has to stay a sibling of
        // tv_select_num.
        click(((View) chosen.getParent()).findViewById(R.id.cb_item_reword));
        assertTrue(chosen.getText().toString(), chosen.getText().toString().endsWith("已选99种"));
        tap(prizes, prizeRow(prizes, "盲盒 99"));
        assertEquals("已达最大数量", toast());
    }

    /**
     * Publishing is checked in order: no prize, then buy-out chosen with an empty buy-out price,
     * then an unticked agreement, each with its own toast. Taking G1005 whole is 3 units and
     * suggests 27. A count of 0 shows 9, 120 shows 891 = 9 × 99, and 2 shows 18, which fits 9 per
     * unit with the count held between 1 and 99. The insert sends an empty history id, buy-out
     * flag 1 and 2 units of G1005.
     */
    @Test
    public void publishAnAuction() {
        MainActivity main = start();
        TransactionFragment market = market(main);
        click(market.getView().findViewById(R.id.iv_release_tra));
        ReleaseAucActivity release = follow(ReleaseAucActivity.class);
        View publish = release.findViewById(R.id.tv_release);
        // tapLater keeps each press of the publish button outside its one-second guard, so every
        // check is reached.
        tapLater(publish);
        assertEquals("请选择赏品！", toast());

        click(release.findViewById(R.id.ll_select_reword));
        Intent pickIntent = nextStarted(SelectRewordActivity.class);
        SelectRewordActivity pick = launch(SelectRewordActivity.class, pickIntent);
        RecyclerView prizes = pick.findViewById(R.id.rv_select_reword);
        tap(prizes, prizeRow(prizes, "初音未来 透卡"));
        click(pick.findViewById(R.id.tv_select_confirm));
        returnResult(release, pickIntent, pick);
        TextView suggested = release.findViewById(R.id.tv_pro_price);
        assertEquals("建议价格：27", suggested.getText().toString());

        RecyclerView goods = release.findViewById(R.id.rv_reword);
        EditText amount = holder(goods, 0).findViewById(R.id.etAmount);
        amount.setText("0");
        // settle lets the count change reach the suggested price before it is read.
        settle();
        assertEquals("建议价格：9", suggested.getText().toString());
        amount = holder(goods, 0).findViewById(R.id.etAmount);
        amount.setText("120");
        settle();
        assertEquals("建议价格：891", suggested.getText().toString());
        amount = holder(goods, 0).findViewById(R.id.etAmount);
        amount.setText("2");
        settle();
        assertEquals("建议价格：18", suggested.getText().toString());

        EditText start = release.findViewById(R.id.et_start_price);
        start.setText("");
        // Typed one character at a time; the third decimal digit is not kept, leaving 12.34.
        for (char c : "12.345".toCharArray()) {
            start.getText().append(c);
        }
        assertEquals("12.34", start.getText().toString());
        click(release.findViewById(R.id.rb_now_buy));
        EditText buyOut = release.findViewById(R.id.et_pro_price);
        buyOut.setText("");
        tapLater(publish);
        assertEquals("请输入一口价！", toast());
        buyOut.setText("50");
        tapLater(publish);
        assertEquals("请先阅读并勾选拍卖规则", toast());
        click(release.findViewById(R.id.cb_agree));
        tapLater(publish);

        JsonObject sent = server.last("AUCTION_INSERT").params;
        assertEquals("", sent.get("auctionHistoryId").getAsString());
        assertEquals("12.34 50 1", sent.get("upsetPrice").getAsString() + " " + sent.get("directTransactionPrice").getAsString() + " " + sent.get("haveDirectTransactionPrice").getAsInt());
        JsonObject item = sent.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("G1005 2", item.get("goodsId").getAsString() + " " + item.get("goodsListCount").getAsInt());
        assertEquals("发布成功！", toast());
        assertTrue(release.isFinishing());

        ((SmartRefreshLayout) market.getView().findViewById(R.id.main_refresh_layout)).autoRefresh();
        settle();
        // After a refresh the market shows the new auction under a title made from the goods name
        // and the unit count 2.
        assertTrue(titles(market.getView().findViewById(R.id.rv_transaction)).contains("初音未来 透卡等2件赏品"));
    }

    /**
     * A1004 gets the buy-out flag as the string 1 and a price of 25, and a deep copy of its first
     * goods goes back into the bag data. Editing it from the stopped tab (tab 1) of the sell list
     * loads the goods count by auctionId and starts with buy-out checked. Publishing again sends
     * A1004 as history id, with flag 1 and the price 25 unchanged.
     */
    @Test
    public void editAPastAuctionKeepsItsBuyOut() {
        // A1004 was stopped with a buy-out price; its goods went back to the bag.
        JsonObject past = auction("A1004");
        past.addProperty("haveDirectTransactionPrice", "1");
        past.addProperty("directTransactionPrice", 25);
        // A deep copy, so the bag row and the auction's goods stay separate objects in the server
        // state.
        server.state().getAsJsonObject("GET_GOODS_LIST_GROUP_BY_GOOD_ID").getAsJsonObject("0").getAsJsonArray("data").add(past.getAsJsonArray("goods").get(0).deepCopy());
        MainActivity main = start();
        click(main.findViewById(R.id.tab_reward));
        RewardBagFragment bag = fragment(main, RewardBagFragment.class);
        click(tab(bag.getView().findViewById(R.id.tablayout), 4));
        SellFragment sales = fragment(bag.getChildFragmentManager().getFragments(), SellFragment.class);
        click(tab(sales.getView().findViewById(R.id.ship_tablayout), 1));
        RecyclerView stopped = sales.getView().findViewById(R.id.rv_sell);
        click(holder(stopped, 0).findViewById(R.id.tv_edit));
        ReleaseAucActivity release = follow(ReleaseAucActivity.class);

        assertEquals("A1004", server.last("AUCTION_HISTORY_GET_GOODS_LIST_COUNT").params.get("auctionId").getAsString());
        assertEquals(1, ((RecyclerView) release.findViewById(R.id.rv_reword)).getAdapter().getItemCount());
        assertTrue(((RadioButton) release.findViewById(R.id.rb_now_buy)).isChecked());
        click(release.findViewById(R.id.cb_agree));
        tapLater(release.findViewById(R.id.tv_release));

        JsonObject sent = server.last("AUCTION_INSERT").params;
        assertEquals("A1004 1", sent.get("auctionHistoryId").getAsString() + " " + sent.get("haveDirectTransactionPrice").getAsInt());
        assertEquals("25", sent.get("directTransactionPrice").getAsString());
        assertEquals("发布成功！", toast());
    }

    // ---- helpers

    /** Starts the app signed in, as far as the main screen (its mine page caches the profile). */
    private MainActivity start() {
        signIn();
        launch(SplashActivity.class);
        return follow(MainActivity.class);
    }

    /**
     * Clicks the transaction tab before the lookup; fragment throws an AssertionError if no
     * TransactionFragment is attached.
     */
    private TransactionFragment market(MainActivity main) {
        click(main.findViewById(R.id.tab_transaction));
        return fragment(main, TransactionFragment.class);
    }

    /** Opens a running auction of another seller from the market. */
    private BuyersDetailActivity open(MainActivity main, String title) {
        RecyclerView list = market(main).getView().findViewById(R.id.rv_transaction);
        tap(list, titles(list).indexOf(title));
        return follow(BuyersDetailActivity.class);
    }

    /** Opens my own running auction A1003 from the market. */
    private SellerDetailActivity openMine(MainActivity main) {
        // This title is the row the market test shows opening SellerDetailActivity with id A1003.
        RecyclerView list = market(main).getView().findViewById(R.id.rv_transaction);
        tap(list, titles(list).indexOf("初音未来 透卡 ×2"));
        return follow(SellerDetailActivity.class);
    }

    /**
     * Returns the first fragment of the type in list order, for lists taken from a child fragment
     * manager; throws AssertionError when none matches.
     */
    static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tab of a flyco tab layout; its first child holds the tabs. */
    private static View tab(View layout, int index) {
        // Tabs count from 0 in their order inside that first child; a layout whose first child is
        // not a ViewGroup fails with ClassCastException.
        return ((ViewGroup) ((ViewGroup) layout).getChildAt(0)).getChildAt(index);
    }

    /**
     * Searches the adapter's data, not the views, so the index it returns is an adapter position
     * for holder(); the adapter must be a SellerRecordAdapter, and ids are compared exactly.
     */
    private static int bidRow(RecyclerView bids, String bidId) {
        List<OfferListBean.DataDTO> rows = ((SellerRecordAdapter) bids.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId().equals(bidId)) {
                return i;
            }
        }
        throw new AssertionError("no bid " + bidId);
    }

    /**
     * Returns the first row whose goods name equals the name exactly; in the per-unit view that is
     * the first unit of the kind.
     */
    private static int prizeRow(RecyclerView prizes, String name) {
        List<SelectRewordBean.DataDTO> rows = ((SelectRewordAdapter) prizes.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getGoodsName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no prize " + name);
    }

    /**
     * Builds one bag row shaped like the group-by-goods answer. count and goodsListCount both take
     * the unit count, and specialLabel 1 marks goods the picker refuses to auction. created sets
     * only createTimeStamp; createTime stays fixed.
     */
    private static JsonObject bagRow(String id, String name, int count, int specialLabel, long created) {
        JsonObject row = new JsonObject();
        row.addProperty("goodsId", id);
        row.addProperty("goodsLevelId", "L5");
        row.addProperty("goodsName", name);
        row.addProperty("goodsPicture", "");
        row.addProperty("goodsLevelImage", "");
        row.addProperty("recyclePrice", 1);
        row.addProperty("count", count);
        row.addProperty("goodsListCount", count);
        row.addProperty("goodsStatus", 0);
        row.addProperty("specialLabel", specialLabel);
        row.addProperty("createTimeStamp", created);
        row.addProperty("createTime", "2025-05-30 20:15:00");
        return row;
    }

    /** A tap on a button that ignores taps within a second of the last one. */
    private void tapLater(View view) {
        // 1100 ms clears the one-second window with 100 ms to spare.
        sleep(1100);
        click(view);
    }

    /**
     * Same search as the list version, over the activity's top-level fragments only; nested
     * fragments need the list version.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View holder(RecyclerView list, int position) {
        // RecyclerView keeps holders only for laid-out rows, so an off-screen position is scrolled
        // to and settled once before the lookup is repeated; a holder that is still null fails the
        // assertion.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            settle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private void tap(RecyclerView list, int position) {
        click(holder(list, position));
    }

    /**
     * Reads every row through holder, scrolling as needed, so a long list is read in full; each
     * row must have tv_trade_name.
     */
    private List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) holder(list, i).findViewById(R.id.tv_trade_name)).getText().toString());
        }
        return out;
    }

    /**
     * The first row whose title matches exactly.
     */
    private View row(RecyclerView list, String title) {
        return holder(list, titles(list).indexOf(title));
    }

    /** Half an hour less the time the test has taken: two digits of minutes under an hour. */
    private static boolean minutesLeft(List<String> texts) {
        // Accepts 20 to 30 minutes after 剩00时: a start at about 30 min 50 s leaves about ten
        // minutes of test time before the text would fall out of range.
        return texts.stream().anyMatch(t -> t.matches("剩00时(2\\d|30)分"));
    }

    /** Hands the result the callee set to the caller that started it. */
    private void returnResult(Activity caller, Intent started, Activity callee) {
        // The callee must already be finishing. Its result code and data are read from its shadow
        // and delivered to the caller for the intent that started it. settle then lets the caller
        // handle the result before the test goes on.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle();
    }

    /** The content of the popup shown last. */
    private static View popup() {
        // Only the most recent popup is checked, so once another popup opens, the earlier one can
        // no longer be reached here.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("popup showing", window != null && window.isShowing());
        return window.getContentView();
    }

    private static boolean popupShowing() {
        // Unlike popup(), this reports that no popup is showing instead of failing.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing();
    }

    /** WeChat answers a payment, as it would through the app's WXPayEntryActivity. */
    private void weChatAnswersPay(int errCode) {
        // errCode chooses how WXPayEntryActivity answers; the tests use ERR_USER_CANCEL.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp));
    }

    private static CommonDialog commonDialog() {
        // Walks from the last shown dialog backwards, skipping closed ones, so the newest
        // CommonDialog still open is returned.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof CommonDialog && shown.get(i).isShowing()) {
                return (CommonDialog) shown.get(i);
            }
        }
        throw new AssertionError("no dialog showing");
    }

    private static String dialogTitle() {
        return ((TextView) commonDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps the dialog's confirm button. */
    private void confirm() {
        // Goes through commonDialog(), so it fails when no CommonDialog is open.
        click(commonDialog().findViewById(R.id.tv_confirm));
    }

    private static boolean loading() {
        // True while any CustomClipLoading is showing; the payment tests expect false once a
        // payment path has ended.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomClipLoading && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private JsonObject auction(String id) {
        // Returns the object held inside the server state, so properties added before start()
        // change what the server answers.
        for (JsonElement a : server.state().getAsJsonObject("AUCTION_GET_AUCTION").getAsJsonArray("data")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no auction " + id);
    }

    private String favorites() {
        // The auction favourites map as JSON text, so contains(id) finds the id wherever it
        // appears in that text.
        return server.state().getAsJsonObject("GET_FAVORITE").getAsJsonObject("auction").toString();
    }

    private JsonObject user() {
        // The profile object in the server state; the tests read balance as a string and may
        // overwrite it.
        return server.state().getAsJsonObject("USER_GET_INFO_APP");
    }
}
