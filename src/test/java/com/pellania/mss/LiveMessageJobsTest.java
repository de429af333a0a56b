/*
 * Feeds live win messages into the screens by posting their JSON text on the default EventBus.
 * message builds the payload: a data object with type, user, names, box id, images and a level
 * sort. Type 1 fills the ticker on the box page and on the main screen's lottery hub. Type 2 shows
 * a crystal popup leading to the wish screen, and type 5 a goal-award popup. Type 4 shows the
 * big-prize popup only when its userId is 10001, the player the other checks show as signed in.
 */
package com.pellania.mss;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellania.mss.view.fragment.LuckDrawFragment;
import com.pellania.mss.view.lottery.CrystalBallActivity;
import com.pellania.mss.view.lottery.LuckDrawActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L7: live win messages, posted on EventBus as the push channel posts them. */
public class LiveMessageJobsTest extends LotteryJobsBase {

    private static JsonObject message(int type, String userId, String drawName, String goodsName) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("userId", userId);
        data.addProperty("drawName", drawName);
        data.addProperty("goodsName", goodsName);
        data.addProperty("thlbid", "B101");
        data.addProperty("pictureUrl", "https://img.example/level/A.png");
        data.addProperty("goodsUrl", "https://img.example/goods/G1001.png");
        data.addProperty("goodsLevelSort", 7);
        JsonObject message = new JsonObject();
        message.add("data", data);
        return message;
    }

    private static void push(JsonObject message) {
        // The message is posted as a String, not a JsonObject, so only subscribers taking String
        // receive it.
        EventBus.getDefault().post(message.toString());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesShowPopupsOrTickerOnTheBoxPage() {
        // The box page starts from an empty notification list.
        server.set("BOX_SET_LIST_APP_QUERY_NOTIFICATION", new JsonArray());
        LuckDrawActivity box = openBox("B101");

        push(message(1, "20002", "阿良", "初音未来 透卡"));
        settle();
        assertEquals("阿良", text(box.findViewById(R.id.danmu), R.id.tv_username));
        assertEquals("初音未来 透卡", text(box.findViewById(R.id.danmu), R.id.tv_reword_name));
        // The main screen below forwards the same message to the lottery hub's ticker.
        LuckDrawFragment hub = null;
        // The last LuckDrawFragment found wins. If none exists, hub stays null and the next line
        // throws NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LuckDrawFragment) {
                hub = (LuckDrawFragment) f;
            }
        }
        assertEquals("阿良", text(hub.getView().findViewById(R.id.danmu), R.id.tv_username));

        JsonObject ball = message(2, "10001", "模神玩家", "普通水晶球");
        // proId 1 becomes the wish screen's id "1", with type 1.
        ball.getAsJsonObject("data").addProperty("proId", 1);
        push(ball);
        settle();
        assertTrue(popup().isShowing());
        assertEquals("普通水晶球", text(popup().getContentView(), R.id.tv_ball_title));
        click(popup().getContentView().findViewById(R.id.iv_look_detail));
        Intent wish = nextStarted(CrystalBallActivity.class);
        assertEquals("1", wish.getStringExtra("id"));
        assertEquals(1, wish.getIntExtra("type", 0));

        JsonObject target = message(5, "10001", "模神玩家", "");
        JsonObject award = new JsonObject();
        award.addProperty("type", "SWJL");
        award.addProperty("count", "2");
        award.addProperty("goodsUrl", "https://img.example/goods/G1001.png");
        award.addProperty("picture", "https://img.example/level/A.png");
        JsonArray awards = new JsonArray();
        awards.add(award);
        target.getAsJsonObject("data").add("goalAwardEnumList", awards);
        push(target);
        settle();
        assertTrue(popup().isShowing());
        // An SWJL award with count "2" is titled 实物奖励×2.
        assertEquals("实物奖励×2", text(popup().getContentView(), R.id.tv_single_name));
    }

    @Test
    public void ownBigPrizeMessageShowsOnTheWishPage() {
        // The wish page as the box page's crystal popup opens it.
        startSignedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrystalBallActivity.class);
        intent.putExtra("id", "1");
        intent.putExtra("type", 1);
        launch(CrystalBallActivity.class, intent);

        push(message(4, "20002", "阿良", "初音未来 魔法少女 1/7手办"));
        settle();
        // popup() can be null when no popup has been shown yet. Another user's big prize must show
        // none.
        assertTrue(popup() == null || !popup().isShowing());
        push(message(4, "10001", "模神玩家", "初音未来 魔法少女 1/7手办"));
        settle();
        assertTrue(popup().isShowing());
        assertEquals("初音未来 魔法少女 1/7手办", text(popup().getContentView(), R.id.tv_prize_name));
    }
}
