/*
 * Drives the home and lottery-hub screens under Robolectric against a recording fake backend, and
 * checks both what the UI shows and which requests it sends, with which parameters. Most tests
 * sign in, launch MainActivity and reach a fragment through the support FragmentManager or the
 * hub's ViewPager adapter. They then click rows, tabs and banners and assert on the server's
 * recorded requests, the started intents, toasts and views. Tests that build their own
 * ActivityController add it to `own` so the @After hook tears it down. The row helper lays the
 * list out on a tall measure so that a holder exists for the wanted position.
 */
package com.pellania.mss;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonParser;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.fragment.HomeFragment;
import com.pellania.mss.view.fragment.LuckDrawFragment;
import com.pellania.mss.view.fragment.LuckDrawTabFragment;
import com.pellania.mss.view.login.GetCodeActivity;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.lottery.CrystalBallDrawActivity;
import com.pellania.mss.view.lottery.LotteryNoticeActivity;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.mine.RechargeActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1 upcoming boxes (home tab), L2 the lottery hub (rush tab), L3 one category of boxes. */
public class LotteryHubJobsTest extends AppTestBase {
    /**
     * Controllers built directly with Robolectric.buildActivity rather than launch(), kept so that
     * destroyOwn can pause, stop and destroy each of them after the test.
     */
    private final List<ActivityController<?>> own = new ArrayList<>();

    @After
    public void destroyOwn() {
        for (ActivityController<?> c : own) {
            try {
                // A failure on one controller is caught, so the remaining controllers in the list
                // are still torn down.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void upcomingBoxesSetAndCancelReminders() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_notice);

        // Starting the main screen sends one upcoming-list request with publishType YJSJ; the
        // later count of two shows that a reminder change reloads the list.
        assertEquals(1, boxLists("YJSJ").size());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("间谍过家家 阿尼亚预售赏"));
        // background() returns the resource the icon's drawable was created from, so remind and
        // sur tell the reminder state of each row.
        assertEquals(R.mipmap.remind, background(row(list, 0).findViewById(R.id.iv_sub)));
        assertEquals(R.mipmap.sur, background(row(list, 1).findViewById(R.id.iv_sub)));

        // Subscribing to B105 sends sfdy "1" with the box's designation, triggers a second YJSJ
        // list request and switches the icon to sur.
        click(row(list, 0).findViewById(R.id.iv_sub));
        BackendServer.Recorded sub = server.last("APP_SUBSCRIBE_UPCOMING");
        assertEquals("B105", sub.params.get("dyid").getAsString());
        assertEquals("1", sub.params.get("sfdy").getAsString());
        assertEquals("间谍过家家 阿尼亚预售赏", sub.params.get("designation").getAsString());
        assertEquals(2, boxLists("YJSJ").size());
        assertEquals(R.mipmap.sur, background(row(list, 0).findViewById(R.id.iv_sub)));

        click(row(list, 1).findViewById(R.id.iv_sub));
        sub = server.last("APP_SUBSCRIBE_UPCOMING");
        // Cancelling is compared as the whole JSON, so it must carry only dyid and sfdy "0"; an
        // extra field such as designation would fail the test.
        assertEquals("{\"dyid\":\"B106\",\"sfdy\":\"0\"}", sub.params.toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(R.mipmap.remind, background(row(list, 1).findViewById(R.id.iv_sub)));

        // A tap on the row itself, not on its icon, opens the box page with from = 1; category
        // rows and box banners pass 0.
        click(row(list, 0));
        Intent open = nextStarted(LuckDrawActivity.class);
        assertEquals("B105", open.getStringExtra("id"));
        assertEquals(1, open.getIntExtra("from", 0));
    }

    @Test
    public void upcomingFailedPageEndsPullSoReminderStillRefreshes() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();
        SmartRefreshLayout pull = home.findViewById(R.id.main_refresh_layout);
        RecyclerView list = home.findViewById(R.id.rv_notice);

        // The error response makes the pull fail; its msg must be toasted and the layout must
        // return to None instead of staying in a refreshing state, so a later autoRefresh can
        // still run.
        server.set("BOX_SET_LIST_APP_QUERY", JsonParser.parseString("{\"status\":\"400\",\"success\":false,\"msg\":\"服务繁忙\"}"));
        pull.autoRefresh();
        settle();
        assertEquals("服务繁忙", toast());
        assertEquals(RefreshState.None, pull.getState());
        // the rows still shown take a reminder
        assertEquals(2, list.getAdapter().getItemCount());
        // The rows loaded before the failed pull stay in place and still send a subscribe request.
        click(row(list, 0).findViewById(R.id.iv_sub));
        assertEquals("B105", server.last("APP_SUBSCRIBE_UPCOMING").params.get("dyid").getAsString());

        // a reminder reloads the list through the same pull
        server.set("BOX_SET_LIST_APP_QUERY", null);
        // With the default response back, the same pull refills the two rows.
        pull.autoRefresh();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Banners of each window type: box, trade tab, auction, recharge, a web page needing login. */
    private static final String BANNERS = "{\"data\":["
            + "{\"textUrl\":\"https://img.example/banner/1.png\",\"windowType\":0,\"windowText\":\"B101\",\"skipUrl\":\"\",\"windowLogin\":1},"
            + "{\"textUrl\":\"https://img.example/banner/2.png\",\"windowType\":1,\"windowText\":\"\",\"skipUrl\":\"\",\"windowLogin\":1},"
            + "{\"textUrl\":\"https://img.example/banner/3.png\",\"windowType\":2,\"windowText\":\"A1001\",\"skipUrl\":\"\",\"windowLogin\":1},"
            + "{\"textUrl\":\"https://img.example/banner/4.png\",\"windowType\":3,\"windowText\":\"\",\"skipUrl\":\"\",\"windowLogin\":1},"
            + "{\"textUrl\":\"https://img.example/banner/5.png\",\"windowType\":4,\"windowText\":\"\",\"skipUrl\":\"https://h5.example/activity/618.html\",\"windowLogin\":0}]}";

    @Test
    public void hubShowsTickerIconsTabsAndBannerActions() {
        // The banners are installed before launch, because the hub requests them once when it is
        // first shown.
        server.set("CONFIG_BANNER_APPSELECT", JsonParser.parseString(BANNERS));
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_rush));
        View hub = fragment(main, LuckDrawFragment.class).getView();

        // Each of these five requests is sent exactly once when the hub opens; a count of two
        // would mean a duplicate load.
        for (String op : new String[]{"BOX_SET_LIST_APP_QUERY_NOTIFICATION", "CONFIG_ANNOUNCING_SELECT",
                "CONFIG_BANNER_APPSELECT", "APP_TAB_QUERY", "CONFIG_HUODNG_APPSELECT"}) {
            assertEquals(op, 1, server.count(op));
        }
        // win ticker: the two wins side by side
        assertEquals("阿良", ((TextView) hub.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("小樱", ((TextView) hub.findViewById(R.id.tv_username1)).getText().toString());
        assertEquals("祢豆子 Q版手办", ((TextView) hub.findViewById(R.id.tv_reword_name1)).getText().toString());
        // when the wins have crossed the screen, the notices follow
        endAnimation(hub.findViewById(R.id.ll_s));
        assertEquals("欢迎来到模神，祝您欧气满满！", ((TextView) hub.findViewById(R.id.tv_no)).getText().toString());

        // activity icons
        RecyclerView icons = hub.findViewById(R.id.rv_fun);
        // The four icons come in CONFIG_HUODNG_APPSELECT order: the first opens the notice screen,
        // the second the crystal-ball draw.
        assertEquals(4, icons.getAdapter().getItemCount());
        click(row(icons, 0));
        assertNotNull(nextStarted(LotteryNoticeActivity.class));
        click(row(icons, 1));
        assertNotNull(nextStarted(CrystalBallDrawActivity.class));

        // one tab per category after 全部; the selected one is bold
        SlidingTabLayout tabs = hub.findViewById(R.id.tl_luck);
        // One fixed first tab plus one per category, here two, gives three titles.
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTitleView(0).getText().toString());
        assertEquals("热门", tabs.getTitleView(1).getText().toString());
        assertEquals("新品", tabs.getTitleView(2).getText().toString());
        ViewPager categories = hub.findViewById(R.id.vp_view);
        // Changing the page through the ViewPager, not through a tab tap, must still make the
        // selected title bold and the others default. Both directions are checked.
        categories.setCurrentItem(2);
        settle();
        assertSame(Typeface.DEFAULT_BOLD, tabs.getTitleView(2).getTypeface());
        assertSame(Typeface.DEFAULT, tabs.getTitleView(0).getTypeface());
        categories.setCurrentItem(0);
        settle();
        assertSame(Typeface.DEFAULT_BOLD, tabs.getTitleView(0).getTypeface());
        assertSame(Typeface.DEFAULT, tabs.getTitleView(2).getTypeface());

        // banners: box, trade tab, auction, recharge, web page with the token
        Banner banner = hub.findViewById(R.id.banner);
        // getRealCount counts the five data items, without the extra pages an infinite loop adds.
        assertEquals(5, banner.getRealCount());
        tapBanner(banner, 0);
        Intent box = nextStarted(LuckDrawActivity.class);
        assertEquals("B101", box.getStringExtra("id"));
        // The default of -1 separates a missing extra from the 0 that a box banner passes.
        assertEquals(0, box.getIntExtra("from", -1));
        tapBanner(banner, 1);
        // windowType 1 starts no screen; it switches the main pager to page 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_view)).getCurrentItem());
        tapBanner(banner, 2);
        assertEquals("A1001", nextStarted(BuyersDetailActivity.class).getStringExtra("id"));
        tapBanner(banner, 3);
        assertNotNull(nextStarted(RechargeActivity.class));
        tapBanner(banner, 4);
        // The web banner's skipUrl gets the signed-in token appended as a token query parameter.
        assertEquals("https://h5.example/activity/618.html?token=token-test",
                nextStarted(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void webBannerNeedingLoginOpensThePageAfterSmsCodeLogin() {
        server.set("CONFIG_BANNER_APPSELECT", JsonParser.parseString(BANNERS));
        // Without signIn, tapping the web banner leads to LoginActivity instead of the page.
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_rush));
        tapBanner(fragment(main, LuckDrawFragment.class).getView().findViewById(R.id.banner), 4);
        LoginActivity login = follow(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_user)).setText("13900001111");
        // The checkbox is ticked before the tap; the phone number then leads to the code screen.
        click(login.findViewById(R.id.tv_login));
        GetCodeActivity code = follow(GetCodeActivity.class);
        ((PinEntryEditText) code.findViewById(R.id.pe_code)).setText("2468");
        // Entering the four-digit code completes login, finishes the code screen and opens the
        // page with the token that login stored, read back from SpUtils rather than written out.
        settle();
        assertTrue(code.isFinishing());
        assertEquals("https://h5.example/activity/618.html?token=" + SpUtils.decodeString("TOKEN"),
                nextStarted(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void categoryMergesOddsIntoRowsAndOpensBox() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_rush));
        // Index 0 is the all-boxes category, taken from the hub pager's adapter.
        LuckDrawTabFragment all = tab(main, 0);
        RecyclerView rows = all.getView().findViewById(R.id.rv_rush);

        // The all-boxes list sends an empty tabId and unitPriceType "0"; the first category list
        // with a non-empty tabId uses T1.
        BackendServer.Recorded list = boxLists("LJSJ").get(0);
        assertEquals("0", list.params.get("unitPriceType").getAsString());
        assertEquals("", list.params.get("tabId").getAsString());
        assertEquals("T1", tabListFor(1).params.get("tabId").getAsString());
        // the ids of the page go for the odds and counts, once per category
        List<String> asked = new ArrayList<>();
        // Each odds request must carry the bearer Authorization header and the page's box ids as a
        // JSON array. Three requests are recorded, one per category list.
        for (BackendServer.Recorded odds : requests("DRAW_QUERY_LEVELS_AND_PS")) {
            assertEquals("Bearer token-test", odds.header("Authorization"));
            asked.add(odds.params.get("thlbids").toString());
        }
        assertEquals(3, asked.size());
        assertTrue(asked.toString(), asked.contains("[\"B101\",\"B102\"]"));
        // page 1 shows once: B101 and B102 (B104 is priced in 模晶)
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> first = texts(row(rows, 0));
        // Name and price come from the list response and 42 from the default odds data, so all
        // three on one row show that the merge happened.
        assertTrue(first.toString(), first.contains("初音未来 魔法少女手办赏") && first.contains("¥39") && first.contains("42"));

        click(row(rows, 0));
        Intent open = nextStarted(LuckDrawActivity.class);
        assertEquals("B101", open.getStringExtra("id"));
        assertEquals(0, open.getIntExtra("from", -1));
    }

    @Test
    public void categoryReturnFromBoxAddsNoPageAndRefreshUpdatesEveryPage() {
        // A nextToken of "p2" on the default list lets the category page load a second page.
        server.state().getAsJsonObject("BOX_SET_LIST_APP_QUERY").addProperty("nextToken", "p2");
        signIn();
        // Built directly so the test can drive pause and resume itself; it is registered in own
        // for teardown.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        own.add(c);
        settle();
        MainActivity main = c.get();
        click(main.findViewById(R.id.tab_rush));
        LuckDrawTabFragment all = tab(main, 0);
        RecyclerView rows = all.getView().findViewById(R.id.rv_rush);
        int asked = boxLists("LJSJ").size();
        assertEquals(2, rows.getAdapter().getItemCount());

        // back from a box page
        c.pause().resume();
        settle();
        assertEquals(asked, boxLists("LJSJ").size());
        assertEquals(2, rows.getAdapter().getItemCount());

        // a second page, then the refresh button updates the rows of both pages
        server.set("BOX_SET_LIST_APP_QUERY", JsonParser.parseString("{\"nextToken\":\"\",\"data\":[{\"id\":\"B104\","
                + "\"designation\":\"海贼王 路飞模晶赏\",\"cover\":\"\",\"cqzt\":\"running\",\"unitPriceType\":1,"
                + "\"obNum\":\"120\",\"ruleType\":1,\"isBox\":false}]}"));
        ((SmartRefreshLayout) all.getView().findViewById(R.id.main_refresh_layout)).autoLoadMore();
        settle();
        // Load-more must send the stored nextToken p2 and append B104, giving three rows.
        assertEquals("p2", server.last("BOX_SET_LIST_APP_QUERY").params.get("nextToken").getAsString());
        assertEquals(3, rows.getAdapter().getItemCount());
        server.set("DRAW_QUERY_LEVELS_AND_PS", JsonParser.parseString(
                "[{\"thlbid\":\"B101\",\"totalNum\":50,\"drawSum\":20,\"queryInfoList\":[]},"
                        + "{\"thlbid\":\"B104\",\"totalNum\":20,\"drawSum\":5,\"queryInfoList\":[]}]"));
        // The refresh button must query the odds for all three ids from both pages. Rows then show
        // totalNum minus drawSum: B101 is 50 − 20 = 30 at row 0, and B104 is 20 − 5 = 15 at row 2.
        click(all.getView().findViewById(R.id.iv_refresh));
        assertEquals(3, server.last("DRAW_QUERY_LEVELS_AND_PS").params.getAsJsonArray("thlbids").size());
        assertTrue(texts(row(rows, 0)).toString(), texts(row(rows, 0)).contains("30"));
        assertTrue(texts(row(rows, 2)).toString(), texts(row(rows, 2)).contains("15"));
    }

    @Test
    public void categoryTabsKeepTheirIdWhenTheScreenIsRecreated() {
        signIn();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        own.add(c);
        settle();
        click(c.get().findViewById(R.id.tab_rush));
        int asked = boxLists("LJSJ").size();

        // Recreating rebuilds the hub's tab fragments, and the new list requests must include both
        // "" and "T1". If every tab lost its id, all the requests would carry an empty tabId.
        c.recreate();
        settle();
        List<String> tabIds = new ArrayList<>();
        for (BackendServer.Recorded r : boxLists("LJSJ").subList(asked, boxLists("LJSJ").size())) {
            tabIds.add(r.params.get("tabId").getAsString());
        }
        assertTrue(tabIds.toString(), tabIds.contains("") && tabIds.contains("T1"));
    }

    // ---- helpers

    static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        // Returns the first fragment of the requested type among the main screen's top-level
        // fragments, and fails the test if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static LuckDrawTabFragment tab(MainActivity main, int index) {
        // Takes the fragment at index from the hub pager's FragmentPagerAdapter.
        ViewPager pages = fragment(main, LuckDrawFragment.class).getView().findViewById(R.id.vp_view);
        return (LuckDrawTabFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(index);
    }

    private BackendServer.Recorded tabListFor(int nth) {
        List<BackendServer.Recorded> all = boxLists("LJSJ");
        for (BackendServer.Recorded r : all) {
            // nth counts from 1 and is decremented only for requests with a non-empty tabId. With
            // nth 1, all-boxes requests are skipped and the first category list is returned.
            if (!r.params.get("tabId").getAsString().isEmpty() && --nth == 0) {
                return r;
            }
        }
        throw new AssertionError("no category list");
    }

    private List<BackendServer.Recorded> requests(String op) {
        List<BackendServer.Recorded> out = new ArrayList<>();
        // Keeps the recorded order, so the first match is the earliest request.
        for (BackendServer.Recorded r : server.requests()) {
            if (r.op.equals(op)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The box-list requests of one publish type. */
    private List<BackendServer.Recorded> boxLists(String publishType) {
        List<BackendServer.Recorded> out = new ArrayList<>();
        for (BackendServer.Recorded r : server.requests()) {
            // The has() check skips list requests without publishType, which would otherwise fail
            // on getAsString.
            if (r.op.equals("BOX_SET_LIST_APP_QUERY") && r.params.has("publishType")
                    && publishType.equals(r.params.get("publishType").getAsString())) {
                out.add(r);
            }
        }
        return out;
    }

    /** The view of list row pos, laid out as a tall screen would show it. */
    static View row(RecyclerView list, int pos) {
        // Scrolls, then measures 1080 by 20000 exactly and lays out, so that many rows are bound.
        // findViewHolderForAdapterPosition returns null for an unbound position, which
        // assertNotNull reports.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, holder);
        return holder.itemView;
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Runs the view's animation to its end, as the frames drawn after its duration would. */
    private static void endAnimation(View view) {
        Animation animation = view.getAnimation();
        // Passes a time beyond now plus the duration, so an animation that has already started
        // counts as finished.
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis() + animation.getDuration() + 1, new Transformation());
    }

    private void tapBanner(Banner banner, int index) {
        // With infinite loop the banner puts an extra page before the first, so data index i is
        // page i + 1; for example, index 4 becomes position 5.
        int position = banner.isInfiniteLoop() ? index + 1 : index;
        // Jumps without smooth scrolling; settle() then lets the pages lay out before the click.
        banner.setCurrentItem(position, false);
        settle();
        // ViewPager2's first child is its internal RecyclerView, whose rows are the banner pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        click(row(pages, position));
    }
}
