/*
 * Answers named backend operations from one in-memory JSON state: the constructor fills a table of
 * rules once, and each apply wraps the request in a Call that maps the token to a user and looks
 * up the op's entry before the rule runs. A caller checks has first, because apply on an op with
 * no rule gets null from the table and throws. Writes change the shared state object in place
 * (balances, the bag pages keyed by goods status, auctions, bids, addresses, records), so later
 * reads show them, and every new id or token takes the next value of one counter. A rule that
 * cannot finish returns an envelope with a status field instead of throwing, and the helpers treat
 * an entry that has a status field as missing and replace it with an empty page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rule table of the backend stand-in: what a request reads from the live data and what a
 * write changes in it. Reads of an operation's own entry pick or filter it (by box id, goods
 * status, dictionary code ...); computed reads build their answer from other entries; writes
 * change the entries later reads show and answer their own entry, or "success". A rule answers a
 * failing envelope (status "400") when the write cannot be done (short balance, missing goods).
 * A keyed entry is an object by key (box id, dictionary code ...) with "*" for any other key.
 * Computed operations (sign-ins, draws, counts, my auctions ...) need no entry in the data; one
 * given there answers instead of the computation.
 *
 * Params are read by field name where the app's model names it, else by position: the values of
 * the params object in order (Gson writes a model's fields in declaration order).
 */
final class Rules {
    interface Rule {
        JsonElement apply(Call c);
    }

    /** One request: its params, the signed-in user (the file's user without a known token). */
    final class Call {
        final JsonObject p;
        final String token;
        final String userKey;
        final JsonObject user;
        final JsonElement entry;
        private final List<JsonPrimitive> vals = new ArrayList<>();

        Call(String op, JsonObject p, String token) {
            this.p = p;
            this.token = token;
            this.userKey = token == null ? null : tokens.get(token);
            this.user = user(userKey);
            this.entry = state.get(op);
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    vals.add(e.getValue().getAsJsonPrimitive());
                }
            }
        }

        /** The i-th primitive value as text, "" when absent. */
        String s(int i) {
            return i < vals.size() ? vals.get(i).getAsString() : "";
        }

        /** The field name, else the i-th primitive value. */
        String s(String name, int i) {
            JsonElement e = p.get(name);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : s(i);
        }

        /** The numeric values in order. */
        List<Integer> ints() {
            List<Integer> out = new ArrayList<>();
            for (JsonPrimitive v : vals) {
                if (v.isNumber()) {
                    out.add(v.getAsInt());
                }
            }
            return out;
        }

        int i(int i, int otherwise) {
            List<Integer> ints = ints();
            return i < ints.size() ? ints.get(i) : otherwise;
        }

        /** The text values in order. */
        List<String> strings() {
            List<String> out = new ArrayList<>();
            for (JsonPrimitive v : vals) {
                if (v.isString()) {
                    out.add(v.getAsString());
                }
            }
            return out;
        }

        /** The first list in the params, empty when none. */
        JsonArray arr() {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    return e.getValue().getAsJsonArray();
                }
            }
            return new JsonArray();
        }

        /** A search text: a named field, else the third text value (after nextToken and one more). */
        String query() {
            for (String name : new String[]{"queryString", "query", "keyword", "goodsName"}) {
                if (p.has(name) && p.get(name).isJsonPrimitive()) {
                    return p.get(name).getAsString();
                }
            }
            List<String> strings = strings();
            return strings.size() >= 3 ? strings.get(2) : "";
        }

        /** A write's answer: its own entry, else "success". */
        JsonElement done() {
            return entry != null && !entry.isJsonNull() ? entry : new JsonPrimitive("success");
        }
    }

    private static final String BAG = "GET_GOODS_LIST_GROUP_BY_GOOD_ID";
    private static final String DETAIL = "BOX_SET_LIST_APP_QUERY_INFO1";
    private static final String AUCTIONS = "AUCTION_GET_AUCTION";
    private static final String BIDS = "AUCTION_GET_AUCTION_BID";
    private static final String ADDRESSES = "QUERY_DELIVERY_ADDRESS_LIST";
    private static final String LEDGER = "USER_PRICE_SELECTRECORD";

    private final JsonObject state;
    private final Map<String, Rule> table = new HashMap<>();
    /** Access and refresh tokens → user key ("" = the file's user). */
    private final Map<String, String> tokens = new HashMap<>();
    /** Users other than the file's one, by phone or "wx:" + code. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private int seq = 5000;

    Rules(JsonObject state) {
        this.state = state;
        build();
        // Running auctions stay running: one whose time is already over restarts an hour ago.
        for (JsonElement a : data(AUCTIONS)) {
            JsonObject auction = a.getAsJsonObject();
            if (integer(auction, "auctionStatus") == 0 && secondsLeft(auction) <= 0) {
                auction.addProperty("auctionCreateTimeStamp", System.currentTimeMillis() - 3600_000L);
            }
        }
    }

    boolean has(String op) {
        return table.containsKey(op);
    }

    JsonElement apply(String op, JsonObject params, String token) {
        return table.get(op).apply(new Call(op, params, token));
    }

    private void build() {
        // Sign-in: any phone with any code or password; the pair maps to that phone's user.
        table.put("LOGIN_WITH_PHONE_AND_CODE", c -> signIn(phoneUser(c.s("phone", 0))));
        table.put("USER_PHONE_LOGIN", c -> signIn(phoneUser(c.s("phone", 0))));
        table.put("WE_CHAT_LOGIN_TYPE", this::weChat);
        table.put("REFRESH_TOKEN", this::refresh);
        table.put("USER_GET_INFO_APP", c -> c.user);

        // Profile and bindings.
        table.put("UPDATE_USER_NAME", c -> {
            c.user.addProperty("username", c.s(0));
            return c.done();
        });
        table.put("UPDATE_USER_HEADURL", c -> {
            c.user.addProperty("headUrl", c.s(0));
            JsonElement status = state.get("USER_NAME_HEAD_STATUS");
            if (status != null && status.isJsonObject()) {
                status.getAsJsonObject().addProperty("headStatus", 1);
            }
            return c.done();
        });
        table.put("USER_BIND_CARD", c -> {
            // The caller may swap name and card number, so the card is the value shaped like one.
            boolean firstIsCard = c.s(0).matches("\\d{15}|\\d{17}[\\dXx]");
            c.user.addProperty("userCard", firstIsCard ? c.s(0) : c.s(1));
            c.user.addProperty("realName", firstIsCard ? c.s(1) : c.s(0));
            c.user.addProperty("cardStatus", "1");
            return c.done();
        });
        table.put("ALI_PAY_BIND", c -> {
            c.user.addProperty("aliStatus", "1");
            return c.done();
        });
        table.put("ALI_PAY_REMOVE_BIND", c -> {
            c.user.addProperty("aliStatus", "0");
            return c.done();
        });

        // Withdrawals take the amount from the balance.
        table.put("ALI_PAY_USER", c -> withdraw(c, "提现到支付宝"));
        table.put("WECHAT_PAY_USER", c -> withdraw(c, "提现到微信"));

        // Payment confirmations: never paid here.
        for (String op : new String[]{"WECHAT_PAY_RECHARGE", "Ali_PAY_RECHARGE",
                "USER_DAIBI_RECHARGE_WECHAT", "USER_DAIBI_RECHARGE_ALIPAY"}) {
            table.put(op, c -> fail("订单未支付"));
        }

        // Boxes: the list and each box's detail (its prizes are drawResponse.queryInfoList).
        table.put("BOX_SET_LIST_APP_QUERY", this::boxList);
        table.put(DETAIL, c -> {
            JsonObject box = box(c.s(0));
            return box != null ? box : fail("该赏不存在");
        });
        table.put("APP_GET_BOX_PROBABILITY", c -> computed(c, () -> {
            JsonObject box = box(c.s(0));
            if (box == null) {
                return fail("该赏不存在");
            }
            JsonObject out = levels(box);
            out.add("dataList", out.remove("queryInfoList"));
            return out;
        }));
        table.put("BOX_SET_LIST_APP_QUERY_INFO2", c -> computed(c, () -> {
            JsonObject box = box(c.s(0));
            if (box == null) {
                return fail("该赏不存在");
            }
            JsonObject out = levels(box);
            JsonArray rows = new JsonArray();
            for (JsonElement prize : prizes(box)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"tnid", "levelName", "unDrawNum", "sum", "drawNum", "p"}) {
                    row.add(k, prize.getAsJsonObject().get(k));
                }
                rows.add(row);
            }
            out.remove("queryInfoList");
            out.add("dataList", rows);
            out.addProperty("appQueryInfoView", integer(box, "appQueryInfoView"));
            return out;
        }));
        table.put("DRAW_QUERY_LEVELS_AND_PS", c -> computed(c, () -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : c.arr()) {
                JsonObject box = box(id.getAsString());
                if (box != null) {
                    out.add(levels(box));
                }
            }
            return out;
        }));
        table.put("BOX_SET_LIST_APP_QUERY_BOXES", c -> computed(c, () -> {
            JsonArray rows = new JsonArray();
            for (JsonObject box : series(c.s("initBoxId", 0))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(box, "id"));
                row.addProperty("isManual", "1");
                row.addProperty("scanCount", String.valueOf(left(box)));
                row.addProperty("prizeNum", str(box, "prizeNum"));
                row.addProperty("boxSort", str(box, "boxSort"));
                rows.add(row);
            }
            return page(rows);
        }));
        table.put("BOX_SET_LIST_APP_QUERY_CHANGE_BOX", c -> computed(c, () -> {
            JsonObject box = box(c.s(0));
            if (box == null) {
                return fail("该赏不存在");
            }
            List<JsonObject> series = series(str(box, "initBoxId"));
            int at = series.indexOf(box) + ("pre".equals(c.s(1)) ? -1 : 1);
            return at >= 0 && at < series.size() ? series.get(at) : box;
        }));
        table.put("APP_DRAW_QUERY_INFO", c -> records(c.s(0)));
        table.put("APP_DRAW_QUERY_INFINITE_INFO", c -> computed(c, () -> records(c.s("id", 0))));
        table.put("APP_SUBSCRIBE_UPCOMING", c -> {
            // SubModel ends with sfdy "1", CancelSubModel(dyid, sfdy "0").
            String id = c.s("dyid", 0);
            String sfdy = c.s("sfdy", c.vals.size() - 1);
            for (JsonElement item : data("BOX_SET_LIST_APP_QUERY")) {
                if (id.equals(str(item.getAsJsonObject(), "id"))) {
                    item.getAsJsonObject().addProperty("sfdy", sfdy);
                }
            }
            JsonObject box = box(id);
            if (box != null) {
                box.addProperty("sfdy", sfdy);
            }
            return c.done();
        });
        table.put("DRAW_ONE", c -> computed(c, () -> draw(c, 1)));
        table.put("DRAW_THREE", c -> computed(c, () -> draw(c, 3)));
        table.put("DRAW_TEN", c -> computed(c, () -> draw(c, 10)));
        table.put("DRAW_ALL", c -> computed(c, () -> draw(c, 0)));

        // Favourites: (relationId, "box" | "auction").
        table.put("GET_FAVORITE", c -> copyPage(keyed(c.entry, favoriteType(c))));
        table.put("ADD_FAVORITE", c -> favorite(c, true));
        table.put("DELETE_FAVORITE", c -> favorite(c, false));

        // Prize bag: GET_GOODS_LIST_GROUP_BY_GOOD_ID is keyed by goods status, 0 in the bag, 10 locked.
        table.put(BAG, this::bagList);
        table.put("GOODS_LIST_BATCH_LOCK", c -> {
            JsonArray moved = take(c.i(0, 0), c.arr());
            if (moved == null) {
                return fail("赏品数量不足");
            }
            put(c.i(1, 10), moved);
            return c.done();
        });
        table.put("GET_GOODS_LIST_TOTAL_COUNT", c -> computed(c, () -> new JsonPrimitive(String.valueOf(total(c)))));
        table.put("GET_PROTECT_PRICE", c -> {
            JsonObject out = c.entry != null && c.entry.isJsonObject() ? c.entry.getAsJsonObject().deepCopy() : new JsonObject();
            JsonObject address = address(c.s("deliveryAddressId", 1), c.s("divCode", 0));
            out.add("deliveryAddressResponse", address != null ? address : new JsonObject());
            return out;
        });
        table.put("APPLY_DELIVER", this::applyDeliver);
        table.put("CANCEL_DELIVER", c -> {
            JsonObject order = remove(data("QUERY_APPLY_ORDER_LIST"), "id", c.s(0));
            if (order == null) {
                return fail("订单不存在");
            }
            put(0, order.getAsJsonArray("goodsList"));
            BigDecimal paid = num(order, "paid");
            if (paid.signum() > 0) {
                add(c.user, "balance", paid);
                ledger("取消发货退回运费", paid, true, 4);
            }
            return c.done();
        });
        table.put("QUERY_DELIVER_ORDER_LIST", c -> {
            // keyword, when given, is one order's id.
            JsonObject out = copyPage(c.entry);
            String orderId = c.s("keyword", 2);
            if (!orderId.isEmpty()) {
                JsonArray rows = new JsonArray();
                for (JsonElement o : out.getAsJsonArray("data")) {
                    if (orderId.equals(str(o.getAsJsonObject(), "id"))) {
                        rows.add(o);
                    }
                }
                out.add("data", rows);
            }
            return out;
        });

        // Auctions: AUCTION_GET_AUCTION holds every auction, AUCTION_GET_AUCTION_BID every bid.
        table.put(AUCTIONS, this::auctions);
        table.put(BIDS, this::bids);
        table.put("AUCTION_GET_AUCTION_SELLER", c -> computed(c, () -> {
            int status = integer(c.p, "auctionStatus");
            JsonArray rows = new JsonArray();
            for (JsonElement a : data(AUCTIONS)) {
                JsonObject auction = a.getAsJsonObject();
                if (str(auction, "sellerId").equals(str(c.user, "id")) && integer(auction, "auctionStatus") == status) {
                    rows.add(view(auction, c.user));
                }
            }
            return page(rows);
        }));
        table.put("AUCTION_GET_AUCTION_JOIN", c -> computed(c, () -> joined(c)));
        table.put("AUCTION_BID", this::bid);
        table.put("AUCTION_BID_CANCEL", c -> {
            JsonObject bid = find(data(BIDS), "id", c.s(1));
            if (bid == null || !str(bid, "userId").equals(str(c.user, "id")) || integer(bid, "status") != 0) {
                return fail("出价不存在");
            }
            remove(data(BIDS), "id", c.s(1));
            refund(bid, c.user);
            return c.done();
        });
        table.put("AUCTION_BID_DIRECT", c -> {
            JsonObject auction = find(data(AUCTIONS), "id", c.s(0));
            if (auction == null || integer(auction, "auctionStatus") != 0) {
                return fail("拍卖已结束");
            }
            BigDecimal price = num(auction, "directTransactionPrice");
            if (!take(c.user, "balance", price)) {
                return fail("余额不足");
            }
            ledger("一口价购买 " + str(auction, "auctionTitle"), price, false, 5);
            close(auction, 1, c.user);
            JsonObject bid = newBid(auction, c.user, price, new JsonArray());
            bid.addProperty("status", 1);
            data(BIDS).add(bid);
            auction.addProperty("transactionPrice", price);
            put(0, auction.getAsJsonArray("goods"));
            return c.done();
        });
        table.put("AUCTION_BID_CHOOSE", c -> {
            JsonObject auction = find(data(AUCTIONS), "id", c.s(0));
            JsonObject bid = find(data(BIDS), "id", c.s(1));
            if (auction == null || bid == null || integer(auction, "auctionStatus") != 0) {
                return fail("拍卖已结束");
            }
            bid.addProperty("status", 1);
            close(auction, 1, c.user);
            auction.add("transactionPrice", bid.get("bidAmount"));
            auction.addProperty("haveTransactionGoods", bid.getAsJsonArray("auctionBidGoodsList").size() > 0 ? 1 : 0);
            add(c.user, "balance", num(bid, "bidAmount"));
            ledger("拍卖成交 " + str(auction, "auctionTitle"), num(bid, "bidAmount"), true, 5);
            put(0, bid.getAsJsonArray("auctionBidGoodsList"));
            return c.done();
        });
        table.put("AUCTION_CANCEL", c -> {
            JsonObject auction = find(data(AUCTIONS), "id", c.s(0));
            if (auction == null || integer(auction, "auctionStatus") != 0) {
                return fail("拍卖已结束");
            }
            close(auction, 9, c.user);
            put(0, auction.getAsJsonArray("goods"));
            return c.done();
        });
        table.put("DELETE_AUCTION_HISTORY", c -> {
            remove(data(AUCTIONS), "id", c.s(0));
            return c.done();
        });
        table.put("AUCTION_INSERT", this::publish);
        table.put("AUCTION_HISTORY_GET_GOODS_LIST_COUNT", c -> computed(c, () -> {
            JsonObject auction = find(data(AUCTIONS), "id", c.s(0));
            JsonArray rows = new JsonArray();
            if (auction != null) {
                for (JsonElement g : auction.getAsJsonArray("goods")) {
                    JsonObject row = new JsonObject();
                    row.add("goodsListGroupByGoodsIdResponse", g);
                    row.addProperty("goodsListCount", integer(g.getAsJsonObject(), "goodsListCount"));
                    rows.add(row);
                }
            }
            return rows;
        }));

        // Blacklist: GET_BLACK_LIST's rows; the names come from the bids of that user.
        table.put("ADD_BLACK_LIST", c -> {
            String id = c.s("blackUserId", 0);
            if (find(blacklist(), "blackUserId", id) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("blackUserId", id);
                JsonObject bid = find(data(BIDS), "userId", id);
                row.addProperty("headUrl", bid != null ? str(bid, "userHeadUrl") : "");
                row.addProperty("username", bid != null ? str(bid, "userName") : "用户" + id);
                blacklist().add(row);
            }
            return c.done();
        });
        table.put("DELETE_BLACK_LIST", c -> {
            remove(blacklist(), "blackUserId", c.s("blackUserId", 0));
            return c.done();
        });

        // Delivery addresses; the default one has check true and comes first.
        table.put("INSERT_DELIVERY_ADDRESS", c -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", "D" + (++seq));
            fillAddress(address, c.p);
            data(ADDRESSES).add(address);
            boolean first = data(ADDRESSES).size() == 1;
            if (first || bool(c.p, "isDefaultFlag")) {
                makeDefault(str(address, "id"));
            }
            return c.done();
        });
        table.put("UPDATE_DELIVERY_ADDRESS", c -> {
            JsonObject address = find(data(ADDRESSES), "id", c.s("deliveryAddressId", 0));
            if (address == null) {
                return fail("地址不存在");
            }
            fillAddress(address, c.p);
            if (bool(c.p, "isDefaultFlag")) {
                makeDefault(str(address, "id"));
            }
            return c.done();
        });
        table.put("SET_DEFAULT_DELIVERY_ADDRESS", c -> {
            makeDefault(c.s("deliveryAddressId", 0));
            return c.done();
        });
        table.put("DELETE_DELIVERY_ADDRESS", c -> {
            JsonObject gone = remove(data(ADDRESSES), "id", c.s("deliveryAddressId", 0));
            if (gone != null && bool(gone, "check") && data(ADDRESSES).size() > 0) {
                makeDefault(str(data(ADDRESSES).get(0).getAsJsonObject(), "id"));
            }
            return c.done();
        });

        // Messages: a row without "read": true is unread.
        table.put("USER_NOTICE_NOREAD_NUMBER", c -> computed(c, () -> {
            int unread = 0;
            for (JsonElement m : data("USER_NOTICE_LIST")) {
                unread += bool(m.getAsJsonObject(), "read") ? 0 : 1;
            }
            return new JsonPrimitive(unread);
        }));
        table.put("USER_NOTICE_UPDATE_READ", c -> {
            for (JsonElement m : data("USER_NOTICE_LIST")) {
                m.getAsJsonObject().addProperty("read", true);
            }
            return c.done();
        });

        // Ledger rows carry "type", the key of USER_PRICE_TRADETYPE they list under (0 = all).
        table.put(LEDGER, c -> {
            JsonObject out = copyPage(c.entry);
            int type = c.i(1, 0);
            if (type != 0) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : out.getAsJsonArray("data")) {
                    if (integer(row.getAsJsonObject(), "type") == type) {
                        rows.add(row);
                    }
                }
                out.add("data", rows);
            }
            return out;
        });

        // Keyed entries: by dictionary code, rank type, goods id, crystal id, tier, order id.
        table.put("DIC_SELECT_DATA", c -> keyed(c.entry, c.s(0)));
        table.put("GET_RANK_LIST", c -> keyed(c.entry, c.s("rankType", 0)));
        table.put("APP_QUERY_GOODS_INFO", c -> keyed(c.entry, c.s(0)));
        table.put("APP_CRYSTAL_QUERY_DC", c -> keyed(c.entry, c.s(0)));
        table.put("APP_CRYSTAL_QUERY_DC_LIST", c -> {
            // offset is a page index; every tier has one page.
            if (integer(c.p, "offset") > 0) {
                JsonObject empty = new JsonObject();
                empty.add("dataList", new JsonArray());
                return empty;
            }
            return keyed(c.entry, c.s("dc", 1));
        });
        table.put("ORDER_GET_ROUTE", c -> keyed(c.entry, c.s(0)));
        table.put("GET_GOODS_NAMES", c -> {
            JsonArray out = new JsonArray();
            if (c.entry != null && c.entry.isJsonArray()) {
                for (JsonElement name : c.entry.getAsJsonArray()) {
                    if (name.getAsString().contains(c.s(0))) {
                        out.add(name);
                    }
                }
            }
            return out;
        });

        // A wish uses up one ball of that kind and puts the first prize picked into the bag.
        table.put("APP_CRYSTAL_QUERY_DRAW_CRYSTAL", c -> computed(c, () -> wish(c)));
    }

    // ---- sign-in

    private JsonObject defaultUser() {
        JsonElement u = state.get("USER_GET_INFO_APP");
        if (u == null || !u.isJsonObject() || isEnvelope(u)) {
            u = new JsonObject();
            state.add("USER_GET_INFO_APP", u);
        }
        return u.getAsJsonObject();
    }

    private JsonObject user(String key) {
        return key != null && users.containsKey(key) ? users.get(key) : defaultUser();
    }

    /** The key of the user with this phone, made on first sign-in; "" is the file's user. */
    private String phoneUser(String phone) {
        if (phone.isEmpty() || phone.equals(str(defaultUser(), "phoneNumber"))) {
            return "";
        }
        if (!users.containsKey(phone)) {
            users.put(phone, newUser(phone, "模神" + phone.substring(Math.max(0, phone.length() - 4))));
        }
        return phone;
    }

    private JsonObject newUser(String phone, String name) {
        JsonObject u = defaultUser().deepCopy();
        int n = ++seq;
        u.addProperty("id", String.valueOf(30000 + n));
        u.addProperty("id2", String.valueOf(880000 + n));
        u.addProperty("username", name);
        u.addProperty("phoneNumber", phone);
        u.addProperty("phoneStatus", phone.isEmpty() ? "0" : "1");
        return u;
    }

    private JsonObject signIn(String key) {
        int n = ++seq;
        JsonObject pair = new JsonObject();
        pair.addProperty("token", "tk-" + n);
        pair.addProperty("refreshToken", "rt-" + n);
        tokens.put("tk-" + n, key);
        tokens.put("rt-" + n, key);
        return pair;
    }

    /** wxType 0 signs in, 1 binds WeChat, 2 unbinds it, 3 binds a phone (answers a new pair). */
    private JsonElement weChat(Call c) {
        if (c.entry != null && !c.entry.isJsonNull()) {
            return c.entry;
        }
        List<Integer> ints = c.ints();
        int type = c.p.has("wxType") ? integer(c.p, "wxType") : ints.isEmpty() ? 0 : ints.get(ints.size() - 1);
        switch (type) {
            case 0:
                String key = "wx:" + c.s("code", 0);
                if (!users.containsKey(key)) {
                    JsonObject u = newUser("", "微信用户");
                    u.addProperty("wxStatus", "1");
                    users.put(key, u);
                }
                return signIn(key);
            case 3:
                for (String v : c.strings()) {
                    if (v.matches("1\\d{10}")) {
                        c.user.addProperty("phoneNumber", v);
                    }
                }
                c.user.addProperty("phoneStatus", "1");
                return signIn(c.userKey == null ? "" : c.userKey);
            default:
                c.user.addProperty("wxStatus", type == 1 ? "1" : "0");
                return new JsonPrimitive("success");
        }
    }

    /** REFRESH_TOKEN answers data.data {token, refreshToken}; an unknown pair answers 401. */
    private JsonElement refresh(Call c) {
        String key = null;
        for (JsonPrimitive v : c.vals) {
            if (key == null) {
                key = tokens.get(v.getAsString());
            }
        }
        if (key == null) {
            key = c.userKey;
        }
        if (key == null) {
            return fail("401", "登录已失效，请重新登录");
        }
        JsonObject out = new JsonObject();
        out.add("data", signIn(key));
        return out;
    }

    // ---- money

    private JsonElement withdraw(Call c, String remark) {
        BigDecimal amount = dec(c.s(0));
        if (amount.signum() <= 0) {
            return fail("提现金额不正确");
        }
        if (!take(c.user, "balance", amount)) {
            return fail("余额不足");
        }
        ledger(remark, amount, false, 3);
        return c.done();
    }

    private boolean take(JsonObject user, String purse, BigDecimal amount) {
        BigDecimal have = num(user, purse);
        if (have.compareTo(amount) < 0) {
            return false;
        }
        user.addProperty(purse, money(have.subtract(amount)));
        return true;
    }

    private void add(JsonObject user, String purse, BigDecimal amount) {
        user.addProperty(purse, money(num(user, purse).add(amount)));
    }

    /** Adds a row on top of the ledger: income shows "+", spending "-". */
    private void ledger(String remark, BigDecimal price, boolean income, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("remark", remark);
        row.addProperty("createTime", time(System.currentTimeMillis()));
        row.addProperty("tradType", income ? 0 : 1);
        row.addProperty("price", price);
        row.addProperty("type", type);
        prepend(data(LEDGER), row);
    }

    // ---- boxes and draws

    private JsonObject box(String id) {
        JsonElement box = keyed(state.get(DETAIL), id);
        return box != null && box.isJsonObject() ? box.getAsJsonObject() : null;
    }

    private JsonArray prizes(JsonObject box) {
        return box.getAsJsonObject("drawResponse").getAsJsonArray("queryInfoList");
    }

    private int left(JsonObject box) {
        int left = 0;
        for (JsonElement prize : prizes(box)) {
            left += integer(prize.getAsJsonObject(), "unDrawNum");
        }
        return left;
    }

    /** The boxes of one series, by boxSort. */
    private List<JsonObject> series(String initBoxId) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement all = state.get(DETAIL);
        if (all != null && all.isJsonObject() && !initBoxId.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : all.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonObject() && initBoxId.equals(str(e.getValue().getAsJsonObject(), "initBoxId"))) {
                    out.add(e.getValue().getAsJsonObject());
                }
            }
        }
        out.sort(Comparator.comparing(b -> num(b, "boxSort")));
        return out;
    }

    /** A box's drawResponse by level, as the list and the odds strip show it. */
    private JsonObject levels(JsonObject box) {
        int left = left(box);
        Map<String, JsonObject> byLevel = new LinkedHashMap<>();
        for (JsonElement e : prizes(box)) {
            JsonObject prize = e.getAsJsonObject();
            JsonObject level = byLevel.get(str(prize, "levelName"));
            if (level == null) {
                level = new JsonObject();
                level.addProperty("tnid", str(prize, "levelName"));
                level.addProperty("levelName", str(prize, "levelName"));
                level.addProperty("sort", integer(prize, "sort"));
                level.addProperty("playbs", 0);
                level.addProperty("sum", 0);
                level.addProperty("unDrawNum", 0);
                level.addProperty("drawNum", 0);
                byLevel.put(str(prize, "levelName"), level);
            }
            for (String k : new String[]{"sum", "unDrawNum", "drawNum"}) {
                level.addProperty(k, integer(level, k) + integer(prize, k));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject level : byLevel.values()) {
            level.addProperty("p", percent(integer(level, "unDrawNum"), left));
            list.add(level);
        }
        JsonObject out = new JsonObject();
        out.addProperty("thlbid", str(box, "id"));
        out.addProperty("totalNum", integer(box, "prizeNum"));
        out.addProperty("drawSum", integer(box, "prizeNum") - left);
        out.add("queryInfoList", list);
        return out;
    }

    private JsonElement boxList(Call c) {
        JsonObject out = copyPage(c.entry);
        JsonArray rows = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("data")) {
            JsonObject item = e.getAsJsonObject();
            if (matches(c.p, item, "publishType") && matches(c.p, item, "unitPriceType") && matches(c.p, item, "tabId")) {
                JsonObject box = box(str(item, "id"));
                if (box != null) {
                    item.add("drawResponse", levels(box));
                }
                rows.add(item);
            }
        }
        out.add("data", rows);
        return out;
    }

    /** True when the param is absent or empty, or the item has the same value. */
    private static boolean matches(JsonObject params, JsonObject item, String key) {
        String want = str(params, key);
        return want.isEmpty() || !item.has(key) || want.equals(str(item, key))
                || isNumber(want) && num(item, key).compareTo(dec(want)) == 0;
    }

    /** A box's records: its own entry, else the "*" entry, else none. */
    private JsonElement records(String boxId) {
        JsonElement records = keyed(state.get("APP_DRAW_QUERY_INFO"), boxId);
        return records != null ? records : recordsOf(boxId);
    }

    /** The box's own records page, made when missing. */
    private JsonObject recordsOf(String boxId) {
        JsonElement all = state.get("APP_DRAW_QUERY_INFO");
        if (all == null || !all.isJsonObject() || isEnvelope(all)) {
            all = new JsonObject();
            state.add("APP_DRAW_QUERY_INFO", all);
        }
        if (!all.getAsJsonObject().has(boxId)) {
            JsonObject page = new JsonObject();
            page.addProperty("nextToken", "");
            page.add("drawList", new JsonArray());
            all.getAsJsonObject().add(boxId, page);
        }
        return all.getAsJsonObject().getAsJsonObject(boxId);
    }

    /**
     * Draws n prizes (0 = all left) from the box, each time the prize with most left; the price
     * comes from the balance (or the 模晶 purse, ouMoney, for crystal-priced boxes); the prizes go
     * to the bag and the box's records.
     */
    private JsonElement draw(Call c, int n) {
        JsonObject box = box(c.s(0));
        if (box == null) {
            return fail("该赏不存在");
        }
        if (!"running".equals(str(box, "cqzt"))) {
            return fail("该赏已停止发售");
        }
        int left = left(box);
        if (n == 0) {
            n = left;
        }
        if (n == 0 || n > left) {
            return fail("剩余赏品不足");
        }
        boolean money = integer(box, "unitPriceType") == 0;
        BigDecimal cost = (money ? num(box, "unitPrice") : num(box, "obNum")).multiply(BigDecimal.valueOf(n));
        if (!take(c.user, money ? "balance" : "ouMoney", cost)) {
            return fail(money ? "余额不足" : "欧气不够");
        }
        if (money) {
            ledger(str(box, "designation") + " 抽赏" + n + "次", cost, false, 2);
        }
        JsonArray won = new JsonArray();
        JsonArray bag = new JsonArray();
        JsonArray drawList = recordsOf(str(box, "id")).getAsJsonArray("drawList");
        int drawn = integer(box, "prizeNum") - left;
        for (int k = 0; k < n; k++) {
            JsonObject prize = null;
            for (JsonElement e : prizes(box)) {
                if (prize == null || integer(e.getAsJsonObject(), "unDrawNum") > integer(prize, "unDrawNum")) {
                    prize = e.getAsJsonObject();
                }
            }
            prize.addProperty("unDrawNum", integer(prize, "unDrawNum") - 1);
            prize.addProperty("drawNum", integer(prize, "drawNum") + 1);
            JsonObject result = new JsonObject();
            result.addProperty("goodsLevelSort", integer(prize, "sort"));
            result.addProperty("goodsPicture", str(prize, "goodsUrl"));
            result.addProperty("pictureUrl", str(prize, "pictureUrl"));
            result.addProperty("goodsStatus", String.valueOf(integer(prize, "zt")));
            won.add(result);
            bag.add(goods(prize));
            JsonObject record = new JsonObject();
            record.addProperty("headUrl", str(c.user, "headUrl"));
            record.addProperty("pictureUrl", str(prize, "pictureUrl"));
            record.addProperty("drawName", str(c.user, "username"));
            record.addProperty("goodsName", str(prize, "goodsName"));
            record.addProperty("updateTime", time(System.currentTimeMillis()));
            record.addProperty("count", String.valueOf(drawn + k + 1));
            record.addProperty("index", String.valueOf(drawn + k + 1));
            prepend(drawList, record);
        }
        int remaining = left - n;
        for (JsonElement e : prizes(box)) {
            e.getAsJsonObject().addProperty("p", percent(integer(e.getAsJsonObject(), "unDrawNum"), remaining));
        }
        int drawSum = integer(box, "prizeNum") - remaining;
        box.addProperty("drawSum", String.valueOf(drawSum));
        box.addProperty("unDrawNum", remaining);
        box.getAsJsonObject("drawResponse").addProperty("drawSum", String.valueOf(drawSum));
        put(0, bag);
        JsonObject out = new JsonObject();
        out.add("draw", won);
        return out;
    }

    /** One unit of a box prize as a bag row. */
    private JsonObject goods(JsonObject prize) {
        long now = System.currentTimeMillis();
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", str(prize, "goodsId"));
        g.addProperty("goodsName", str(prize, "goodsName"));
        g.addProperty("goodsPicture", str(prize, "goodsUrl"));
        g.addProperty("goodsLevelId", prize.has("goodsLevelId") ? str(prize, "goodsLevelId") : "L" + integer(prize, "sort"));
        g.addProperty("goodsLevel", str(prize, "levelName"));
        g.addProperty("goodsLevelImage", str(prize, "pictureUrl"));
        g.addProperty("goodsLevelSort", integer(prize, "sort"));
        g.addProperty("recyclePrice", num(prize, "recyclePrice"));
        g.addProperty("count", 1);
        g.addProperty("goodsListCount", 1);
        g.addProperty("goodsStatus", integer(prize, "zt"));
        g.addProperty("specialLabel", 0);
        g.addProperty("isNew", true);
        g.addProperty("createTime", time(now));
        g.addProperty("createTimeStamp", now);
        return g;
    }

    // ---- prize bag

    private JsonArray bag(int status) {
        JsonElement all = state.get(BAG);
        if (all == null || !all.isJsonObject() || isEnvelope(all)) {
            all = new JsonObject();
            state.add(BAG, all);
        }
        JsonObject bags = all.getAsJsonObject();
        if (!bags.has(String.valueOf(status))) {
            bags.add(String.valueOf(status), emptyPage());
        }
        return pageData(bags.get(String.valueOf(status)).getAsJsonObject());
    }

    /**
     * Takes goods [{goodsId, goodsListCount}] out of the bag of that status, all or nothing;
     * answers the taken rows (whole bag rows with the taken count), or null when some are missing.
     */
    private JsonArray take(int status, JsonArray wanted) {
        JsonArray bag = bag(status);
        for (JsonElement w : wanted) {
            JsonObject row = find(bag, "goodsId", str(w.getAsJsonObject(), "goodsId"));
            if (row == null || integer(row, "count") < wantedCount(w.getAsJsonObject())) {
                return null;
            }
        }
        JsonArray taken = new JsonArray();
        for (JsonElement w : wanted) {
            JsonObject row = find(bag, "goodsId", str(w.getAsJsonObject(), "goodsId"));
            int n = wantedCount(w.getAsJsonObject());
            if (n == 0) {
                continue;
            }
            JsonObject part = row.deepCopy();
            part.addProperty("count", n);
            part.addProperty("goodsListCount", n);
            taken.add(part);
            if (integer(row, "count") == n) {
                remove(bag, "goodsId", str(row, "goodsId"));
            } else {
                row.addProperty("count", integer(row, "count") - n);
                row.addProperty("goodsListCount", integer(row, "count"));
            }
        }
        return taken;
    }

    private static int wantedCount(JsonObject w) {
        return w.has("goodsListCount") ? integer(w, "goodsListCount") : Math.max(1, integer(w, "count"));
    }

    /** Puts rows into the bag of that status, adding to the row of the same goods. */
    private void put(int status, JsonArray rows) {
        if (rows == null) {
            return;
        }
        JsonArray bag = bag(status);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            int n = wantedCount(row);
            JsonObject have = find(bag, "goodsId", str(row, "goodsId"));
            if (have != null) {
                have.addProperty("count", integer(have, "count") + n);
                have.addProperty("goodsListCount", integer(have, "count"));
                for (String k : new String[]{"createTime", "createTimeStamp", "isNew"}) {
                    if (row.has(k)) {
                        have.add(k, row.get(k));
                    }
                }
            } else {
                JsonObject copy = row.deepCopy();
                copy.addProperty("count", n);
                copy.addProperty("goodsListCount", n);
                prepend(bag, copy);
            }
        }
    }

    /** The bag of the first number's status; filtered by isDead (the middle of three numbers) and search text, sorted by the first sort. */
    private JsonElement bagList(Call c) {
        int status = c.i(0, 0);
        bag(status);
        JsonObject out = copyPage(keyed(state.get(BAG), String.valueOf(status)));
        List<JsonObject> rows = new ArrayList<>();
        List<Integer> ints = c.ints();
        boolean hasSorts = c.arr().size() > 0;
        String query = hasSorts ? c.query() : "";
        for (JsonElement e : out.getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            boolean dead = !hasSorts && ints.size() == 3 && integer(row, "goodsStatus") != ints.get(1);
            if (!dead && str(row, "goodsName").contains(query)) {
                rows.add(row);
            }
        }
        if (hasSorts && c.arr().get(0).isJsonObject()) {
            List<String> sort = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : c.arr().get(0).getAsJsonObject().entrySet()) {
                sort.add(e.getValue().getAsString());
            }
            String field = sort.get(0).equals("createTimeTimestamp") ? "createTimeStamp" : sort.get(0);
            Comparator<JsonObject> order = Comparator.comparing(r -> num(r, field));
            rows.sort(sort.size() > 1 && sort.get(1).startsWith("desc") ? order.reversed() : order);
        }
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        out.add("data", data);
        return out;
    }

    /** Units in the bag (0, 10), in shipping applications (20), shipped (30); my running auctions (40). */
    private int total(Call c) {
        int status = c.i(0, 0);
        int total = 0;
        if (status == 20 || status == 30) {
            for (JsonElement order : data(status == 20 ? "QUERY_APPLY_ORDER_LIST" : "QUERY_DELIVER_ORDER_LIST")) {
                for (JsonElement g : order.getAsJsonObject().getAsJsonArray("goodsList")) {
                    total += integer(g.getAsJsonObject(), "goodsListCount");
                }
            }
        } else if (status == 40) {
            for (JsonElement a : data(AUCTIONS)) {
                JsonObject auction = a.getAsJsonObject();
                total += str(auction, "sellerId").equals(str(c.user, "id")) && integer(auction, "auctionStatus") == 0 ? 1 : 0;
            }
        } else {
            List<Integer> ints = c.ints();
            for (JsonElement row : bag(status)) {
                boolean dead = ints.size() > 1 && integer(row.getAsJsonObject(), "goodsStatus") != ints.get(1);
                total += dead ? 0 : integer(row.getAsJsonObject(), "count");
            }
        }
        return total;
    }

    /** Moves goodsLists from the bag to a new shipping application and takes postage (plus insurance) from the balance. */
    private JsonElement applyDeliver(Call c) {
        JsonArray wanted = c.p.has("goodsLists") ? c.p.getAsJsonArray("goodsLists") : c.arr();
        if (wanted.size() == 0) {
            return fail("请选择赏品");
        }
        BigDecimal cost = dec(str(c.p, "transportCosts"));
        if (integer(c.p, "protectStatus") == 1) {
            cost = cost.add(dec(str(c.p, "insuredPrice")));
        }
        if (num(c.user, "balance").compareTo(cost) < 0) {
            return fail("余额不足");
        }
        JsonArray goods = take(0, wanted);
        if (goods == null) {
            return fail("赏品数量不足");
        }
        take(c.user, "balance", cost);
        if (cost.signum() > 0) {
            ledger("发货运费", cost, false, 4);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", "O" + (++seq));
        for (String k : new String[]{"remark", "province", "city", "district", "address", "contactName", "contactPhoneNum", "transportCosts", "insuredPrice"}) {
            order.addProperty(k, str(c.p, k));
        }
        order.addProperty("orderCreateTimeStamp", System.currentTimeMillis());
        order.addProperty("goodsTotalCount", goods.size());
        order.addProperty("expressId", "");
        order.addProperty("paid", cost);
        order.add("goodsList", goods);
        prepend(data("QUERY_APPLY_ORDER_LIST"), order);
        return c.done();
    }

    // ---- addresses

    private JsonObject address(String id, String divCode) {
        JsonArray all = data(ADDRESSES);
        JsonObject pick = find(all, "id", id);
        if (pick == null && !divCode.isEmpty()) {
            pick = find(all, "divCode", divCode);
        }
        if (pick == null) {
            pick = find(all, "check", "true");
        }
        if (pick == null && all.size() > 0) {
            pick = all.get(0).getAsJsonObject();
        }
        return pick;
    }

    private static void fillAddress(JsonObject address, JsonObject p) {
        for (String k : new String[]{"divCode", "contactName", "contactPhoneNum", "province", "city", "district", "address"}) {
            if (p.has(k)) {
                address.add(k, p.get(k));
            }
        }
        if (!address.has("check")) {
            address.addProperty("check", false);
        }
    }

    private void makeDefault(String id) {
        JsonArray all = data(ADDRESSES);
        JsonObject chosen = remove(all, "id", id);
        if (chosen == null) {
            return;
        }
        for (JsonElement a : all) {
            a.getAsJsonObject().addProperty("check", false);
        }
        chosen.addProperty("check", true);
        prepend(all, chosen);
    }

    // ---- favourites and blacklist

    private static String favoriteType(Call c) {
        for (String v : c.strings()) {
            if (v.equals("box") || v.equals("auction")) {
                return v;
            }
        }
        return "box";
    }

    private JsonElement favorite(Call c, boolean add) {
        String type = favoriteType(c);
        String id = c.s("relationId", 0);
        JsonElement all = state.get("GET_FAVORITE");
        if (all == null || !all.isJsonObject()) {
            all = new JsonObject();
            state.add("GET_FAVORITE", all);
        }
        if (!all.getAsJsonObject().has(type)) {
            all.getAsJsonObject().add(type, emptyPage());
        }
        JsonArray rows = pageData(all.getAsJsonObject().getAsJsonObject(type));
        JsonObject box = type.equals("box") ? box(id) : null;
        JsonObject auction = type.equals("auction") ? find(data(AUCTIONS), "id", id) : null;
        if (!add) {
            remove(rows, "relationId", id);
        } else if (find(rows, "relationId", id) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("relationId", id);
            if (box != null) {
                row.addProperty("isBox", bool(box, "isBox"));
                row.addProperty("cover", str(box, "cover"));
                row.addProperty("designation", str(box, "designation"));
                row.addProperty("unitPrice", num(box, "unitPrice"));
                row.addProperty("obNum", str(box, "obNum"));
                row.addProperty("favoriteCount", integer(box, "favoriteCount") + 1);
            }
            if (auction != null) {
                JsonArray goods = auction.getAsJsonArray("goods");
                row.addProperty("auctionPicture", goods.size() > 0 ? str(goods.get(0).getAsJsonObject(), "goodsPicture") : "");
                row.addProperty("auctionTitle", str(auction, "auctionTitle"));
                row.addProperty("upsetPrice", num(auction, "upsetPrice"));
                row.addProperty("directTransactionPrice", num(auction, "directTransactionPrice"));
            }
            prepend(rows, row);
        }
        if (box != null) {
            box.addProperty("sczt", add);
        }
        if (auction != null) {
            auction.addProperty("favoriteCount", Math.max(0, integer(auction, "favoriteCount") + (add ? 1 : -1)));
        }
        return c.done();
    }

    private boolean favorite(String type, String id) {
        JsonElement rows = keyed(state.get("GET_FAVORITE"), type);
        return rows != null && rows.isJsonObject() && find(pageData(rows.getAsJsonObject()), "relationId", id) != null;
    }

    private JsonArray blacklist() {
        return list("GET_BLACK_LIST");
    }

    // ---- auctions

    /** A list (when there is a sort list) of running auctions, else one auction by id. */
    private JsonElement auctions(Call c) {
        JsonArray sorts = c.arr();
        if (sorts.size() == 0 && c.vals.size() <= 1) {
            JsonObject auction = find(data(AUCTIONS), "id", c.s(0));
            if (auction == null) {
                return fail("拍卖不存在");
            }
            JsonArray one = new JsonArray();
            one.add(view(auction, c.user));
            return page(one);
        }
        String query = c.query();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement a : data(AUCTIONS)) {
            JsonObject auction = a.getAsJsonObject();
            if (integer(auction, "auctionStatus") == 0 && (str(auction, "auctionTitle").contains(query) || auction.getAsJsonArray("goods").toString().contains(query))) {
                rows.add(view(auction, c.user));
            }
        }
        if (sorts.size() > 0 && sorts.get(0).isJsonObject()) {
            List<String> sort = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : sorts.get(0).getAsJsonObject().entrySet()) {
                sort.add(e.getValue().getAsString());
            }
            Comparator<JsonObject> order = Comparator.comparing(r -> num(r, sort.get(0)));
            rows.sort(sort.size() > 1 && sort.get(1).startsWith("desc") ? order.reversed() : order);
        }
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return page(data);
    }

    /**
     * An auction as this user sees it: isSeller, seconds left, bid count, favourite, and bid (the
     * user's own live bid, or for the seller the chosen one) with auctionBidId.
     */
    private JsonObject view(JsonObject auction, JsonObject user) {
        JsonObject v = auction.deepCopy();
        boolean seller = str(auction, "sellerId").equals(str(user, "id"));
        v.addProperty("isSeller", seller);
        v.addProperty("remainingTime", integer(auction, "auctionStatus") == 0 ? Math.max(0, secondsLeft(auction)) : 0);
        v.addProperty("isFavorite", favorite("auction", str(auction, "id")));
        int bids = 0;
        JsonObject mine = null;
        for (JsonElement e : data(BIDS)) {
            JsonObject b = e.getAsJsonObject();
            if (!str(b, "auctionId").equals(str(auction, "id")) || integer(b, "status") > 1) {
                continue;
            }
            bids++;
            if (seller ? integer(b, "status") == 1 : str(b, "userId").equals(str(user, "id"))) {
                mine = b;
            }
        }
        v.addProperty("bidCount", bids);
        v.addProperty("auctionBidId", mine != null ? str(mine, "id") : "");
        if (mine != null) {
            JsonObject bid = new JsonObject();
            bid.addProperty("id", str(mine, "id"));
            bid.addProperty("haveGoods", mine.getAsJsonArray("auctionBidGoodsList").size() > 0);
            bid.addProperty("haveGoodsInteger", mine.getAsJsonArray("auctionBidGoodsList").size() > 0 ? 1 : 0);
            bid.add("bidAmount", mine.get("bidAmount"));
            v.add("bid", bid);
        } else {
            v.remove("bid");
        }
        return v;
    }

    private static long secondsLeft(JsonObject auction) {
        long end = num(auction, "auctionCreateTimeStamp").longValue() + integer(auction, "auctionTimeLimit") * 1000L;
        return (end - System.currentTimeMillis()) / 1000;
    }

    /** With an auction id and a bid id, that bid; with an auction id alone, the auction's bids. */
    private JsonElement bids(Call c) {
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        String bidId = c.s(1);
        for (JsonElement e : data(BIDS)) {
            JsonObject b = e.getAsJsonObject();
            if (bidId.isEmpty() ? str(b, "auctionId").equals(c.s(0)) : str(b, "id").equals(bidId)) {
                JsonObject row = b.deepCopy();
                row.addProperty("isBlack", find(blacklist(), "blackUserId", str(b, "userId")) != null);
                prepend(rows, row);
            }
        }
        if (!bidId.isEmpty() && rows.size() == 0) {
            return fail("出价不存在");
        }
        out.add("data", rows);
        return out;
    }

    /** My bids by the state of their auction: "joining" (running), "get" (won), "finished" (the rest). */
    private JsonElement joined(Call c) {
        String status = c.s(0);
        JsonArray rows = new JsonArray();
        for (JsonElement e : data(BIDS)) {
            JsonObject b = e.getAsJsonObject();
            JsonObject auction = find(data(AUCTIONS), "id", str(b, "auctionId"));
            if (auction == null || !str(b, "userId").equals(str(c.user, "id"))) {
                continue;
            }
            boolean running = integer(auction, "auctionStatus") == 0 && integer(b, "status") == 0;
            boolean won = integer(b, "status") == 1;
            String kind = running ? "joining" : won ? "get" : "finished";
            if (kind.equals(status)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(b, "id"));
                row.addProperty("auctionId", str(b, "auctionId"));
                row.add("bidAmount", b.get("bidAmount"));
                row.addProperty("haveGoods", b.getAsJsonArray("auctionBidGoodsList").size() > 0);
                row.addProperty("status", integer(b, "status"));
                JsonObject v = view(auction, c.user);
                v.addProperty("auctionBidId", str(b, "id"));
                row.add("auction", v);
                rows.add(row);
            }
        }
        return page(rows);
    }

    /** A bid: money from the balance and/or goods from the bag; one live bid per user and auction. */
    private JsonElement bid(Call c) {
        JsonObject auction = find(data(AUCTIONS), "id", c.s(0));
        if (auction == null || integer(auction, "auctionStatus") != 0) {
            return fail("拍卖已结束");
        }
        if (str(auction, "sellerId").equals(str(c.user, "id"))) {
            return fail("不能参与自己的拍卖");
        }
        for (JsonElement e : data(BIDS)) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "auctionId").equals(str(auction, "id")) && str(b, "userId").equals(str(c.user, "id")) && integer(b, "status") == 0) {
                return fail("您已出价，请先撤销出价");
            }
        }
        BigDecimal price = dec(c.s(1));
        JsonArray wanted = c.arr();
        if (wanted.size() == 0 && price.compareTo(num(auction, "upsetPrice")) < 0) {
            return fail("出价必须大于等于起拍价.");
        }
        if (num(c.user, "balance").compareTo(price) < 0) {
            return fail("余额不足");
        }
        JsonArray goods = take(0, wanted);
        if (goods == null) {
            return fail("赏品数量不足");
        }
        take(c.user, "balance", price);
        if (price.signum() > 0) {
            ledger("竞拍出价 " + str(auction, "auctionTitle"), price, false, 5);
        }
        data(BIDS).add(newBid(auction, c.user, price, goods));
        return c.done();
    }

    private JsonObject newBid(JsonObject auction, JsonObject user, BigDecimal price, JsonArray goods) {
        JsonObject bid = new JsonObject();
        bid.addProperty("id", "B" + (++seq));
        bid.addProperty("auctionId", str(auction, "id"));
        bid.addProperty("userId", str(user, "id"));
        bid.addProperty("userName", str(user, "username"));
        bid.addProperty("userHeadUrl", str(user, "headUrl"));
        bid.addProperty("isBlack", false);
        bid.addProperty("status", 0);
        bid.addProperty("goodsTotalCount", goods.size());
        bid.addProperty("bidAmount", price);
        bid.addProperty("createTimeStamp", System.currentTimeMillis());
        bid.add("auctionBidGoodsList", goods);
        return bid;
    }

    /** Gives a bid's money and goods back to this user. */
    private void refund(JsonObject bid, JsonObject user) {
        BigDecimal amount = num(bid, "bidAmount");
        if (amount.signum() > 0) {
            add(user, "balance", amount);
            ledger("竞拍出价退回", amount, true, 5);
        }
        put(0, bid.getAsJsonArray("auctionBidGoodsList"));
    }

    /** Ends an auction: the other live bids are returned (status 5; refunded when they are this user's). */
    private void close(JsonObject auction, int status, JsonObject user) {
        auction.addProperty("auctionStatus", status);
        for (JsonElement e : data(BIDS)) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "auctionId").equals(str(auction, "id")) && integer(b, "status") == 0) {
                b.addProperty("status", 5);
                if (str(b, "userId").equals(str(user, "id"))) {
                    refund(b, user);
                }
            }
        }
    }

    /** A new auction of goods from the bag; with auctionHistoryId it replaces that past auction. */
    private JsonElement publish(Call c) {
        JsonArray goods = take(0, c.p.has("goods") ? c.p.getAsJsonArray("goods") : c.arr());
        if (goods == null || goods.size() == 0) {
            return fail("请选择赏品！");
        }
        String historyId = str(c.p, "auctionHistoryId");
        if (!historyId.isEmpty()) {
            remove(data(AUCTIONS), "id", historyId);
        }
        int units = 0;
        for (JsonElement g : goods) {
            units += integer(g.getAsJsonObject(), "goodsListCount");
        }
        String first = str(goods.get(0).getAsJsonObject(), "goodsName");
        long now = System.currentTimeMillis();
        JsonObject a = new JsonObject();
        a.addProperty("id", "A" + (++seq));
        a.addProperty("sellerId", str(c.user, "id"));
        a.addProperty("sellerName", str(c.user, "username"));
        a.addProperty("sellerHeadUrl", str(c.user, "headUrl"));
        a.addProperty("auctionTitle", units > 1 ? first + "等" + units + "件赏品" : first);
        a.addProperty("upsetPrice", dec(str(c.p, "upsetPrice")));
        a.addProperty("directTransactionPrice", dec(str(c.p, "directTransactionPrice")));
        a.addProperty("haveDirectTransactionPrice", String.valueOf(integer(c.p, "haveDirectTransactionPrice")));
        a.addProperty("transactionPrice", 0);
        a.addProperty("haveTransactionGoods", 0);
        a.addProperty("favoriteCount", 0);
        a.addProperty("auctionCreateTimeStamp", now);
        a.addProperty("createTime", time(now));
        a.addProperty("auctionTimeLimit", 86400);
        a.addProperty("aboutToTimeoutFlag", 0);
        a.addProperty("goodsTotalCount", goods.size());
        a.addProperty("auctionStatus", 0);
        a.addProperty("invalidFlag", 0);
        a.addProperty("authLevel", "0");
        a.addProperty("bidPopMessage", "");
        a.addProperty("isBlack", false);
        a.add("goods", goods);
        prepend(data(AUCTIONS), a);
        return c.done();
    }

    // ---- crystal balls

    private JsonElement wish(Call c) {
        JsonObject ball = find(list("APP_CRYSTAL_QUERY_CRYSTAL_COUNT"), "propId", c.s(0));
        if (ball == null || integer(ball, "count") <= 0) {
            return fail("许愿次数不足");
        }
        JsonArray picks = c.arr();
        JsonObject prize = null;
        String dc = "";
        JsonElement pools = state.get("APP_CRYSTAL_QUERY_DC_LIST");
        if (picks.size() > 0 && pools != null && pools.isJsonObject()) {
            JsonObject pick = picks.get(0).getAsJsonObject();
            for (Map.Entry<String, JsonElement> pool : pools.getAsJsonObject().entrySet()) {
                for (Map.Entry<String, JsonElement> v : pick.entrySet()) {
                    JsonObject found = pool.getValue().isJsonObject() && pool.getValue().getAsJsonObject().has("dataList")
                            ? find(pool.getValue().getAsJsonObject().getAsJsonArray("dataList"), "goodsId", v.getValue().getAsString()) : null;
                    if (found != null && prize == null) {
                        prize = found;
                        dc = pool.getKey();
                    }
                }
            }
        }
        if (prize == null) {
            return fail("许愿前请先选择赏品哦");
        }
        ball.addProperty("count", integer(ball, "count") - 1);
        JsonArray won = new JsonArray();
        won.add(goods(prize));
        put(0, won);
        JsonObject out = new JsonObject();
        out.addProperty("goodsName", str(prize, "goodsName"));
        out.addProperty("goodsUrl", str(prize, "goodsUrl"));
        out.addProperty("goodsStatus", integer(prize, "zt"));
        out.addProperty("dc", dc);
        out.addProperty("pictureUrl", str(prize, "pictureUrl"));
        out.addProperty("levelName", dc);
        JsonObject record = new JsonObject();
        for (String k : new String[]{"goodsId", "goodsName", "goodsUrl", "pictureUrl"}) {
            record.addProperty(k, str(prize, k));
        }
        record.addProperty("updateTimestamp", System.currentTimeMillis());
        record.addProperty("goodsStatus", integer(prize, "zt"));
        JsonElement mine = state.get("APP_CRYSTAL_QUERY_MY_DRAW");
        if (mine != null && mine.isJsonObject() && mine.getAsJsonObject().has("dataList")) {
            prepend(mine.getAsJsonObject().getAsJsonArray("dataList"), record);
        }
        return out;
    }

    // ---- entries

    interface Compute {
        JsonElement get();
    }

    /** A computed answer; the op's own entry, when the data has one, answers instead. */
    private static JsonElement computed(Call c, Compute compute) {
        return c.entry != null && !c.entry.isJsonNull() ? c.entry : compute.get();
    }

    /** entry[key], else entry["*"], else null. */
    static JsonElement keyed(JsonElement entry, String key) {
        if (entry == null || !entry.isJsonObject()) {
            return null;
        }
        JsonObject o = entry.getAsJsonObject();
        return o.has(key) ? o.get(key) : o.get("*");
    }

    /** state[op].data, made when missing. */
    private JsonArray data(String op) {
        JsonElement e = state.get(op);
        if (e == null || !e.isJsonObject() || isEnvelope(e)) {
            e = emptyPage();
            state.add(op, e);
        }
        return pageData(e.getAsJsonObject());
    }

    /** state[op] when the op's data is a bare list (whole-body beans), made when missing. */
    private JsonArray list(String op) {
        JsonElement e = state.get(op);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            state.add(op, e);
        }
        return e.getAsJsonArray();
    }

    private static JsonArray pageData(JsonObject page) {
        if (!page.has("data") || !page.get("data").isJsonArray()) {
            page.add("data", new JsonArray());
        }
        return page.getAsJsonArray("data");
    }

    private static JsonObject emptyPage() {
        return page(new JsonArray());
    }

    private static JsonObject page(JsonArray rows) {
        JsonObject page = new JsonObject();
        page.addProperty("nextToken", "");
        page.addProperty("totalSize", rows.size());
        page.add("data", rows);
        return page;
    }

    private static JsonObject copyPage(JsonElement entry) {
        JsonObject page = entry != null && entry.isJsonObject() ? entry.getAsJsonObject().deepCopy() : emptyPage();
        pageData(page);
        if (!page.has("nextToken")) {
            page.addProperty("nextToken", "");
        }
        return page;
    }

    private static void prepend(JsonArray rows, JsonElement row) {
        rows.add(row);
        for (int i = rows.size() - 1; i > 0; i--) {
            rows.set(i, rows.get(i - 1));
        }
        rows.set(0, row);
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject remove(JsonArray rows, String key, String value) {
        JsonObject row = find(rows, key, value);
        if (row != null) {
            rows.remove(row);
        }
        return row;
    }

    // ---- values

    static boolean isEnvelope(JsonElement e) {
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("status");
    }

    static JsonObject fail(String msg) {
        return fail("400", msg);
    }

    static JsonObject fail(String status, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("success", false);
        envelope.addProperty("msg", msg);
        envelope.add("data", null);
        return envelope;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static boolean isNumber(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    private static BigDecimal dec(String s) {
        return isNumber(s.trim()) ? new BigDecimal(s.trim()) : BigDecimal.ZERO;
    }

    private static BigDecimal num(JsonObject o, String key) {
        return dec(str(o, key));
    }

    private static int integer(JsonObject o, String key) {
        return num(o, key).intValue();
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key)) || "1".equals(str(o, key));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0.00%" : BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP) + "%";
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
