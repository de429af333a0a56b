/*
 * Exercises the ranking screen reached from the hub's third activity icon against a recording
 * backend. openRanks signs in, launches the main screen, taps icon index 2 and follows the started
 * intent; the tests then inspect the rich and prop fragments held by the screen's fragment
 * manager. Other tests rebuild the screen from the started intent so it can be recreated, advance
 * the main looper to trigger the timed reload, or replace server responses before opening it.
 */
package com.pellania.mss;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellania.mss.view.lottery.RankListActivity;
import com.pellania.mss.view.lottery.fragment.DjFragment;
import com.pellania.mss.view.lottery.fragment.FhFragment;
import com.pellania.mss.view.mine.setting.AddressManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L10: the rankings, from the hub's third activity icon (windowType 4). */
public class RankingJobsTest extends LotteryJobsBase {

    /**
     * Sign-in comes before the launch so the ranking requests carry the Bearer token checked
     * later; index 2 is the third icon.
     */
    private RankListActivity openRanks() {
        signIn();
        main = launch(MainActivity.class);
        tapActivityIcon(2);
        return follow(RankListActivity.class);
    }

    /**
     * Returns the first attached fragment of the given type and fails the test with its simple
     * name instead of returning null.
     */
    private static <F extends Fragment> F fragment(RankListActivity ranks, Class<F> type) {
        for (Fragment f : ranks.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts recorded rank requests whose rankType is "consumption"; comparing counts before and
     * after a wait shows whether a reload ran.
     */
    private int consumptionQueries() {
        int n = 0;
        for (backend.BackendServer.Recorded r : server.requests()) {
            if (r.op.equals("GET_RANK_LIST") && param(r, "rankType").equals("consumption")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void richAndPropListsWithTheirRules() {
        RankListActivity ranks = openRanks();
        assertEquals("Bearer token-test", server.last("GET_ALL_RANK_LIST_CONFIG").header("Authorization"));
        String screen = screenText(ranks);
        assertTrue(screen.contains("富豪榜"));
        assertTrue(screen.contains("道具榜"));

        FhFragment rich = fragment(ranks, FhFragment.class);
        assertEquals("星野", ((TextView) rich.getView().findViewById(R.id.tv_one_name)).getText().toString());
        RecyclerView richRows = rich.getView().findViewById(R.id.rv_phb);
        assertEquals(2, richRows.getAdapter().getItemCount());
        assertTrue(texts(row(richRows, 1)).contains("¥117"));
        RecyclerView propRows = fragment(ranks, DjFragment.class).getView().findViewById(R.id.rv_phb);
        assertEquals(2, propRows.getAdapter().getItemCount());
        // The most recent rank request asks for the goods ranking.
        assertEquals("goods", param(server.last("GET_RANK_LIST"), "rankType"));

        click(ranks.findViewById(R.id.tv_gz));
        assertEquals("https://h5.example/rank/rule.html", nextStarted(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void propListKeepsItsGoodsWhenTheScreenIsRecreated() {
        signIn();
        main = launch(MainActivity.class);
        tapActivityIcon(2);
        // Builds the screen from the intent the hub started, through a controller, so the test can
        // recreate it and later tear it down.
        ActivityController<RankListActivity> c = Robolectric.buildActivity(RankListActivity.class,
                nextStarted(RankListActivity.class)).setup();
        settle();
        String goods = ((TextView) fragment(c.get(), DjFragment.class).getView().findViewById(R.id.tv_jl_name)).getText().toString();
        assertFalse(goods.isEmpty());
        // Recreation builds new fragments; the prize name read afterwards must equal the one read
        // before.
        c.recreate();
        settle();
        assertEquals(goods, ((TextView) fragment(c.get(), DjFragment.class).getView().findViewById(R.id.tv_jl_name)).getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void richListReloadsItselfAfterFiveMinutes() {
        RankListActivity ranks = openRanks();
        int before = consumptionQueries();
        // Advancing the main looper one second past five minutes fires the timed reload without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        settle();
        // More consumption queries than before prove the reload ran, and the unchanged top name
        // shows the reloaded data rendered.
        assertTrue(consumptionQueries() > before);
        TextView top = fragment(ranks, FhFragment.class).getView().findViewById(R.id.tv_one_name);
        assertEquals("星野", top.getText().toString());
    }

    @Test
    public void missingAddressPromptsAndEmptyConfigToasts() {
        // An empty address page, with an empty data array and nextToken, makes opening the
        // rankings show the address prompt.
        JsonObject none = new JsonObject();
        none.addProperty("nextToken", "");
        none.add("data", new JsonArray());
        server.set("QUERY_DELIVERY_ADDRESS_LIST", none);
        openRanks();
        Dialog prompt = dialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("请填写收货地址,确保活动结束后可为您正常发货~"));
        click(prompt.findViewById(R.id.tv_confirm));
        assertTrue(nextStarted(AddressManageActivity.class) != null);

        // With an empty config array, the next icon tap only shows a toast and starts no ranking
        // screen.
        server.set("GET_ALL_RANK_LIST_CONFIG", new JsonArray());
        tapActivityIcon(2);
        assertEquals("啊哦，这里还没有东西哦~", toast());
        assertNull(nextStarted(RankListActivity.class));
    }
}
