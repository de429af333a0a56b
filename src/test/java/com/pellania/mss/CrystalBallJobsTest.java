/*
 * Drives the crystal-ball screens against the recording backend. openBallHub signs in, launches
 * the main screen and taps the activity icon at index 1 to reach the draw hub. Each test then
 * clicks through views and checks two things: what the screens show, and which requests the server
 * recorded. The static helpers read a TextView's text, collect one class's fragments from an
 * activity's support fragment manager, and find a RecyclerView inside a fragment's view.
 * server.last, toast() and popup() are read straight after the click that produced them, so the
 * order of clicks and assertions matters.
 */
package com.pellania.mss;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.pellania.mss.view.lottery.CrystalBallActivity;
import com.pellania.mss.view.lottery.CrystalBallDrawActivity;
import com.pellania.mss.view.lottery.WinningRecordActivity;
import com.pellania.mss.view.lottery.fragment.BallFragment;
import com.pellania.mss.view.lottery.fragment.HistoryRecordFragment;
import com.pellania.mss.view.lottery.fragment.MyRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L9: the crystal-ball hub, a wish and the wish records, from the hub's second activity icon. */
public class CrystalBallJobsTest extends LotteryJobsBase {

    /**
     * The user is signed in before MainActivity launches. The icon index counts from zero, so 1 is
     * the hub's second activity icon.
     */
    private CrystalBallDrawActivity openBallHub() {
        signIn();
        main = launch(MainActivity.class);
        tapActivityIcon(1);
        return follow(CrystalBallDrawActivity.class);
    }

    /**
     * The cast is unchecked, so an id that belongs to a non-TextView fails with
     * ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Keeps only fragments of the given class, in the manager's order. An activity with none
     * yields an empty list, so a caller's get(0) would throw IndexOutOfBoundsException.
     */
    private static <F extends Fragment> List<F> fragments(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        List<F> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
        }
        return out;
    }

    private static RecyclerView list(Fragment fragment, int id) {
        // getView is null until the fragment's view exists, so this only works once the activity
        // has been set up and settled.
        return fragment.getView().findViewById(id);
    }

    @Test
    public void wishTiersKeepTheirKindWhenTheScreenIsRecreated() {
        signIn();
        ActivityController<CrystalBallActivity> c = Robolectric.buildActivity(CrystalBallActivity.class,
                new Intent().putExtra("id", "1").putExtra("type", 1)).setup();
        settle();
        // The requests made before recreation are counted here, so the loop below sees only the
        // queries sent by the recreated screen.
        int asked = server.requests().size();
        c.recreate();
        settle();
        List<String> tiers = new ArrayList<>();
        for (backend.BackendServer.Recorded r : server.requests().subList(asked, server.requests().size())) {
            if (r.op.equals("APP_CRYSTAL_QUERY_DC_LIST")) {
                // Each tier query is keyed as propId followed by dc: propId 1 with dc SR becomes
                // 1SR. Both tiers must be queried again after recreation.
                tiers.add(param(r, "propId") + param(r, "dc"));
            }
        }
        assertTrue(tiers.toString(), tiers.contains("1SR") && tiers.contains("1R"));
        // Ends the controller's lifecycle explicitly once the checks are done.
        c.pause().stop().destroy();
    }

    @Test
    public void wishWithOneBallPerTier() {
        CrystalBallDrawActivity hub = openBallHub();
        assertEquals("普通水晶球", text(hub, R.id.tv_ball_ordinary));
        assertEquals("数量：2", text(hub, R.id.tv_ordinary_num));
        assertEquals("数量：0", text(hub, R.id.tv_rare_num));
        assertEquals(android.view.View.VISIBLE, hub.findViewById(R.id.rl_picture).getVisibility());
        assertEquals(android.view.View.GONE, hub.findViewById(R.id.ll_unknown).getVisibility());
        click(hub.findViewById(R.id.tv_play_rules));
        assertTrue(texts(popup().getContentView()).contains("1. 水晶球可通过抽赏获得。\n2. 每个档位选择一个心仪赏品后即可许愿。\n3. 许愿获得的赏品自动放入赏袋。"));

        // The rare tier shows a count of 0, so its wish screen refuses to wish and reports too few
        // wishes.
        click(hub.findViewById(R.id.iv_start_rare));
        CrystalBallActivity rare = follow(CrystalBallActivity.class);
        click(rare.findViewById(R.id.iv_start_ball));
        assertEquals("许愿次数不足。通过欧皇赏抽奖有概率获得许愿次数哦", toast());

        // The ordinary tier starts the wish screen with crystal id "1" and type 1. Launching that
        // intent makes the screen query tiers for crystal 1.
        click(hub.findViewById(R.id.iv_start_ordinary));
        Intent started = nextStarted(CrystalBallActivity.class);
        assertEquals("1", started.getStringExtra("id"));
        assertEquals(1, started.getIntExtra("type", 0));
        CrystalBallActivity wish = launch(CrystalBallActivity.class, started);
        assertEquals("1", param(server.last("APP_CRYSTAL_QUERY_DC"), "crystalId"));
        click(wish.findViewById(R.id.iv_start_ball));
        assertEquals("许愿前请先选择赏品哦。点击赏品即可进行选择", toast());

        // One BallFragment per tier, two here. Picking a prize in only the first tier is rejected
        // with the two-prize toast.
        List<BallFragment> tiers = fragments(wish, BallFragment.class);
        assertEquals(2, tiers.size());
        click(row(list(tiers.get(0), R.id.rv_ball), 0));
        click(wish.findViewById(R.id.iv_start_ball));
        assertEquals("选择2个赏品才可以许愿哦", toast());

        click(row(list(tiers.get(1), R.id.rv_ball), 0));
        click(wish.findViewById(R.id.iv_start_ball));
        assertTrue(popup().isShowing());
        assertTrue(texts(popup().getContentView()).contains("普通水晶球"));
        // Confirming in the popup sends the draw. Its list holds one choice per tier, in tier
        // order (SR then R), each as dc and goods id.
        click(popup().getContentView().findViewById(R.id.iv_open_ball));

        backend.BackendServer.Recorded sent = server.last("APP_CRYSTAL_QUERY_DRAW_CRYSTAL");
        assertEquals("1", param(sent, "crystalId"));
        assertEquals("[{\"dc\":\"SR\",\"id\":\"G1002\"},{\"dc\":\"R\",\"id\":\"G1103\"}]", sent.params.get("list").toString());
        assertTrue(popup().isShowing());
        assertEquals("初音未来 亚克力立牌", ((TextView) popup().getContentView().findViewById(R.id.tv_prize_name)).getText().toString());
        // The ordinary crystal's stock, propId 1, drops from 2 to 1 after one wish.
        for (JsonElement kind : server.state().getAsJsonArray("APP_CRYSTAL_QUERY_CRYSTAL_COUNT")) {
            if (kind.getAsJsonObject().get("propId").getAsString().equals("1")) {
                assertEquals(1, kind.getAsJsonObject().get("count").getAsInt());
            }
        }
    }

    @Test
    public void myRecordsAndEveryonesHistory() {
        CrystalBallDrawActivity hub = openBallHub();
        click(hub.findViewById(R.id.tv_winning_record));
        WinningRecordActivity records = follow(WinningRecordActivity.class);
        // Both record lists ask for their first page with an empty nextToken.
        assertEquals("", param(server.last("APP_CRYSTAL_QUERY_MY_DRAW"), "nextToken"));
        assertEquals("", param(server.last("APP_CRYSTAL_QUERY_DRAW_HISTORY"), "nextToken"));

        RecyclerView mine = list(fragments(records, MyRecordFragment.class).get(0), R.id.rv_record);
        assertEquals(1, mine.getAdapter().getItemCount());
        assertTrue(texts(row(mine, 0)).contains("鬼杀队 徽章"));
        RecyclerView history = list(fragments(records, HistoryRecordFragment.class).get(0), R.id.rv_record);
        // The history list shows exactly as many rows as the server's dataList holds.
        assertEquals(server.state().getAsJsonObject("APP_CRYSTAL_QUERY_DRAW_HISTORY").getAsJsonArray("dataList").size(),
                history.getAdapter().getItemCount());
        assertTrue(texts(row(history, 0)).contains("小樱"));
    }
}
