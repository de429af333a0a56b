/*
 * Covers the listed-boxes screen reached from the hub's first activity icon. openListedBoxes signs
 * in, launches the main screen and follows the started LotteryNoticeActivity. One test checks the
 * list query, the level query for the listed box ids, the row text and the box intent. The other
 * sets canned answers on the server before the refreshes that read them, and checks that every
 * path ends with spinners stopped.
 */
package com.pellania.mss;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellania.mss.view.lottery.LotteryNoticeActivity;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** L8: the listed boxes (LotteryNoticeActivity), from the hub's first activity icon. */
public class ListedBoxesJobsTest extends LotteryJobsBase {

    private LotteryNoticeActivity openListedBoxes() {
        signIn();
        main = launch(MainActivity.class);
        tapActivityIcon(0);
        return follow(LotteryNoticeActivity.class);
    }

    @Test
    public void listedCrystalBoxesOpenTheirBox() {
        LotteryNoticeActivity listed = openListedBoxes();
        backend.BackendServer.Recorded list = server.last("BOX_SET_LIST_APP_QUERY");
        // The listing asks for unit price type 1 and publish type LJSJ.
        assertEquals("1", param(list, "unitPriceType"));
        assertEquals("LJSJ", param(list, "publishType"));
        // Levels are queried only for the ids of the boxes returned, here just B104.
        assertEquals("[\"B104\"]", server.last("DRAW_QUERY_LEVELS_AND_PS").params.get("thlbids").toString());
        RecyclerView rows = listed.findViewById(R.id.rv_notice);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).contains("海贼王 路飞模晶赏"));
        assertFalse(loading(listed));

        click(row(rows, 0));
        Intent box = nextStarted(LuckDrawActivity.class);
        assertEquals("B104", box.getStringExtra("id"));
        // A row opens LuckDrawActivity with the box id and from set to 0.
        assertEquals(0, box.getIntExtra("from", -1));
    }

    @Test
    public void emptyOrFailedPageStopsTheSpinners() {
        JsonObject empty = new JsonObject();
        empty.addProperty("nextToken", "");
        empty.add("data", new JsonArray());
        // An empty page with an empty nextToken must still end loading.
        server.set("BOX_SET_LIST_APP_QUERY", empty);
        LotteryNoticeActivity listed = openListedBoxes();
        assertFalse(loading(listed));

        SmartRefreshLayout refresh = listed.findViewById(R.id.main_refresh_layout);
        JsonObject busy = new JsonObject();
        busy.addProperty("status", "400");
        busy.addProperty("success", false);
        busy.addProperty("msg", "服务繁忙");
        // Status "400" with success false is shown as a toast, and the refresh returns to None.
        server.set("BOX_SET_LIST_APP_QUERY", busy);
        refresh.autoRefresh();
        settle();
        assertEquals("服务繁忙", toast());
        assertEquals(RefreshState.None, refresh.getState());

        // Clearing the override lets the listing succeed, so the failing level query, with a
        // numeric status, is what has to stop the spinner this time.
        server.set("BOX_SET_LIST_APP_QUERY", null);
        JsonObject failing = new JsonObject();
        failing.addProperty("status", 400);
        failing.addProperty("msg", "查询失败");
        server.set("DRAW_QUERY_LEVELS_AND_PS", failing);
        refresh.autoRefresh();
        settle();
        assertEquals("查询失败", toast());
        assertEquals(RefreshState.None, refresh.getState());
        assertFalse(loading(listed));
    }
}
