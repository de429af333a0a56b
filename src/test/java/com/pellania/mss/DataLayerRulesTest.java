/*
 * Checks the rules the data layer shares. BaseRequestBody wraps an operation name and a model into
 * a JSON envelope with api, params, platform and a baseRequest holding deviceId and appVersion.
 * UserViewModel's Retrofit path posts the decoded bean, or null with the server's msg as a toast.
 * ConsumDetailsViewModel's OkGo path decodes a type list and sends the bearer token. StringUtils
 * formats durations, prices and dates in the shapes adapters later slice. The view-model tests
 * observe forever and wait for a count of emissions, because answers arrive asynchronously.
 */
package com.pellania.mss;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.bean.ConsumTypeBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.model.ConsumDetailsModel;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.ConsumDetailsViewModel;
import com.pellania.mss.viewmodel.UserViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The request envelope, the two ways view models reach the server, and the shared formats. */
public class DataLayerRulesTest extends AppTestBase {

    @Test
    public void envelopeCarriesOperationParamsDeviceAndPlatform() throws Exception {
        // The device id is read from preferences when the envelope is built, so it has to be
        // stored first.
        SpUtils.encode("DEVICE_ID", "device-42");
        ConsumDetailsModel model = new ConsumDetailsModel(10, 2, "next-1");
        Buffer body = new Buffer();
        // writeTo serialises the request body into an okio Buffer, so the JSON can be read back as
        // text.
        new BaseRequestBody<ConsumDetailsModel>().structureRequest("USER_PRICE_SELECTRECORD", model).writeTo(body);

        JsonObject envelope = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
        assertEquals("USER_PRICE_SELECTRECORD", envelope.get("api").getAsString());
        assertEquals(JsonParser.parseString("{\"limit\":10,\"tradeType\":2,\"nextToken\":\"next-1\"}"), envelope.get("params"));
        // params is exactly the model's Gson tree, so its field names come from the model class:
        // limit, tradeType, nextToken.
        assertEquals(new Gson().toJsonTree(model), envelope.get("params"));
        assertEquals("android", envelope.get("platform").getAsString());
        assertEquals("device-42", envelope.getAsJsonObject("baseRequest").get("deviceId").getAsString());
        assertEquals("1.0.8.2", envelope.getAsJsonObject("baseRequest").get("appVersion").getAsString());
    }

    @Test
    public void retrofitAnswerReachesLiveDataOrNullWithServerMsg() {
        signIn();
        UserViewModel viewModel = new UserViewModel(RuntimeEnvironment.getApplication());
        List<UserBean> seen = new ArrayList<>();
        viewModel.getUserBean().observeForever(seen::add);

        viewModel.getUserBean("");
        // Each answer adds one entry to seen, so the count tells which call has completed.
        waitFor(() -> seen.size() == 1);
        assertEquals("模神玩家", seen.get(0).getUsername());
        assertEquals("1000", seen.get(0).getBalance());

        // Swapping the server's answer for a failure makes the second call post null and toast the
        // msg. The count of 2 shows both calls reached the server.
        server.set("USER_GET_INFO_APP", JsonParser.parseString(
                "{\"status\":\"400\",\"success\":false,\"msg\":\"用户不存在\",\"data\":null}"));
        viewModel.getUserBean("");
        waitFor(() -> seen.size() == 2);
        assertNull(seen.get(1));
        assertEquals("用户不存在", toast());
        assertEquals(2, server.count("USER_GET_INFO_APP"));
    }

    @Test
    public void okGoTypeListDecodesIntoBeanWithToken() {
        signIn();
        ConsumDetailsViewModel viewModel = new ConsumDetailsViewModel(RuntimeEnvironment.getApplication());
        List<ConsumTypeBean> seen = new ArrayList<>();
        viewModel.getTradeType().observeForever(seen::add);

        viewModel.consumDetailsTradeType("TradeMoneyTypeAppEnum");
        waitFor(() -> seen.size() == 1);

        ConsumTypeBean bean = seen.get(0);
        assertEquals(200, bean.getStatus());
        assertEquals(6, bean.getData().size());
        // Entry 1 of the six decoded types carries key 1, so the list keeps the server's order.
        assertEquals(1, bean.getData().get(1).getKey());
        assertEquals("充值", bean.getData().get(1).getValue());
        BackendServer.Recorded sent = server.last("USER_PRICE_TRADETYPE");
        // The OkGo request goes to the proxy path, with enumName as its parameter and the stored
        // token as a Bearer header.
        assertEquals("/proxy/mq/api/", sent.path);
        assertEquals("TradeMoneyTypeAppEnum", sent.params.get("enumName").getAsString());
        assertEquals("Bearer token-test", sent.header("Authorization"));
    }

    @Test
    public void timeAndMoneyFormatsAsAdaptersReadThem() {
        // TransactionAdapter and ShootingAdapter: 8 chars = hours before ':' and minutes at 3-5; 5 chars = mm:ss
        String hours = StringUtils.formatTimeS(2 * 3600 + 25 * 60 + 40);
        // 2*3600 + 25*60 + 40 = 8740 seconds formats as 02:25:40. The adapters take the text
        // before the first colon as hours and characters 3 to 5 as minutes.
        assertEquals("02:25:40", hours);
        assertEquals("02时25分", hours.substring(0, hours.indexOf(":")) + "时" + hours.substring(3, 5) + "分");
        // Under an hour the result is five characters, mm:ss: 309 seconds gives 05:09 and 0 gives
        // 00:00.
        assertEquals("05:09", StringUtils.formatTimeS(5 * 60 + 9));
        assertEquals("00:00", StringUtils.formatTimeS(0));

        // prices: two decimals at most, no trailing zeros, parsable again (BuyersDetailActivity)
        assertEquals("5", StringUtils.convertDoubleToString(5.0));
        assertEquals("12.5", StringUtils.convertDoubleToString(12.50));
        // 3.456 rounds to two decimals, 3.46. Whole values drop the fraction, and large ones print
        // without an exponent.
        assertEquals("3.46", StringUtils.convertDoubleToString(3.456));
        assertEquals("0.1", StringUtils.convertDoubleToString(0.1));
        assertEquals("12345678", StringUtils.convertDoubleToString(12345678.0));

        // dates: epoch milliseconds in the device's zone
        Calendar at = Calendar.getInstance();
        // clear() resets every field, milliseconds included, so the timestamp falls on a whole
        // second and the seconds pattern shows exactly 07.
        at.clear();
        at.set(2025, Calendar.MAY, 1, 20, 5, 7);
        long ms = at.getTimeInMillis();
        assertEquals("2025-05-01 20:05", StringUtils.getDateToString(ms, "yyyy-MM-dd HH:mm"));
        assertEquals("2025.05.01", StringUtils.getDateToString(ms, "yyyy.MM.dd"));
        assertEquals("2025-05-01 20:05:07", StringUtils.getDateToString(ms, "yyyy-MM-dd HH:mm:ss"));
    }
}
