/*
 * Tests the record list of box B101 after its fixture ruleType is set to 2, where the records page
 * through APP_DRAW_QUERY_INFINITE_INFO by nextToken. page builds a fake response with a given
 * token and row count. Each test opens the box, clicks the records tab twice, and then pages with
 * iv_next, checking the token each request carries.
 */
package com.pellania.mss;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellania.mss.view.lottery.LuckDrawActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The box page's records of a ruleType-2 box, paged by the server's tokens (the paging the L5/L6 draws refresh). */
public class BoxRecordsPagingTest extends LotteryJobsBase {

    /**
     * Builds identical rows except for count and index, which run from 1 to rows; the tests use
     * 100 rows as a full page and 5 as a short one.
     */
    private static JsonObject page(String nextToken, int rows) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("headUrl", "https://img.example/head/20002.png");
            row.addProperty("pictureUrl", "https://img.example/level/E.png");
            row.addProperty("drawName", "阿良");
            row.addProperty("goodsName", "初音未来 透卡");
            row.addProperty("updateTime", "2025-05-31 22:10:05");
            row.addProperty("count", String.valueOf(i + 1));
            row.addProperty("index", String.valueOf(i + 1));
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("nextToken", nextToken);
        page.add("drawList", list);
        return page;
    }

    @Test
    public void reopenedRecordsKeepEachPageToken() {
        server.state().getAsJsonObject("BOX_SET_LIST_APP_QUERY_INFO1").getAsJsonObject("B101").addProperty("ruleType", 2);
        server.set("APP_DRAW_QUERY_INFINITE_INFO", page("p1", 100));
        LuckDrawActivity box = openBox("B101");
        click(box.findViewById(R.id.tv_record));
        click(box.findViewById(R.id.tv_record));
        // After the records are reopened, the latest request still starts from an empty token.
        assertEquals("", param(server.last("APP_DRAW_QUERY_INFINITE_INFO"), "nextToken"));

        server.set("APP_DRAW_QUERY_INFINITE_INFO", page("p2", 100));
        click(box.findViewById(R.id.iv_next));
        // Next sends the token returned with the previous page: p1, then p2.
        assertEquals("p1", param(server.last("APP_DRAW_QUERY_INFINITE_INFO"), "nextToken"));

        server.set("APP_DRAW_QUERY_INFINITE_INFO", page("", 5));
        click(box.findViewById(R.id.iv_next));
        assertEquals("p2", param(server.last("APP_DRAW_QUERY_INFINITE_INFO"), "nextToken"));
    }

    @Test
    public void fullLastPageWithoutTokenIsTheEnd() {
        server.state().getAsJsonObject("BOX_SET_LIST_APP_QUERY_INFO1").getAsJsonObject("B101").addProperty("ruleType", 2);
        server.set("APP_DRAW_QUERY_INFINITE_INFO", page("", 100));
        LuckDrawActivity box = openBox("B101");
        click(box.findViewById(R.id.tv_record));
        click(box.findViewById(R.id.tv_record));
        int asked = server.count("APP_DRAW_QUERY_INFINITE_INFO");

        click(box.findViewById(R.id.iv_next));
        // After a full page with an empty token, next sends no further request.
        assertEquals(asked, server.count("APP_DRAW_QUERY_INFINITE_INFO"));
    }
}
