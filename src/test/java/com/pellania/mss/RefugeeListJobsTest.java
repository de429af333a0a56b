/*
 * Checks that the refugee list pages by token. The canned first answer gets a nextToken of k2, and
 * the screen opens with the thlbid extra B101. The first request must carry that id and an empty
 * token, and the first page must show one row with the name and the formatted time. With the
 * answer for that request then set to null, a load-more must send k2 and end with two rows.
 */
package com.pellania.mss;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pellania.mss.view.lottery.KnActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L11: the refugee list (KnActivity); nothing in the app starts it, so the test starts it with its extra. */
public class RefugeeListJobsTest extends LotteryJobsBase {

    @Test
    public void refugeeListPagesByToken() {
        // deepCopy keeps the added nextToken off the object that server.state() returns; only the
        // copy is handed back through server.set.
        JsonObject first = server.state().getAsJsonObject("QUERYAPP_REFUGEE_LIST").deepCopy();
        first.addProperty("nextToken", "k2");
        server.set("QUERYAPP_REFUGEE_LIST", first);
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnActivity.class);
        intent.putExtra("thlbid", "B101");
        KnActivity refugees = launch(KnActivity.class, intent);

        backend.BackendServer.Recorded sent = server.last("QUERYAPP_REFUGEE_LIST");
        assertEquals("B101", param(sent, "thlbid"));
        assertEquals("", param(sent, "nextToken"));
        RecyclerView rows = refugees.findViewById(R.id.rv_kn);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row shows 1765000000000 ms formatted with this pattern in the JVM's default zone, so
        // the expected text is built the same way rather than written out.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1765000000000L));
        assertTrue(texts(row(rows, 0)).contains("路人甲"));
        assertTrue(texts(row(rows, 0)).contains(time));

        server.set("QUERYAPP_REFUGEE_LIST", null);
        ((SmartRefreshLayout) refugees.findViewById(R.id.main_refresh_layout)).autoLoadMore();
        settle();
        assertEquals("k2", param(server.last("QUERYAPP_REFUGEE_LIST"), "nextToken"));
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
