/*
 * Robolectric tests that drive the box page, LuckDrawActivity, against the fake server from
 * AppTestBase. Each test checks the requests the page sends, through server.last and server.count,
 * and the views, popups and toasts it shows. A page is reached either through MainActivity's rush
 * tab (openFirstBox) or launched straight from an intent built by boxIntent. The field own holds a
 * page controller built here so the @After method can tear it down. Reflection helpers read the
 * activity's private popup fields and the model of Glide's last request.
 */
package com.pellania.mss;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.clock.scratch.ScratchView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.zyyoona7.popup.EasyPopup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static com.pellania.mss.LotteryHubJobsTest.row;
import static com.pellania.mss.LotteryHubJobsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L4 a box page and L5 drawing from it. */
public class BoxPageJobsTest extends AppTestBase {
    /**
     * Controller of a page built by openFirstBox or by the user-info test; null when no such page
     * is live, so destroyOwn has nothing to tear down.
     */
    private ActivityController<LuckDrawActivity> own;

    @After
    public void destroyOwn() {
        // The first test destroys its page itself and then clears this field, so the page is not
        // destroyed twice.
        if (own != null) {
            own.pause().stop().destroy();
        }
    }

    @Test
    public void boxPageShowsPrizesViewersRulesRecordsAndCollects() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        LuckDrawActivity box = openFirstBox(main);

        // Every query for the opened page must carry B101, the id of the first box in the first
        // rush category.
        assertEquals("B101", server.last("BOX_SET_LIST_APP_QUERY_INFO1").params.get("id").getAsString());
        for (String op : new String[]{"BOX_SET_LIST_APP_QUERY_INFO2", "APP_GET_BOX_PROBABILITY", "APP_DRAW_QUERY_INFO"}) {
            assertEquals(op, "B101", server.last(op).params.get("id").getAsString());
        }
        // Comparing the whole params string also pins the key order and rules out extra keys.
        assertEquals("{\"pageType\":\"Box\",\"pageId\":\"B101\"}", server.last("PAGE_ENTER").params.toString());
        assertEquals("B101", server.last("GET_PAGE_VIEWING").params.get("pageId").getAsString());
        assertEquals("初音未来 魔法少女手办赏", text(box, R.id.tv_luck_title));
        assertEquals("39", text(box, R.id.st_price));
        assertEquals("42", text(box, R.id.tv_num));
        assertEquals("128人正在看", text(box, R.id.tv_looking));
        RecyclerView prizes = box.findViewById(R.id.rv_lottery);
        assertEquals(5, prizes.getAdapter().getItemCount());

        // rules
        click(box.findViewById(R.id.fl_qus));
        // rulePop is a private field of the activity read by reflection; if it is renamed, popup
        // fails with an AssertionError.
        EasyPopup rules = popup(box, "rulePop");
        assertTrue(rules.isShowing());
        assertTrue(((TextView) rules.findViewById(R.id.tv_rule)).getText().toString().startsWith("1. 每次抽赏随机获得一个赏品"));
        rules.dismiss();

        // records of this box
        click(box.findViewById(R.id.tv_record));
        RecyclerView records = box.findViewById(R.id.rv_record);
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals(9, records.getAdapter().getItemCount());
        assertEquals("9/9", text(box, R.id.tv_number));

        // collected: tap to uncollect, tap again to collect
        click(box.findViewById(R.id.fl_coll));
        // The fixture box starts out collected, so the first tap sends DELETE_FAVORITE and the
        // second sends ADD_FAVORITE.
        assertEquals("{\"relationId\":\"B101\",\"type\":\"box\"}", server.last("DELETE_FAVORITE").params.toString());
        assertEquals("取消成功", toast());
        click(box.findViewById(R.id.fl_coll));
        assertEquals("B101", server.last("ADD_FAVORITE").params.get("relationId").getAsString());
        assertEquals("收藏成功", toast());

        // a prize's card
        click(box.findViewById(R.id.tv_glance));
        // The prize card is not an EasyPopup field, so it is taken as the latest PopupWindow that
        // Robolectric's application shadow recorded.
        click(row(prizes, 0));
        assertEquals("G1001", server.last("APP_QUERY_GOODS_INFO").params.get("goodsId").getAsString());
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        List<String> shown = texts(card.getContentView());
        assertTrue(shown.toString(), shown.contains("初音未来 魔法少女 1/7手办")
                && shown.contains("初音未来官方正版授权，魔法少女造型 1/7 比例手办。"));
        card.dismiss();

        // share: WeChat is not installed here
        click(box.findViewById(R.id.fl_share));
        // Robolectric has no WeChat installed, so choosing WeChat friends in the share popup only
        // yields the not-installed toast.
        click(popup(box, "sharePop").findViewById(R.id.ll_wx_fri));
        assertEquals("您的设备未安装微信客户端", toast());

        // go to my prize bag
        click(box.findViewById(R.id.fl_bless));
        // The page starts MainActivity again, and the check reads the ViewPager of the main
        // instance already running: item 2 is the prize bag.
        assertNotNull(nextStarted(MainActivity.class));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_view)).getCurrentItem());

        // leaving the page
        own.pause().stop().destroy();
        own = null;
        settle();
        assertEquals("B101", server.last("PAGE_LEAVE").params.get("pageId").getAsString());
    }

    @Test
    public void switchBoxByPickerAndByArrows() {
        signIn();
        // In the fixture, B102 belongs to a set of two boxes, so the change-box control is visible
        // and the header reads box 1 of 2.
        LuckDrawActivity box = launch(LuckDrawActivity.class, boxIntent("B102"));
        assertEquals(View.VISIBLE, box.findViewById(R.id.tv_change_box).getVisibility());
        assertEquals("第1箱/共2箱", text(box, R.id.tv_box));

        click(box.findViewById(R.id.tv_change_box));
        // The picker asks for the set's boxes with the current box as initBoxId; picking row 1
        // loads B103, whose count is 16.
        assertEquals("B102", server.last("BOX_SET_LIST_APP_QUERY_BOXES").params.get("initBoxId").getAsString());
        EasyPopup picker = popup(box, "boxPop");
        assertTrue(picker.isShowing());
        RecyclerView boxes = picker.findViewById(R.id.rv_box);
        assertEquals(2, boxes.getAdapter().getItemCount());
        click(row(boxes, 1));
        assertEquals("B103", server.last("BOX_SET_LIST_APP_QUERY_INFO1").params.get("id").getAsString());
        assertEquals("第2箱/共2箱", text(box, R.id.tv_box));
        assertEquals("16", text(box, R.id.tv_num));

        click(box.findViewById(R.id.iv_left_box));
        // The left arrow sends the current id B103 with direction pre, and the page then reloads
        // the box the server answers with, B102, whose count is 30.
        assertEquals("{\"id\":\"B103\",\"direction\":\"pre\",\"unitPriceType\":0}",
                server.last("BOX_SET_LIST_APP_QUERY_CHANGE_BOX").params.toString());
        assertEquals("B102", server.last("BOX_SET_LIST_APP_QUERY_INFO1").params.get("id").getAsString());
        assertEquals("第1箱/共2箱", text(box, R.id.tv_box));
        assertEquals("30", text(box, R.id.tv_num));

        click(box.findViewById(R.id.iv_right_box));
        assertEquals("next", server.last("BOX_SET_LIST_APP_QUERY_CHANGE_BOX").params.get("direction").getAsString());
        assertEquals("第2箱/共2箱", text(box, R.id.tv_box));
    }

    @Test
    public void boxPageAsksUserInfoOnceWhenItFails() {
        // The profile request fails with status 400; the loop then pumps the main looper for 1.5 s
        // in 20 ms steps so that any retry would be counted.
        server.set("USER_GET_INFO_APP", JsonParser.parseString("{\"status\":\"400\",\"success\":false,\"msg\":\"\"}"));
        signIn();
        // The page is built directly and kept in own so that @After destroys it.
        own = Robolectric.buildActivity(LuckDrawActivity.class, boxIntent("B101")).setup();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        assertEquals(1, server.count("USER_GET_INFO_APP"));
        assertEquals("初音未来 魔法少女手办赏", text(own.get(), R.id.tv_luck_title));
    }

    @Test
    public void drawThreeFromBalanceShowsPrizesAndTakesBalance() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        LuckDrawActivity box = openFirstBox(main);

        tap(box.findViewById(R.id.iv_rush_three));
        // Three draws at 39 each make 117.0; the confirm dialog comes first, so no DRAW_THREE has
        // been sent yet.
        assertEquals("确定冲3发吗?¥117.0将从余额扣除。", dialogText(R.id.tv_msg));
        assertEquals(0, server.count("DRAW_THREE"));
        click(dialog().findViewById(R.id.tv_confirm));

        assertEquals("B101", server.last("DRAW_THREE").params.get("id").getAsString());
        // The balance drops from 1000 to 883 (1000 − 117), both on the server and in the SpUtils
        // BALANCE cache, and the box count drops from 42 to 39.
        assertEquals("883", user().get("balance").getAsString());
        assertEquals("883", SpUtils.decodeString("BALANCE"));
        assertEquals("39", text(box, R.id.tv_num));
        EasyPopup result = popup(box, "luckResultPop");
        assertTrue(result.isShowing());
        RecyclerView won = result.findViewById(R.id.rv_win);
        assertEquals(3, won.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, won.getVisibility());
        // The result popup lists three prizes and the luck value the server grants for this draw,
        // 30.
        assertTrue(texts(result.findViewById(R.id.ll_luck_value)).contains("共获得30幸运值"));

        // go to my prize bag from the result
        click(result.findViewById(R.id.tv_win));
        assertNotNull(nextStarted(MainActivity.class));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_view)).getCurrentItem());
    }

    @Test
    public void drawWithScratchCardRevealsEveryResultInTurn() {
        // Replaces the three-draw answer with results of level sort 3, 7 and 8, whose level
        // pictures are A, B and C.
        server.set("DRAW_THREE", JsonParser.parseString("{\"draw\":["
                + "{\"goodsLevelSort\":3,\"goodsPicture\":\"https://img.example/goods/G1001.png\",\"pictureUrl\":\"https://img.example/level/A.png\",\"goodsStatus\":\"0\"},"
                + "{\"goodsLevelSort\":7,\"goodsPicture\":\"https://img.example/goods/G1002.png\",\"pictureUrl\":\"https://img.example/level/B.png\",\"goodsStatus\":\"0\"},"
                + "{\"goodsLevelSort\":8,\"goodsPicture\":\"https://img.example/goods/G1003.png\",\"pictureUrl\":\"https://img.example/level/C.png\",\"goodsStatus\":\"0\"}]}"));
        // With IS_OFF set, this test expects the draw to open scratchPop first instead of going
        // straight to the result.
        SpUtils.encode("IS_OFF", true);
        LuckDrawActivity box = signedInBox("B101");

        tap(box.findViewById(R.id.iv_rush_three));
        click(dialog().findViewById(R.id.tv_confirm));
        EasyPopup card = popup(box, "scratchPop");
        assertTrue(card.isShowing());
        String[] levels = {"A", "B", "C"};
        // Each round checks the counter (for example 请刮开(2/3) on the second card) and that card's
        // level picture, scratches 75 %, and then idles 2 s so the next card or the result can
        // appear.
        for (int i = 0; i < 3; i++) {
            assertEquals("请刮开(" + (i + 1) + "/3)", ((TextView) card.findViewById(R.id.tv_num)).getText().toString());
            assertEquals("https://img.example/level/" + levels[i] + ".png", glideModel(card.findViewById(R.id.iv_level)));
            ((ScratchView) card.findViewById(R.id.scratch_view)).scratchTo(75);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle();
        }
        // After the third card the scratch popup closes and luckResultPop opens.
        assertFalse(card.isShowing());
        EasyPopup result = popup(box, "luckResultPop");
        assertTrue(result.isShowing());
        // the level-3 prize in the header, the two ordinary ones in the footer slots
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_header).getVisibility());
        // The level-3 result, G1001, takes the header, and G1003, the third result, fills the
        // second footer slot.
        assertEquals("https://img.example/goods/G1001.png", glideModel(result.findViewById(R.id.iv_header_img)));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_foot).getVisibility());
        assertEquals("https://img.example/goods/G1003.png", glideModel(result.findViewById(R.id.iv_foot_img2)));
    }

    @Test
    public void crystalBoxAlwaysConfirmsAndShortPurseSaysMojingBuzu() {
        // B104 is priced in 模晶 (120 each), and even a single draw asks for confirmation.
        LuckDrawActivity box = signedInBox("B104");
        assertEquals("120", text(box, R.id.st_price));

        tap(box.findViewById(R.id.iv_rush_one));
        assertEquals("确定冲1发吗?模晶120将从模晶余额扣除。", dialogText(R.id.tv_msg));
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("B104", server.last("DRAW_ONE").params.get("id").getAsString());
        // 模晶 falls by 120 to 380, while the cash balance stays at 1000.
        assertEquals("380", user().get("ouMoney").getAsString());
        assertEquals("1000", user().get("balance").getAsString());
        assertTrue(popup(box, "luckResultPop").isShowing());
        click(popup(box, "luckResultPop").findViewById(R.id.tv_ag));

        // ten cost 1200 模晶: the server's "欧气不够" shows as 模晶不足
        tap(box.findViewById(R.id.iv_rush_ten));
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals(1, server.count("DRAW_TEN"));
        assertEquals("模晶不足", toast());
        assertEquals("380", user().get("ouMoney").getAsString());
    }

    @Test
    public void drawAsksLoginThenPhoneBinding() {
        // Not signed in yet, so the draw opens LoginActivity instead of a dialog.
        LuckDrawActivity box = launch(LuckDrawActivity.class, boxIntent("B101"));
        tap(box.findViewById(R.id.iv_rush_one));
        assertNotNull(nextStarted(LoginActivity.class));

        signIn();
        // A cached PHONE_STATUS of "0" sends a signed-in user to BindingPhoneActivity, and neither
        // draw request is sent.
        SpUtils.encode("PHONE_STATUS", "0");
        tap(box.findViewById(R.id.iv_rush_ten));
        assertNotNull(nextStarted(BindingPhoneActivity.class));
        assertEquals(0, server.count("DRAW_ONE") + server.count("DRAW_TEN"));
    }

    // ---- helpers

    /**
     * From the rush tab, the first box of the first category; the Mine tab is never opened (its
     * page, resumed with the others, caches the phone binding the draw and collect checks read).
     */
    private LuckDrawActivity openFirstBox(MainActivity main) {
        click(main.findViewById(R.id.tab_rush));
        // Opens row 0 of the first category page's rush list; the intent it starts is then used to
        // build the page under own, so @After can destroy it.
        click(row(tab(main, 0).getView().findViewById(R.id.rv_rush), 0));
        own = Robolectric.buildActivity(LuckDrawActivity.class, nextStarted(LuckDrawActivity.class)).setup();
        settle();
        return own.get();
    }

    /** A box page opened by a signed-in user with a bound phone, as the profile caches it. */
    private LuckDrawActivity signedInBox(String id) {
        signIn();
        SpUtils.encode("PHONE_STATUS", "1");
        return launch(LuckDrawActivity.class, boxIntent(id));
    }

    private static Intent boxIntent(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", 0);
        return intent;
    }

    /** A tap after the draw buttons' one-second guard has passed. */
    private void tap(View view) {
        // Advances the main looper clock by 1100 ms before clicking, so the click lands after the
        // guard window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(view);
    }

    /**
     * The fake server's stored profile, which its draw handlers change; reads after a draw see the
     * new balance and ouMoney.
     */
    private JsonObject user() {
        return server.state().getAsJsonObject("USER_GET_INFO_APP");
    }

    private static String text(LuckDrawActivity box, int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    private static EasyPopup popup(LuckDrawActivity box, String name) {
        // Throws ClassCastException if the named field holds something other than an EasyPopup.
        return (EasyPopup) read(box, name);
    }

    /** The address Glide was last asked to load into the view. */
    private static Object glideModel(ImageView view) {
        // Glide keeps its request in this view tag; the request's private model field holds what
        // was asked to load.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return read(request, "model");
    }

    private static Object read(Object owner, String name) {
        try {
            // Only fields declared on the object's own class are found, not inherited ones; a
            // missing field becomes an AssertionError that carries the cause.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
