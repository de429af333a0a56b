/*
 * Declares the app's Retrofit endpoints, so each method is only a signature and annotations and
 * Retrofit supplies the implementation at runtime. Every method posts its one RequestBody to the
 * same relative path "api/", resolved against the base URL of whichever Retrofit instance creates
 * the service. The server can therefore tell calls apart only by what the caller puts in the body.
 * Each reply is parsed into BaseResponse with a per-method type argument and delivered through an
 * RxJava Observable, which sends nothing until something subscribes.
 */
package com.pellania.mss.api;

import com.pellania.mss.base.BaseResponse;
import com.pellania.mss.bean.AddressBean;
import com.pellania.mss.bean.AddressCompleteBean;
import com.pellania.mss.bean.AlreadyingBean;
import com.pellania.mss.bean.AppliedBean;
import com.pellania.mss.bean.AuditBean;
import com.pellania.mss.bean.BallGradeBean;
import com.pellania.mss.bean.BallLevelBean;
import com.pellania.mss.bean.BallNumBean;
import com.pellania.mss.bean.BannerBean;
import com.pellania.mss.bean.BindPhBean;
import com.pellania.mss.bean.BlackListBean;
import com.pellania.mss.bean.BoxBean;
import com.pellania.mss.bean.CollectionListBean;
import com.pellania.mss.bean.ConsumBean;
import com.pellania.mss.bean.ConsumTypeBean;
import com.pellania.mss.bean.CryBallDrawBean;
import com.pellania.mss.bean.CrystalBallBean;
import com.pellania.mss.bean.CrystalBallDrawBean;
import com.pellania.mss.bean.DetailBondsBean;
import com.pellania.mss.bean.DmNoticeBean;
import com.pellania.mss.bean.EndingBean;
import com.pellania.mss.bean.GoodsInfoBean;
import com.pellania.mss.bean.HdBean;
import com.pellania.mss.bean.HistoryRecordListBean;
import com.pellania.mss.bean.LoginBean;
import com.pellania.mss.bean.LogisticsBean;
import com.pellania.mss.bean.LotteryBean;
import com.pellania.mss.bean.LotteryDetailBean;
import com.pellania.mss.bean.LotteryDetailsBean;
import com.pellania.mss.bean.LotteryDrawBean;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.bean.MessageBean;
import com.pellania.mss.bean.MovableBean;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.MyRecordListBean;
import com.pellania.mss.bean.MyShootBean;
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.bean.OfferListBean;
import com.pellania.mss.bean.OssBean;
import com.pellania.mss.bean.PageLookBean;
import com.pellania.mss.bean.PhbGzBean;
import com.pellania.mss.bean.PhbInfoBean;
import com.pellania.mss.bean.PostAgeBen;
import com.pellania.mss.bean.QueryDrawBean;
import com.pellania.mss.bean.RechargeTokenBean;
import com.pellania.mss.bean.RecodeBean;
import com.pellania.mss.bean.RefugeeBean;
import com.pellania.mss.bean.ReleaseAutCountBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.SelectRewordBean;
import com.pellania.mss.bean.SellBean;
import com.pellania.mss.bean.ShipBean;
import com.pellania.mss.bean.TabListBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.bean.UpDateAppBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.bean.UserEidtBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用于封装所有网络的请求
 */

public interface ApiService {
    /**
     * Retrofit sends a RequestBody parameter as given, with its own media type, and no converter
     * touches it. Building the body, including whatever tells the server which operation is
     * wanted, is entirely the caller's job; the method name never reaches the server.
     */
    @POST("api/")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody requestBody);

    /**
     * String as the type argument makes this an action-style call whose data part is read as text;
     * changing the type argument changes how every reply to this call is parsed.
     */
    @POST("api/")
    Observable<BaseResponse<String>> verCode(@Body RequestBody requestBody);

    /**
     * Shares LoginBean with login, idaasLogin and wxLogin, so any field change in LoginBean alters
     * how all four login replies are parsed.
     */
    @POST("api/")
    Observable<BaseResponse<LoginBean>> userLogin(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> userForgetPwd(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> selectBuyer(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<PhbInfoBean>> phbInfo(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<GoodsInfoBean>> goodsInfo(@Body RequestBody requestBody);

    /**
     * The method carries the same name as the bean class it returns, which Java allows because
     * methods and types live in separate namespaces.
     */
    @POST("api/")
    Observable<BaseResponse<HdBean>> HdBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<TabListBean>> tabList(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> bindDevice(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<SellBean>> getSell(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<PageLookBean>> pageLookBean(@Body RequestBody requestBody);

    /**
     * The reply is parsed as LotteryBean, not BoxBean; changedBox is the call typed with BoxBean,
     * so pick the method by its declared type rather than its name.
     */
    @POST("api/")
    Observable<BaseResponse<LotteryBean>> getBoxBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> subLottery(@Body RequestBody requestBody);

    /**
     * Typed the same as lotteryDetailBean, so LotteryDetailBean has to fit the replies of both
     * calls.
     */
    @POST("api/")
    Observable<BaseResponse<LotteryDetailBean>> changeBoxBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<UserBean>> userBean(@Body RequestBody requestBody);

    /**
     * Only this call reads its reply into BoxBean.
     */
    @POST("api/")
    Observable<BaseResponse<BoxBean>> changedBox(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<UserEidtBean>> userEditBean(@Body RequestBody requestBody);

    /**
     * PostAgeBen is the imported bean name exactly as spelled. It must keep matching the class in
     * com.pellania.mss.bean.
     */
    @POST("api/")
    Observable<BaseResponse<PostAgeBen>> postAgeBean(@Body RequestBody requestBody);

    /**
     * Reads the list reply into AddressBean, while addAddress below returns only a String data
     * part.
     */
    @POST("api/")
    Observable<BaseResponse<AddressBean>> getAddressList(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> addAddress(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> bindId(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<LotteryDetailsBean>> lotteryDetailsBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<RecodeBean>> recodeBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<LotteryDetailBean>> lotteryDetailBean(@Body RequestBody requestBody);

    /**
     * AddressCompleteBean is used by this call alone, so changes to it affect only this reply.
     */
    @POST("api/")
    Observable<BaseResponse<AddressCompleteBean>> completeAddress(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<LotteryDrawBean>> lotteryDrawBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> userPhoneSendmesgNotoken(@Body RequestBody requestBody);

    /**
     * RuleBean is shared with getAgree, so both replies must keep a shape that class can hold.
     */
    @POST("api/")
    Observable<BaseResponse<RuleBean>> ruleBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<QueryDrawBean>> queryDrawBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<LogisticsBean>> logisticsBean(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<LoginBean>> idaasLogin(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> settingHead(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> editNick(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> bindWx(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> settingPass(@Body RequestBody requestBody);

    /**
     * The returned OssBean is the only structured reply among the account and payment calls around
     * it.
     */
    @POST("api/")
    Observable<BaseResponse<OssBean>> ossSts(@Body RequestBody requestBody);

    /**
     * WxOrderBean is also the reply type of wxTokenOrder, so both WeChat order calls are parsed
     * identically.
     */
    @POST("api/")
    Observable<BaseResponse<WxOrderBean>> wxOrder(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> zfbWith(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> bindZfb(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> unBindZfb(@Body RequestBody requestBody);

    /**
     * ZfbOrderBean is shared with zfbTokenOrder in the same way as the WeChat pair.
     */
    @POST("api/")
    Observable<BaseResponse<ZfbOrderBean>> zfbOrder(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> addColl(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> cancelColl(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<CollectionListBean>> getCollList(@Body RequestBody requestBody);

    /**
     * Both payment lookups here return a String data part; any structure in the result is left for
     * the caller to read from that text.
     */
    @POST("api/")
    Observable<BaseResponse<String>> wxSearch(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> zfbSearch(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> allPriceBuy(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<String>> getCode(@Body RequestBody requestBody);


    /**
     * Parameters from here on are named body rather than requestBody; Retrofit ignores parameter
     * names, so the request is the same either way.
     */
    @POST("api/")
    Observable<BaseResponse<LoginBean>> wxLogin(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> sendWxSms(@Body RequestBody body);

    /**
     * Unlike sendWxSms just above, this reply carries structured data in BindPhBean.
     */
    @POST("api/")
    Observable<BaseResponse<BindPhBean>> bindWxPhone(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<ConsumBean>> consumList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<TransactionBean>> transactionList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<HistoryRecordListBean>> historyRecordList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<MyRecordListBean>> myRecordList(@Body RequestBody requestBody);

    @POST("api/")
    Observable<BaseResponse<MyPriceBean>> myPrice(@Body RequestBody requestBody);

    /**
     * Calling pageEnter or pageLeave by itself sends nothing; a request goes out once for each
     * subscription, so subscribing twice posts twice and not subscribing posts nothing.
     */
    @POST("api/")
    Observable<BaseResponse<String>> pageEnter(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> pageLeave(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<AuditBean>> audit(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<BannerBean>> luckBanner(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<SelectRewordBean>> selectRewordList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<NotShipBean>> rewordList(@Body RequestBody body);

    /**
     * ConsumTypeBean is the reply type of this call alone, separate from the ConsumBean list
     * returned by consumList.
     */
    @POST("api/")
    Observable<BaseResponse<ConsumTypeBean>> tradeType(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> cancelOrder(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<EndingBean>> endShoot(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> applyDeliver(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<ShipBean>> shipList(@Body RequestBody body);

    /**
     * Same RuleBean type as ruleBean, so both share one parsed shape.
     */
    @POST("api/")
    Observable<BaseResponse<RuleBean>> getAgree(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<MyShootBean>> myShoot(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<AlreadyingBean>> aleadyShoot(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<MovableBean>> movableList(@Body RequestBody body);

    /**
     * The three trade actions here return a String data part and differ only in the body the
     * caller builds.
     */
    @POST("api/")
    Observable<BaseResponse<String>> stopTra(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> cancelTra(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> deleteTra(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> bagNum(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<LuckDrawBean>> luckDrawList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> withDrawal(@Body RequestBody body);

    /**
     * Returns CryBallDrawBean, a different type from crystalBallDraw's CrystalBallDrawBean further
     * down.
     */
    @POST("api/")
    Observable<BaseResponse<CryBallDrawBean>> drawCryBall(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> cancelBlack(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> addBlack(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<CrystalBallBean>> crystalBall(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<AppliedBean>> appliedList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> tokenCode(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> offer(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<PhbGzBean>> phbGz(@Body RequestBody body);

    /**
     * Kept apart from drawCryBall by its reply type; the request differs only through the body.
     */
    @POST("api/")
    Observable<BaseResponse<CrystalBallDrawBean>> crystalBallDraw(@Body RequestBody body);

    /**
     * The method name starts with a capital letter, which Java permits; Retrofit looks only at the
     * annotations, parameter and return type.
     */
    @POST("api/")
    Observable<BaseResponse<OfferListBean>> OfferList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> lock(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<BallNumBean>> ballNumList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<BallLevelBean>> ballRewordList(@Body RequestBody body);

    /**
     * BlackListBean is read only here; addBlack and cancelBlack return a String data part.
     */
    @POST("api/")
    Observable<BaseResponse<BlackListBean>> blackList(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<MessageBean>> getMessage(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> releaseAuc(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<UpDateAppBean>> upDateApp(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> cancelAuc(@Body RequestBody body);

    /**
     * ReleaseAutCountBean is the imported name as spelled and must keep matching the class in
     * com.pellania.mss.bean.
     */
    @POST("api/")
    Observable<BaseResponse<ReleaseAutCountBean>> releaseAucCount(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<BallGradeBean>> ballGradeBean(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> getAliSign(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<DmNoticeBean>> dmNoticeBean(@Body RequestBody body);

    /**
     * The count comes back as a boxed Integer because a generic type argument cannot be the
     * primitive int; a caller that unboxes it has to handle null.
     */
    @POST("api/")
    Observable<BaseResponse<Integer>> isHaveUnread(@Body RequestBody body);

    @POST("api/")
    Observable<BaseResponse<String>> readAll(@Body RequestBody body);

    // 模神劵明细 (USER_DAIBI_RECORD)
    @POST("api/")
    Observable<BaseResponse<DetailBondsBean>> tokenList(@Body RequestBody body);

    // 矿难名单 (QUERYAPP_REFUGEE_LIST)
    @POST("api/")
    Observable<BaseResponse<RefugeeBean>> refugeeList(@Body RequestBody body);

    // 模神劵套餐 (CONFIG_DAIBI_APPSELECT)
    @POST("api/")
    Observable<BaseResponse<RechargeTokenBean>> rechargeTokenList(@Body RequestBody body);

    // 模神劵微信下单 / 支付宝下单
    @POST("api/")
    Observable<BaseResponse<WxOrderBean>> wxTokenOrder(@Body RequestBody body);

    /**
     * Shares ZfbOrderBean with zfbOrder, so a field change there alters both Alipay order replies.
     */
    @POST("api/")
    Observable<BaseResponse<ZfbOrderBean>> zfbTokenOrder(@Body RequestBody body);

    // 模神劵微信 / 支付宝支付结果
    @POST("api/")
    Observable<BaseResponse<String>> wxTokenSearch(@Body RequestBody body);

    /**
     * Same String data type as zfbSearch, so the caller reads both Alipay result replies the same
     * way.
     */
    @POST("api/")
    Observable<BaseResponse<String>> zfbTokenSearch(@Body RequestBody body);

    // 余额购买模神劵 (USER_DAIBI_RECHARGE_BALANCE)
    @POST("api/")
    Observable<BaseResponse<String>> balanceToken(@Body RequestBody body);
}
