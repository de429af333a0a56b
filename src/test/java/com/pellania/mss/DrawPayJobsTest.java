/*
 * Covers paying a draw's shortfall on box B101. A rush button opens a pay popup showing the amount
 * due and the balance. Choosing Alipay or WeChat and tapping pay creates a preorder for the
 * shortfall, and the recharge confirmation then decides whether the draw request is sent.
 * weChatAnswers delivers a PayResp to WXPayEntryActivity the way WeChat does. User fields and
 * canned answers are set on the server before the clicks that read them.
 */
package com.pellania.mss;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L6: paying a draw's shortfall on the box page by Alipay or WeChat. */
public class DrawPayJobsTest extends LotteryJobsBase {


    /** WeChat hands its payment answer to the app's WXPayEntryActivity, as the WeChat app would. */
    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        // Only errCode is set. 0 is the success code, the value ERR_OK takes in LoginJobsTest.
        resp.errCode = errCode;
        launch(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp));
    }

    @Test
    public void alipayShortfallUnpaidStartsNoDraw() {
        LuckDrawActivity box = openBox("B101");
        click(box.findViewById(R.id.iv_rush_all));
        View pay = popup().getContentView();
        assertTrue(popup().isShowing());
        // A total of 1638.0 against a balance of 1000 leaves a shortfall of 638.0, which is the
        // price the preorder later carries.
        assertEquals("¥1638.0", ((TextView) pay.findViewById(R.id.tv_need_pay)).getText().toString());
        assertEquals("1000", ((TextView) pay.findViewById(R.id.tv_ye)).getText().toString());

        click(pay.findViewById(R.id.tv_go_pay));
        // Paying without a method only toasts; no preorder of either kind goes out.
        assertEquals("请选择支付方式", toast());
        assertEquals(0, server.count("Ali_PAY_PREORDER2") + server.count("WECHAT_PAY_PREORDER2"));

        click(pay.findViewById(R.id.ll_zfb));
        click(pay.findViewById(R.id.tv_go_pay));
        assertEquals("638.0", param(server.last("Ali_PAY_PREORDER2"), "price"));
        // The recharge is confirmed by the preorder's trade number. An unpaid answer starts no
        // DRAW_ALL and leaves the balance at 1000.
        assertEquals("MSS202506010002", param(server.last("Ali_PAY_RECHARGE"), "outTradeNo"));
        assertEquals("订单未支付", toast());
        assertEquals(0, server.count("DRAW_ALL"));
        assertEquals("1000", user().get("balance").getAsString());
    }

    @Test
    public void alipayBindsFirstThenWeChatAnswerQueriesItsOrder() {
        // aliStatus "0" makes Alipay ask for a sign string first. The failed authorisation toasts
        // and sends no preorder, and the popup stays open for another try.
        user().addProperty("aliStatus", "0");
        LuckDrawActivity box = openBox("B101");
        click(box.findViewById(R.id.iv_rush_all));
        View pay = popup().getContentView();
        click(pay.findViewById(R.id.ll_zfb));
        click(pay.findViewById(R.id.tv_go_pay));
        assertEquals(1, server.count("ALI_PAY_GETSIGN"));
        assertEquals("授权失败", toast());
        assertEquals(0, server.count("Ali_PAY_PREORDER2"));
        assertTrue(popup().isShowing());

        // Alipay grants the authorisation: its code reaches the listeners as PayUtils hands it on.
        PayListenerUtils.getInstance(box).addSuccess("auth-code-1");
        settle();
        // Only the value of the bind request's first parameter is checked, not its name.
        assertEquals("auth-code-1", server.last("ALI_PAY_BIND").params.entrySet().iterator().next().getValue().getAsString());
        assertEquals("绑定成功", toast());
        assertEquals("1", SpUtils.decodeString("ZFB_STATUS"));

        click(pay.findViewById(R.id.ll_wx));
        click(pay.findViewById(R.id.tv_go_pay));
        // The WeChat preorder is still sent for 638.0 even though WeChat is not installed.
        assertEquals("638.0", param(server.last("WECHAT_PAY_PREORDER2"), "price"));
        assertEquals("微信应用未安装!", toast());

        weChatAnswers(0);
        // The WeChat success answer confirms the WeChat order and does not bind Alipay again; no
        // draw follows.
        assertEquals(1, server.count("ALI_PAY_BIND"));
        assertEquals("MSS202506010001", param(server.last("WECHAT_PAY_RECHARGE"), "outTradeNo"));
        assertEquals(0, server.count("DRAW_ALL"));
    }

    @Test
    public void paidShortfallDrawsOntoTheScratchCard() {
        user().addProperty("balance", "10");
        SpUtils.encode("IS_OFF", true);
        LuckDrawActivity box = openBox("B101");
        click(box.findViewById(R.id.iv_rush_three));
        View pay = popup().getContentView();
        click(pay.findViewById(R.id.ll_zfb));
        // The payment goes through: the backend credits it and its confirmation answers paid.
        user().addProperty("balance", "117");
        // The balance is raised to 117 before paying, so the draw after confirmation spends it
        // all. 117 - 10 = 107.0, the preorder's price.
        server.set("Ali_PAY_RECHARGE", new JsonPrimitive("success"));
        click(pay.findViewById(R.id.tv_go_pay));

        assertEquals("107.0", param(server.last("Ali_PAY_PREORDER2"), "price"));
        assertEquals("B101", param(server.last("DRAW_THREE"), "id"));
        View card = popup().getContentView();
        // The draw opens the scratch card at card 1 of 3, with the next button visible.
        assertEquals("请刮开(1/3)", ((TextView) card.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("0", user().get("balance").getAsString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_next).getVisibility());

    }
}
