/*
 * Runs the prize-draw screen for one item, identified by the id extra and replaced whenever the
 * user switches box or taps a danmu entry. initView fires the first view-model requests and builds
 * every popup, initData registers one observer per stream, and setData turns a LotteryDetailBean
 * into buttons, prices, pagers and adapters. refreshData clears the shared lists and re-requests
 * everything for the current id, and most actions end by calling it. calPay either opens payPop
 * for an external payment or asks to spend the balance, and the draw observer splits the results
 * across the scratch and result popups. EventBus strings reach onGetMessage, which opens the ball
 * or target popups and feeds dmDrawList, which startAni and onAnimationEnd scroll across the danmu
 * rows.
 */
package com.pellania.mss.view.lottery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.MainActivity;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BoxBean;
import com.pellania.mss.bean.DataBean;
import com.pellania.mss.bean.DmNoticeBean;
import com.pellania.mss.bean.LotteryBean;
import com.pellania.mss.bean.LotteryDetailBean;
import com.pellania.mss.bean.LotteryDetailsBean;
import com.pellania.mss.bean.LotteryDrawBean;
import com.pellania.mss.bean.MqttBean;
import com.pellania.mss.bean.PageLookBean;
import com.pellania.mss.bean.QueryDrawBean;
import com.pellania.mss.bean.RecodeBean;
import com.pellania.mss.bean.RuleBean;
import com.pellania.mss.bean.UserBean;
import com.pellania.mss.bean.WxOrderBean;
import com.pellania.mss.bean.ZfbOrderBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.custom.MultipleTypesAdapter;
import com.pellania.mss.custom.MySwitch;
import com.pellania.mss.custom.VideoHolder;
import com.pellania.mss.databinding.ActivityLuckdrawBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.utils.WxShareUtils;
import com.pellania.mss.view.fragment.adapter.TargetAdapter;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.lottery.adapter.BoxAdapter;
import com.pellania.mss.view.lottery.adapter.GeneratdeAdapter;
import com.pellania.mss.view.lottery.adapter.GlanceAdapter;
import com.pellania.mss.view.lottery.adapter.LotteryAdapter;
import com.pellania.mss.view.lottery.adapter.LuckPAdapter;
import com.pellania.mss.view.lottery.adapter.LuckResultAdapter;
import com.pellania.mss.view.lottery.adapter.LuckResultOrdAdapter;
import com.pellania.mss.view.lottery.adapter.LucksPAdapter;
import com.pellania.mss.view.lottery.adapter.RecodeAdapter;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.viewmodel.LuckDrawDetailViewModel;
import com.clock.scratch.ScratchView;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.listener.OnPageChangeListener;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawBinding> implements View.OnClickListener, PayResultListener, Animation.AnimationListener {
    private LotteryAdapter lotteryAdapter;
    private RecodeAdapter recodeAdapter;
    private GlanceAdapter glanceAdapter;
    private EasyPopup payPop;
    private EasyPopup sharePop;
    private EasyPopup rulePop;
    private EasyPopup luckResultPop;
    private EasyPopup scratchPop;
    private EasyPopup targetPop;
    private EasyPopup ballPop;
    private EasyPopup pPop;
    private EasyPopup boxPop;
    private LuckPAdapter luckPAdapter;
    private LucksPAdapter lucksPAdapter;
    private TargetAdapter targetAdapter;
    /**
     * setData, box selection, the previous/next box answer and danmu taps all replace this id, and
     * every later request and share reads it.
     */
    private String id;//藏品id
    private LuckDrawDetailViewModel detailViewModel;
    private RoundedImageView ri;
    private ImageView ivSelectYe, ivHeadLevel, ivFootPre, ivFootLevel, ivHeadPre, ivFootPre2, ivFootLevel2;
    private RoundedImageView rvHeadImg, rvFootImg, rvFootImg2;
    private TextView tvZh, tvPrice1, tvUnitPrice, tvNumPur, tvNeedPay, tvYe, tvRule, tvNext, tvNum, tvStr;
    private TextView tvSur, tvTotal, tvPrice, tvProName;
    private TextView tvPrizeName, tvProbability, tvSingleName;
    private ScratchView scratchView;
    private ImageView ivLevel, ivBallType, ivTitle, ivSingleLevel, ivLevel1;
    private RecyclerView rvResult, rvResult2, rvPic;
    private StandardGSYVideoPlayer player;//视频播放
    private LinearLayout llYe, luckValue, llFoot;
    private RelativeLayout rlHeader, rlFoot2, rlFoot, rlSingle, rlMany, rlManySingle;
    /**
     * Prize rows for the current item: setData refills them from the draw response, the
     * getLucksDrawBean observer updates counts and probabilities in place by matching tnid, and
     * item clicks read them by position.
     */
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> lotteryBeanList = new ArrayList<>();
    private List<DataBean> bannerList = new ArrayList<>();
    /**
     * Every result of the last draw, in server order; the scratch card steps through it with
     * position.
     */
    private List<LotteryDrawBean.DrawDTO> drawDTOList = new ArrayList<>();
    /**
     * The draw observer puts results whose goodsLevelSort is 3 to 6 here; the result adapters hold
     * this list and the next one by reference, so they are cleared and refilled rather than
     * replaced.
     */
    private List<LotteryDrawBean.DrawDTO> luckResultList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> luckResultOrdList = new ArrayList<>();
    /**
     * Notice texts, shown only when no draw entries are available, or after all of them have
     * scrolled past.
     */
    private List<DmNoticeBean.DataDTO> dmNoticeList = new ArrayList<>();
    /**
     * Entries for the danmu rows, filled from the query-draw answer and from EventBus messages;
     * count indexes into it.
     */
    private List<QueryDrawBean.DataDTO> dmDrawList = new ArrayList<>();
    /**
     * Set once the query-draw answer has arrived, so the notice observer knows whether notices
     * should start now or wait.
     */
    private boolean drawLoaded;
    private List<MqttBean.GoalAwardEnumListData> goalwardList = new ArrayList<>();
    /**
     * Box rows accumulate across load-more pages; refresh and popup dismissal clear the list
     * before the first page is asked for again.
     */
    private List<BoxBean.DataDTO> boxList = new ArrayList<>();
    /**
     * Copy of the prize rows used by the probability strip when ruleType is not 2; the
     * getLucksDrawBean observer writes P values into it.
     */
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> queryInfoListDTOList = new ArrayList<>();
    private LuckResultAdapter luckResultAdapter;
    private LuckResultOrdAdapter luckResultOrdAdapter;
    private GeneratdeAdapter generatdeAdapter;
    /**
     * need is the decimal string sent with an order request: the total price, less the balance
     * when the balance row is ticked.
     */
    private String need, des, cover;
    /**
     * Trade number from the last order answer; toSearch queries it after the payment callback.
     */
    private String orderId;
    private CommonDialog commonDialog;
    private SmartRefreshLayout refreshLayout;
    private LotteryDetailBean lotteryDetailBean;

    /**
     * Index into drawDTOList of the card now on the scratch popup.
     */
    private int position = 0;
    /**
     * One-based number printed on the next card's label; it runs one ahead of position after the
     * first card is shown.
     */
    private int numPos = 1;
    /**
     * Remaining prizes, prizeNum minus drawSum, set by setData when ruleType is not 2; the
     * rush-all button draws this many.
     */
    private int sum = 0;

    /**
     * Picks unitPrice (0) or obNum (any other value) for every price shown and charged.
     */
    private int unitPriceType = 0;//0余额支付1晶石
    private double unitPrice;
    private String balance;
    private String manual;
    private String obNum;


    /**
     * tvGoPay refuses to continue while this is neither 1 nor 2, and toSearch picks the order
     * query by it.
     */
    private int payType = 0;//支付方式，0为未选择,1为微信，2为支付宝
    private int drawNum = 0;
    /**
     * Draw type code 1 to 4 chosen by the rush button; it is sent again with the draw request once
     * an external payment has been checked.
     */
    private int drawType;
    /**
     * 1 when a payment started from tvGoPay, 0 after the share button; the pay callbacks only
     * query the order when it is 1.
     */
    private int wxType;
    private String sfdy;//是否订阅
    /**
     * Index of the next dmDrawList entry to show; it may run one past the list end to mark that
     * the draw entries are done and notices take over.
     */
    private int count = 0;
    private int forCount = 0;
    private ImageView ivImg;
    private TextView tvIntroduce;
    private long bookTime;

    /**
     * Index of the next notice; onAnimationEnd wraps it to 0 once every notice has been shown.
     */
    private int noticeCount = 0;


    private BoxAdapter boxAdapter;
    private String initBoxId;
    /**
     * True when the item is one box of a series; the change-box button and box popup only act
     * then.
     */
    private boolean box;
    /**
     * Any value other than 0 switches setData to the pre-sale layout with a subscribe button and
     * no rush bar.
     */
    private int from;
    /**
     * Luck value granted per draw; the result popup shows it multiplied by the number of results,
     * and hides it when 0.
     */
    private int mcjlobs;
    private RoundedImageView ivHeadPic;
    private RoundedImageView ivSinglePic;
    private String crystalId;

    private boolean isColl;//是否收藏


    /**
     * 1 for rush-all, whose results skip the level split and all go to luckResultOrdList.
     */
    private int isAll = 0;
    /**
     * Carries the delayed scratch-card step; onDestroy removes everything still queued.
     */
    Handler handler = new Handler();

    /**
     * Running countdowns; setData cancels them before starting a new one and onDestroy cancels the
     * rest.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();
    /**
     * 1 when a target reward arrived while the result popup was open; that popup's dismiss
     * listener then shows targetPop.
     */
    private int isShowTarget;
    private int isShowPop = 1;
    /**
     * Start and end of the countdown window: bookingTime plus 30 days and plus 60 days.
     */
    private Date theTime;
    private Date sixTime;
    /**
     * 1 while a payment callback is expected to finish binding the Zfb account rather than paying
     * an order.
     */
    private int bindType = 0;
    /**
     * Load-more token for the box list; empty asks for the first page.
     */
    private String nextToken = "";
    /**
     * Page tokens for server-paged records: entry k is the token for page k, and entry 0 is always
     * the empty first-page token after refreshData.
     */
    private List<String> nextList = new ArrayList<>();
    private String wxNextToken = "";
    /**
     * Set by refreshData so setData does not add a second empty token to nextList.
     */
    private boolean isRefresh;
    private List<RecodeBean.DrawListDTO> wxRecodeList = new ArrayList<>();
    private List<RecodeBean.DrawListDTO> recodeList = new ArrayList<>();
    private TextView tvLuckNumber;
    /**
     * Zero-based record page shown now, used both for local paging and as an index into nextList.
     */
    private int nextIndex = 0;
    private String boxSort;
    private boolean isShowNext;
    /**
     * Rule type from setData; 2 selects server-paged records of 100 rows, the three fixed rush
     * buttons and LucksPAdapter.
     */
    private int ruleType;
    /**
     * Rows per record page: 100 when ruleType is 2, 200 otherwise, and 0 until setData runs.
     */
    private int pagerCount;


    /**
     * Reads the extras, starts the first requests and builds every popup before wiring listeners,
     * because later handlers and observers dereference the popup views (tvNumPur, scratchView,
     * luckResultPop and others). The rush buttons receive two listeners; the OnSingleClickListener
     * set last replaces the plain one, since a view keeps a single click listener.
     */
    @Override
    protected void initView() {
        detailViewModel = ViewModelProviders.of(this).get(LuckDrawDetailViewModel.class);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        manual = getIntent().getStringExtra("manual");
        showLoading();
        // The getLuckDrawBean answer drives setData; the other requests fill the balance, the
        // danmu lists, the viewer count and the rule text.
        detailViewModel.getLuckDrawBean(id, manual);
        detailViewModel.getUserBean("");
        detailViewModel.getQueryDrawBean("");
        detailViewModel.getDmNoticeBean("");
        // When the enter-page call answers, its observer asks for the look-page data that fills
        // the viewer count and avatars.
        detailViewModel.getEnterPage(id);
        detailViewModel.getRuleBean("");
        lotteryAdapter = new LotteryAdapter(R.layout.item_luck_new, new ArrayList<>());

        recodeAdapter = new RecodeAdapter(R.layout.item_lottery_recode, new ArrayList<>());
        // The empty view shows whenever a record page has no rows.
        recodeAdapter.setEmptyView(getEmptyView());

        viewBinding.rvLottery.setAdapter(lotteryAdapter);
        viewBinding.rvRecord.setAdapter(recodeAdapter);

        initPayPop();
        initScratchPop();
        initLuckResultPop();
        initRulePop();
        initSharePop();
        initBallPop();
        initTargetPop();
        initBoxPop();

        viewBinding.ivRushOne.setOnClickListener(this);
        viewBinding.ivRushThree.setOnClickListener(this);
        viewBinding.ivRushTen.setOnClickListener(this);
        viewBinding.ivRushAll.setOnClickListener(this);
        viewBinding.tvRecord.setOnClickListener(this);
        viewBinding.flRefresh.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.tvGlance.setOnClickListener(this);
        viewBinding.flColl.setOnClickListener(this);
        viewBinding.flBless.setOnClickListener(this);
        viewBinding.flShare.setOnClickListener(this);
        viewBinding.flQus.setOnClickListener(this);
        viewBinding.danmu.llS1.setOnClickListener(this);
        viewBinding.danmu.llS2.setOnClickListener(this);
        viewBinding.llSub.setOnClickListener(this);
        viewBinding.tvChangeBox.setOnClickListener(this);
        viewBinding.ivPrevious.setOnClickListener(this);
        viewBinding.ivNext.setOnClickListener(this);
        viewBinding.ivLeftBox.setOnClickListener(this);
        viewBinding.ivRightBox.setOnClickListener(this);

        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // Payment results reach onPaySuccess, onPayError and onPayCancel through this
        // registration, removed again in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);
        // Opens the prize detail popup for the tapped row; the size check skips clicks that land
        // while refreshData has emptied the list.
        lotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (lotteryBeanList.size() > 0) {
                LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO goodsDetailBean = lotteryBeanList.get(position);
                LuckProDetailPop.showPop(LuckDrawActivity.this, viewBinding.rlContent, goodsDetailBean.getGoodsId(), goodsDetailBean.getGoodsName(), goodsDetailBean.getGoodsUrl(), goodsDetailBean.getPictureUrl());
            }
        });

        // A dismissed target popup is rebuilt so the next reward starts from fresh views;
        // initTargetPop installs the same listener on the new instance.
        targetPop.setOnDismissListener(() -> {
            isShowTarget = 0;
            initTargetPop();
        });

        viewBinding.ivRushOne.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isAll 0 keeps the level split in the result popup; the second calPay argument is
                // the draw type code (1, 2, 3 or 4) sent with the draw request.
                isAll = 0;
                drawNum = 1;
                calPay(1, 1);
            }
        });
        viewBinding.ivRushThree.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isAll = 0;
                drawNum = 3;
                calPay(3, 2);
            }
        });
        viewBinding.ivRushTen.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isAll = 0;
                drawNum = 10;
                calPay(10, 3);
            }
        });
        viewBinding.ivRushAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isAll = 1;
                // Draws every remaining prize, for example prizeNum 50 and drawSum 38 give sum 12,
                // and calPay is told type 4 so the dialog asks to take all.
                drawNum = sum;
                calPay(sum, 4);
            }
        });

    }


    /**
     * Registers one observer per view-model stream. Each runs on the main thread, and most end
     * with hideLoading to balance the showLoading that preceded their request, whether or not the
     * answer was null.
     */
    @Override
    protected void initData() {
        detailViewModel.getBoxBean().observe(this, new Observer<BoxBean>() {
            @Override
            public void onChanged(BoxBean boxBean) {
                if (boxBean != null) {
                    // Appends the new page to what is already loaded and points the adapter at the
                    // whole list; the adapter is also told which box is current.
                    boxList.addAll(boxBean.getData());
                    boxAdapter.setList(boxList);
                    boxAdapter.getinitId(id);
                    nextToken = boxBean.getNextToken();
                    // An empty token marks the last page; the no-more-data footer is only shown
                    // when at least one box was loaded.
                    if (StringUtils.isEmpty(nextToken)) {
                        if (boxList.size() > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                // Both finish calls run for every answer, so the refresh and load-more spinners
                // stop even when the answer is null.
                refreshLayout.finishRefresh().finishLoadMore();
                hideLoading();
            }
        });
        // The previous/next box arrows answer with the neighbouring box, which is then loaded.
        detailViewModel.getChangeBoxBean().observe(this, new Observer<LotteryDetailBean>() {
            @Override
            public void onChanged(LotteryDetailBean changeBoxBean) {
                if (changeBoxBean != null) {
                    // Adopts the neighbouring box's id and reloads the page for it with manual
                    // "1".
                    id = changeBoxBean.getId();
                    refreshData("1");
                }
                hideLoading();
            }
        });
        detailViewModel.getLuckDrawBean().observe(this, new Observer<LotteryDetailBean>() {
            @Override
            public void onChanged(LotteryDetailBean drawDetailBean) {
                if (drawDetailBean != null) {
                    setData(drawDetailBean);
                }
                hideLoading();
            }
        });
        detailViewModel.getLotteryBean().observe(this, new Observer<LotteryBean>() {
            @Override
            public void onChanged(LotteryBean lotteryBean) {
                if (lotteryBean != null) {
                    // lucksPAdapter only exists after setData ran for a ruleType 2 item, so
                    // answers arriving earlier or for other rule types are dropped.
                    if (lucksPAdapter != null) {
                        lucksPAdapter.setList(lotteryBean.getDataList());
                    }
                }
                hideLoading();

            }
        });

        detailViewModel.getRecodeBean().observe(this, new Observer<RecodeBean>() {
            @Override
            public void onChanged(RecodeBean recodeBean) {
                if (recodeBean != null) {
                    // The whole record list arrives at once and is paged locally by prePager and
                    // nexPager.
                    recodeList.clear();
                    recodeList.addAll(recodeBean.getDrawList());
                    // The counter shows how many rows are reachable against the total, capped at
                    // 200, for example 350 records give "200/350" and 120 give "120/120".
                    int min = Math.min(recodeList.size(), 200);
                    viewBinding.tvNumber.setText(min + "/" + recodeList.size());
                    // A list that fits on one page is shown whole and hides the pager; a longer
                    // one shows its first pagerCount rows, and the page bar appears only if the
                    // record list is the visible tab.
                    if (recodeList.size() <= pagerCount) {
                        recodeAdapter.setList(recodeList);
                        isShowNext = false;
                    } else {
                        recodeAdapter.setList(recodeList.subList(0, pagerCount));
                        isShowNext = true;
                        if (viewBinding.rvRecord.getVisibility() == View.VISIBLE) {
                            viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.rlPageNum.setVisibility(View.GONE);
                        }
                    }
                }
                hideLoading();

            }
        });
        // isColl was already flipped in onClick; this only confirms with a toast and switches the
        // icon.
        detailViewModel.getAddColl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    NewToastUtils.show(getString(R.string.coll_success));
                    viewBinding.ivColl.setBackgroundResource(R.mipmap.coll_enter);
                }
                hideLoading();

            }
        });
        detailViewModel.putCancelColl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    NewToastUtils.show(getString(R.string.cancel_success));
                    viewBinding.ivColl.setBackgroundResource(R.mipmap.coll);
                }
                hideLoading();

            }
        });
        // Builds the result popups from a draw answer. The lists are split by level, arranged into
        // header, grid and footer views, and then either the scratch popup or the result popup is
        // opened.
        detailViewModel.getLotteryDrawBean().observe(this, new Observer<LotteryDrawBean>() {
            @Override
            public void onChanged(LotteryDrawBean lotteryDrawBean) {
                if (lotteryDrawBean != null) {
                    // The confirm dialog from calPay is still open when the result arrives, so it
                    // is closed here.
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                    // The three lists are cleared in place because the result adapters hold them
                    // by reference.
                    drawDTOList.clear();
                    luckResultList.clear();
                    luckResultOrdList.clear();
                    drawDTOList.addAll(lotteryDrawBean.getDraw());
                    // Rebuilding the result popup restores header and footer views that an earlier
                    // result may have hidden, and gives fresh adapters bound to the same two
                    // lists.
                    initLuckResultPop();
                    // Luck value is mcjlobs times the number of results, for example 5 per draw
                    // over 3 draws shows 15.
                    if (mcjlobs == 0) {
                        luckValue.setVisibility(View.GONE);
                    } else {
                        luckValue.setVisibility(View.VISIBLE);
                        tvLuckNumber.setText(String.format(getString(R.string.co_acquisition), "" + mcjlobs * drawDTOList.size()));
                    }

                    if (drawDTOList.size() >= 1) {
                        if (isAll == 0) {
                            for (int i = 0; i < drawDTOList.size(); i++) {
                                // Levels 3 to 6 inclusive go to the upper section and every other
                                // level goes to the lower section.
                                if (drawDTOList.get(i).getGoodsLevelSort() <= 6 && drawDTOList.get(i).getGoodsLevelSort() >= 3) {
                                    luckResultList.add(drawDTOList.get(i));
                                } else {
                                    luckResultOrdList.add(drawDTOList.get(i));
                                }
                            }
                            // The upper section shows pairs in its grid, so an odd count moves the
                            // first item into the header: 3 items put one in the header and two in
                            // the grid, 4 items hide the header, and a single item fills the
                            // header and hides the grid.
                            if (luckResultList.size() > 0) {
                                if (luckResultList.size() >= 2) {
                                    if (luckResultList.size() % 2 != 0) {
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvHeadImg, luckResultList.get(0).getGoodsPicture(), "300", "300");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivHeadLevel, luckResultList.get(0).getPictureUrl(), "102", "102");
                                        if (luckResultList.get(0).getGoodsStatus().equals("0")) {
                                            ivHeadPre.setVisibility(View.GONE);
                                        } else {
                                            ivHeadPre.setVisibility(View.VISIBLE);
                                        }
                                        // Removing the header item leaves an even number for the
                                        // grid.
                                        luckResultList.remove(0);
                                    } else {
                                        rlHeader.setVisibility(View.GONE);
                                    }
                                    luckResultAdapter.setList(luckResultList);
                                } else {
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvHeadImg, luckResultList.get(0).getGoodsPicture(), "300", "300");
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivHeadLevel, luckResultList.get(0).getPictureUrl(), "102", "102");
                                    if (luckResultList.get(0).getGoodsStatus().equals("0")) {
                                        ivHeadPre.setVisibility(View.GONE);
                                    } else {
                                        ivHeadPre.setVisibility(View.VISIBLE);
                                    }
                                    luckResultList.remove(0);
                                    rvResult.setVisibility(View.GONE);
                                }

                            } else {
                                rlHeader.setVisibility(View.GONE);
                                rvResult.setVisibility(View.GONE);
                            }

                            // The lower grid has rows of three; a remainder of one or two goes to
                            // the footer views. For example 7 items show the last one in rlFoot
                            // and 6 in the grid, 8 items show the last two in rlFoot and rlFoot2,
                            // and 9 items hide the footer.
                            if (luckResultOrdList.size() > 0) {
                                if (luckResultOrdList.size() >= 3) {
                                    if (luckResultOrdList.size() % 3 != 0) {
                                        if (luckResultOrdList.size() % 3 == 1) {
                                            rlFoot2.setVisibility(View.GONE);
                                            // Footer items with level 3 to 6 get the
                                            // bg_reword_luck frame and the rest get bg_recode_ord.
                                            int goodsLevelSort = luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsLevelSort();
                                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                            if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                                ivFootPre.setVisibility(View.GONE);
                                            } else {
                                                ivFootPre.setVisibility(View.VISIBLE);
                                            }
                                            if (goodsLevelSort >= 3 && goodsLevelSort <= 6) {
                                                rvFootImg.setBackgroundResource(R.drawable.bg_reword_luck);
                                            } else {
                                                rvFootImg.setBackgroundResource(R.drawable.bg_recode_ord);
                                            }
                                            // Dropping the footer item leaves a multiple of three
                                            // for the grid.
                                            luckResultOrdList.remove(luckResultOrdList.size() - 1);
                                        } else {
                                            //倒数第一第二
                                            int goodsLevelSort1 = luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsLevelSort();
                                            // With a remainder of two, the second-to-last item
                                            // goes to rlFoot and the last to rlFoot2, and both are
                                            // removed from the grid list afterwards.
                                            int goodsLevelSort2 = luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsLevelSort();
                                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsPicture(), "200", "200");
                                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 2).getPictureUrl(), "102", "102");
                                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg2, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel2, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                            if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                                ivFootPre2.setVisibility(View.GONE);
                                            } else {
                                                ivFootPre2.setVisibility(View.VISIBLE);
                                            }
                                            if (luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsStatus().equals("0")) {
                                                ivFootPre.setVisibility(View.GONE);
                                            } else {
                                                ivFootPre.setVisibility(View.VISIBLE);
                                            }
                                            if (goodsLevelSort1 >= 3 && goodsLevelSort1 <= 6) {
                                                rvFootImg2.setBackgroundResource(R.drawable.bg_reword_luck);
                                            } else {
                                                rvFootImg2.setBackgroundResource(R.drawable.bg_recode_ord);
                                            }
                                            if (goodsLevelSort2 >= 3 && goodsLevelSort2 <= 6) {
                                                rvFootImg.setBackgroundResource(R.drawable.bg_reword_luck);
                                            } else {
                                                rvFootImg.setBackgroundResource(R.drawable.bg_recode_ord);
                                            }
                                            luckResultOrdList.remove(luckResultOrdList.size() - 1);
                                            luckResultOrdList.remove(luckResultOrdList.size() - 1);
                                        }
                                    } else {
                                        // An exact multiple of three needs no footer.
                                        llFoot.setVisibility(View.GONE);
                                    }
                                    luckResultOrdAdapter.setList(luckResultOrdList);
                                } else {
                                    // Fewer than three items all go to the footer and the grid is
                                    // hidden, so the list is not trimmed here: one item uses
                                    // rlFoot only, two use both footer views.
                                    rvResult2.setVisibility(View.GONE);
                                    if (luckResultOrdList.size() % 3 == 1) {
                                        rlFoot2.setVisibility(View.GONE);
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                        if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                            ivFootPre.setVisibility(View.GONE);
                                        } else {
                                            ivFootPre.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsPicture(), "200", "200");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 2).getPictureUrl(), "102", "102");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg2, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel2, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                        if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                            ivFootPre2.setVisibility(View.GONE);
                                        } else {
                                            ivFootPre2.setVisibility(View.VISIBLE);
                                        }
                                        if (luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsStatus().equals("0")) {
                                            ivFootPre.setVisibility(View.GONE);
                                        } else {
                                            ivFootPre.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                // No lower-level results, so both the lower grid and footer are
                                // hidden.
                                rvResult2.setVisibility(View.GONE);
                                llFoot.setVisibility(View.GONE);
                            }
                        } else {
                            // Rush-all skips the level split: every result goes into the lower
                            // section with the same remainder-of-three layout and the upper
                            // section is hidden.
                            luckResultOrdList.addAll(drawDTOList);
                            rvResult.setVisibility(View.GONE);
                            rlHeader.setVisibility(View.GONE);
                            if (luckResultOrdList.size() >= 3) {
                                if (luckResultOrdList.size() % 3 != 0) {
                                    if (luckResultOrdList.size() % 3 == 1) {
                                        rlFoot2.setVisibility(View.GONE);
                                        int goodsLevelSort = luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsLevelSort();
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                        if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                            ivFootPre.setVisibility(View.GONE);
                                        } else {
                                            ivFootPre.setVisibility(View.VISIBLE);
                                        }
                                        if (goodsLevelSort >= 3 && goodsLevelSort <= 6) {
                                            rvFootImg.setBackgroundResource(R.drawable.bg_reword_luck);
                                        } else {
                                            rvFootImg.setBackgroundResource(R.drawable.bg_recode_ord);
                                        }
                                        luckResultOrdList.remove(luckResultOrdList.size() - 1);
                                    } else {
                                        //倒数第一第二
                                        int goodsLevelSort1 = luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsLevelSort();
                                        int goodsLevelSort2 = luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsLevelSort();
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsPicture(), "200", "200");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 2).getPictureUrl(), "102", "102");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg2, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel2, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                        if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                            ivFootPre2.setVisibility(View.GONE);
                                        } else {
                                            ivFootPre2.setVisibility(View.VISIBLE);
                                        }
                                        if (luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsStatus().equals("0")) {
                                            ivFootPre.setVisibility(View.GONE);
                                        } else {
                                            ivFootPre.setVisibility(View.VISIBLE);
                                        }
                                        if (goodsLevelSort1 >= 3 && goodsLevelSort1 <= 6) {
                                            rvFootImg2.setBackgroundResource(R.drawable.bg_reword_luck);
                                        } else {
                                            rvFootImg2.setBackgroundResource(R.drawable.bg_recode_ord);
                                        }
                                        if (goodsLevelSort2 >= 3 && goodsLevelSort2 <= 6) {
                                            rvFootImg.setBackgroundResource(R.drawable.bg_reword_luck);
                                        } else {
                                            rvFootImg.setBackgroundResource(R.drawable.bg_recode_ord);
                                        }
                                        luckResultOrdList.remove(luckResultOrdList.size() - 1);
                                        luckResultOrdList.remove(luckResultOrdList.size() - 1);
                                    }
                                } else {
                                    llFoot.setVisibility(View.GONE);
                                }
                                luckResultOrdAdapter.setList(luckResultOrdList);
                            } else {
                                rvResult2.setVisibility(View.GONE);
                                if (luckResultOrdList.size() % 3 == 1) {
                                    rlFoot2.setVisibility(View.GONE);
                                    int goodsLevelSort = luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsLevelSort();
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                    if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                        ivFootPre.setVisibility(View.GONE);
                                    } else {
                                        ivFootPre.setVisibility(View.VISIBLE);
                                    }

                                    if (goodsLevelSort >= 3 && goodsLevelSort <= 6) {
                                        rvFootImg.setBackgroundResource(R.drawable.bg_reword_luck);
                                    } else {
                                        rvFootImg.setBackgroundResource(R.drawable.bg_recode_ord);
                                    }
                                } else {
                                    //倒数第一第二
                                    int goodsLevelSort1 = luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsLevelSort();
                                    int goodsLevelSort2 = luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsLevelSort();
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg, luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsPicture(), "200", "200");
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel, luckResultOrdList.get(luckResultOrdList.size() - 2).getPictureUrl(), "102", "102");
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, rvFootImg2, luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsPicture(), "200", "200");
                                    GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivFootLevel2, luckResultOrdList.get(luckResultOrdList.size() - 1).getPictureUrl(), "102", "102");
                                    if (luckResultOrdList.get(luckResultOrdList.size() - 1).getGoodsStatus().equals("0")) {
                                        ivFootPre2.setVisibility(View.GONE);
                                    } else {
                                        ivFootPre2.setVisibility(View.VISIBLE);
                                    }
                                    if (luckResultOrdList.get(luckResultOrdList.size() - 2).getGoodsStatus().equals("0")) {
                                        ivFootPre.setVisibility(View.GONE);
                                    } else {
                                        ivFootPre.setVisibility(View.VISIBLE);
                                    }
                                    if (goodsLevelSort1 >= 3 && goodsLevelSort1 <= 6) {
                                        rvFootImg2.setBackgroundResource(R.drawable.bg_reword_luck);
                                    } else {
                                        rvFootImg2.setBackgroundResource(R.drawable.bg_recode_ord);
                                    }
                                    if (goodsLevelSort2 >= 3 && goodsLevelSort2 <= 6) {
                                        rvFootImg.setBackgroundResource(R.drawable.bg_reword_luck);
                                    } else {
                                        rvFootImg.setBackgroundResource(R.drawable.bg_recode_ord);
                                    }
                                }
                            }


                        }

                    }


                    // This runs after the layout above, so with more than one result the upper
                    // grid is shown again, and with one result it is hidden together with the next
                    // button.
                    if (drawDTOList.size() > 1) {
                        tvNext.setVisibility(View.VISIBLE);
                        rvResult.setVisibility(View.VISIBLE);
                    } else {
                        rvResult.setVisibility(View.GONE);
                        tvNext.setVisibility(View.GONE);
                    }

                    // An empty result hides the rush bar and returns before either popup opens.
                    // hideLoading is called before returning.
                    if (drawDTOList == null || drawDTOList.size() <= 0) {
                        viewBinding.rush.setVisibility(View.GONE);
                        hideLoading();
                        return;
                    }
                    SpUtils.getInstance();
                    // When IS_OFF is true, the results are revealed one by one on the scratch
                    // card. When it is false, the result popup opens directly. The switch at the
                    // bottom of initScratchPop stores its on state under this key.
                    if (SpUtils.decodeBoolean("IS_OFF")) {
                        // Restarts the card sequence: position points at the first result and
                        // numPos becomes 2 once the first label "1/N" has been printed.
                        position = 0;
                        numPos = 1;
                        initScratchPop();
                        tvNext.setVisibility(drawDTOList.size() > 1 ? View.VISIBLE : View.GONE);
                        // The first card is read from the answer itself; later cards are read from
                        // drawDTOList by the scratch listeners.
                        GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivLevel, lotteryDrawBean.getDraw().get(position).getPictureUrl(), "238", "276");
                        tvNum.setText(String.format(getString(R.string.please_scratch), "" + numPos, "" + drawDTOList.size()));
                        scratchPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                        numPos++;

                    } else {
                        // Without scratching, the page reloads behind the result popup, which
                        // opens at once.
                        refreshData("1");
                        scratchPop.dismiss();
                        luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                        luckResultAdapter.notifyDataSetChanged();
                    }
                }
                hideLoading();
            }
        });
        detailViewModel.getRecodeWxBean().observe(this, new Observer<RecodeBean>() {
            @Override
            public void onChanged(RecodeBean recodeWxBean) {
                if (recodeWxBean != null) {
                    wxRecodeList.clear();
                    // For ruleType 2, records are paged by the server. The answer for the last
                    // known page appends its next token, so nextList[k] is the token for page k,
                    // and nextList[0] is the empty token for the first page.
                    if (!StringUtils.isEmpty(recodeWxBean.getNextToken()) && nextList.size() == nextIndex + 1) {
                        wxNextToken = recodeWxBean.getNextToken();
                        nextList.add(wxNextToken);
                    }
                    // A full page may have more after it, for example 100 rows with pagerCount 100
                    // shows the page bar, while 60 rows hides it.
                    if (recodeWxBean.getDrawList() != null) {
                        wxRecodeList.addAll(recodeWxBean.getDrawList());
                        recodeAdapter.setList(recodeWxBean.getDrawList());
                        if (wxRecodeList.size() < pagerCount) {
                            isShowNext = false;
                        } else {
                            isShowNext = true;
                            if (viewBinding.rvRecord.getVisibility() == View.VISIBLE) {
                                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlPageNum.setVisibility(View.GONE);
                            }
                        }
                        checkButton();
                    }
                    // These arrow images are set after checkButton and override it for the
                    // server-paged records.
                    if (wxRecodeList.size() < pagerCount) {
                        viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
                        viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
                    } else {
                        if (nextIndex == 0) {
                            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                        } else {
                            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
                        }
                        viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);

                    }

                }
                hideLoading();

            }


        });
        detailViewModel.getUserBean().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null) {
                    // The balance is kept for calPay and the balance row, and also stored under
                    // BALANCE in SpUtils.
                    balance = userBean.getBalance();
                    SpUtils.getInstance();
                    SpUtils.encode("BALANCE", userBean.getBalance());
                }
                hideLoading();

            }
        });
        detailViewModel.getWxOrderBean().observe(this, new Observer<WxOrderBean>() {
            @Override
            public void onChanged(WxOrderBean wxOrderBean) {
                if (wxOrderBean != null) {
                    // The order goes straight to PayUtils and the trade number is kept for
                    // toSearch once a pay callback arrives.
                    PayUtils.getInstance(LuckDrawActivity.this).pay(wxOrderBean);
                    orderId = wxOrderBean.getOutTradeNo();
                }
                hideLoading();

            }
        });
        detailViewModel.getZfbOrderBean().observe(this, new Observer<ZfbOrderBean>() {
            @Override
            public void onChanged(ZfbOrderBean zfbOrderBean) {
                if (zfbOrderBean != null) {
                    PayUtils.getInstance(LuckDrawActivity.this).pay(zfbOrderBean.getSign());
                    orderId = zfbOrderBean.getOutTradeNo();
                }
                hideLoading();

            }
        });
        detailViewModel.getWxSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    // A non-null answer from the order query runs the draw with the drawType
                    // stored by calPay.
                    detailViewModel.getLotteryDrawBean(id, drawType);
                }
                hideLoading();
            }
        });
        detailViewModel.getZfbSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    detailViewModel.getLotteryDrawBean(id, drawType);
                }
                hideLoading();
            }
        });
        detailViewModel.getDmNoticeBean().observe(this, new Observer<DmNoticeBean>() {
            @Override
            public void onChanged(DmNoticeBean dmNoticeBean) {
                if (dmNoticeBean != null) {
                    // Notices only start here if the draw query has already answered with no
                    // entries; otherwise the query observer or onAnimationEnd starts them.
                    dmNoticeList.addAll(dmNoticeBean.getData());
                    if (drawLoaded && dmDrawList.size() == 0) {
                        subNoticeData(dmNoticeList);
                    }
                }
            }
        });
        detailViewModel.getQueryDrawBean().observe(this, new Observer<QueryDrawBean>() {
            @Override
            public void onChanged(QueryDrawBean queryDrawBean) {
                if (queryDrawBean != null) {
                    // When draw entries exist they are scrolled first, and notices only follow
                    // after the last entry, through onAnimationEnd.
                    drawLoaded = true;
                    dmDrawList.addAll(queryDrawBean.getData());
                    if (dmDrawList.size() > 0) {
                        subDanmuData(dmDrawList);
                    } else {
                        subNoticeData(dmNoticeList);
                    }
                }
            }
        });
        detailViewModel.getEnterPage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    // The look-page request only goes out after the enter-page call has answered.
                    detailViewModel.getLookPage(id);
                }
            }
        });
        detailViewModel.getLookPage().observe(this, new Observer<PageLookBean>() {
            @Override
            public void onChanged(PageLookBean pageLookBean) {
                if (pageLookBean != null) {
                    viewBinding.tvLooking.setText(String.format(getString(R.string.looking), pageLookBean.getCount()));
                    // One to three avatars are filled and the unused views hidden; a list longer
                    // than three leaves the avatar views unchanged.
                    if (pageLookBean.getHeadUrls() != null && pageLookBean.getHeadUrls().size() > 0) {
                        int size = pageLookBean.getHeadUrls().size();
                        if (size == 1) {
                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, viewBinding.ivHeader1, pageLookBean.getHeadUrls().get(0), "44", "44");
                            viewBinding.ivHeader2.setVisibility(View.GONE);
                            viewBinding.ivHeader3.setVisibility(View.GONE);
                        } else if (size == 2) {
                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, viewBinding.ivHeader1, pageLookBean.getHeadUrls().get(0), "44", "44");
                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, viewBinding.ivHeader2, pageLookBean.getHeadUrls().get(1), "44", "44");
                            viewBinding.ivHeader3.setVisibility(View.GONE);
                        } else if (size == 3) {
                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, viewBinding.ivHeader1, pageLookBean.getHeadUrls().get(0), "44", "44");
                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, viewBinding.ivHeader2, pageLookBean.getHeadUrls().get(1), "44", "44");
                            GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, viewBinding.ivHeader3, pageLookBean.getHeadUrls().get(2), "44", "44");

                        }


                    }


                }
            }
        });
        detailViewModel.getRuleBean().observe(this, new Observer<RuleBean>() {
            @Override
            public void onChanged(RuleBean ruleBean) {
                if (ruleBean != null) {
                    // Fills the rule popup built in initView.
                    tvRule.setText(ruleBean.getValue());
                }
                hideLoading();
            }
        });

        detailViewModel.getSub().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Reloads on every answer, including null, so the subscription label follows the
                // server.
                refreshData("1");
                hideLoading();
            }
        });
        detailViewModel.getZfbSign().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    // A sign string starts account authorisation; its result comes back through
                    // onPaySuccess with bindType 1.
                    PayUtils.getInstance(LuckDrawActivity.this).authZfb(s);
                }
                hideLoading();
            }
        });
        detailViewModel.getBindZfb().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    // ZFB_STATUS "1" is what tvGoPay checks before it sends Zfb orders without
                    // binding first.
                    NewToastUtils.show("绑定成功");
                    SpUtils.getInstance();
                    SpUtils.encode("ZFB_STATUS", "1");
                }
                hideLoading();
            }
        });
        detailViewModel.getLucksDrawBean().observe(this, new Observer<LotteryDetailsBean>() {
            @Override
            public void onChanged(LotteryDetailsBean lotteryDetailsBean) {
                if (lotteryDetailsBean != null) {
                    // 0, 1 and any other value each pick a different badge image.
                    if (lotteryDetailsBean.getAppQueryInfoView() == 0) {
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.new_all_reword);
                    } else if (lotteryDetailsBean.getAppQueryInfoView() == 1) {
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.first_open);
                    } else {
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.last_open);
                    }

                    // Copies counts and probabilities into the matching rows by tnid, comparing
                    // every row with every answer row, then refreshes the prize list.
                    if (lotteryBeanList.size() > 0) {
                        for (int i = 0; i < lotteryBeanList.size(); i++) {
                            for (int j = 0; j < lotteryDetailsBean.getDataList().size(); j++) {
                                if (lotteryBeanList.get(i).getTnid().equals(lotteryDetailsBean.getDataList().get(j).getTnid())) {
                                    lotteryBeanList.get(i).setDrawNum(lotteryDetailsBean.getDataList().get(j).getDrawNum());
                                    lotteryBeanList.get(i).setUnDrawNum(lotteryDetailsBean.getDataList().get(j).getUnDrawNum());
                                    lotteryBeanList.get(i).setSum(lotteryDetailsBean.getDataList().get(j).getSum());
                                    lotteryBeanList.get(i).setP(lotteryDetailsBean.getDataList().get(j).getP());
                                }
                            }
                        }

                        // The probability strip is backed by queryInfoListDTOList only when
                        // ruleType is not 2.
                        if (ruleType != 2) {
                            for (int i = 0; i < queryInfoListDTOList.size(); i++) {
                                for (int j = 0; j < lotteryDetailsBean.getDataList().size(); j++) {
                                    if (queryInfoListDTOList.get(i).getTnid().equals(lotteryDetailsBean.getDataList().get(j).getTnid())) {
                                        queryInfoListDTOList.get(i).setP(lotteryDetailsBean.getDataList().get(j).getP());

                                    }
                                }
                            }
                            luckPAdapter.setList(queryInfoListDTOList);
                        }


                        lotteryAdapter.setList(lotteryBeanList);
                    }


                }

            }
        });

    }


    /**
     * Pauses the banner video for any position other than 0. The player is looked up once from the
     * banner's current view holder when that holder is a VideoHolder, then cached in player for
     * onPause and onResume. The banner's scroll-state listener passes 0, so from there the call
     * only captures the player.
     */
    private void stopVideo(int position) {
        if (player == null) {
            RecyclerView.ViewHolder vh = viewBinding.banner.getAdapter().getViewHolder();
            if (vh instanceof VideoHolder) {
                player = ((VideoHolder) vh).player;
                if (position != 0) {
                    player.onVideoPause();
                }
            }
        } else {
            if (position != 0) {
                player.onVideoPause();
            }
        }
    }


    /**
     * Only a player already cached by stopVideo is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /**
     * Undoes everything initView and setData started: the leave-page call, video playback, the pay
     * listener, the EventBus registration, queued scratch steps and all countdowns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailViewModel.getLeavePage(id);
        GSYVideoManager.releaseAllVideos();
        PayListenerUtils.getInstance(this).removeListener(this);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        for (CountDownTimer countDownTimer : countDownTimers) {
            countDownTimer.cancel();
        }
        countDownTimers.clear();
    }

    /**
     * Clears the player callbacks before the activity leaves.
     */
    @Override
    public void onBackPressed() {
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


    /**
     * Builds the bottom payment sheet and keeps its views in fields, because calPay fills prices
     * and balance into them before showing it. The choice rows set payType, the balance row
     * toggles whether need subtracts the balance, and tvGoPay turns need into an order request or
     * starts account binding.
     */
    private void initPayPop() {
        payPop = EasyPopup.create()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        ri = payPop.findViewById(R.id.iv_img);

        tvPrice1 = payPop.findViewById(R.id.tv_price);
        tvUnitPrice = payPop.findViewById(R.id.tv_unit_price);
        tvNumPur = payPop.findViewById(R.id.tv_num_pur);
        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);
        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        ImageView ivSelectWx = payPop.findViewById(R.id.iv_select_wx);
        LinearLayout llZfb = payPop.findViewById(R.id.ll_zfb);
        ImageView ivSelectZfb = payPop.findViewById(R.id.iv_select_zfb);
        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);
        llYe = payPop.findViewById(R.id.ll_ye);
        tvYe = payPop.findViewById(R.id.tv_ye);
        ivSelectYe = payPop.findViewById(R.id.iv_select_ye);
        tvZh = payPop.findViewById(R.id.tv_zh);

        ivClose.setOnClickListener(v -> payPop.dismiss());
        llWx.setOnClickListener(v -> {
            ivSelectWx.setVisibility(View.VISIBLE);
            ivSelectZfb.setVisibility(View.GONE);
            payType = 1;
        });
        llZfb.setOnClickListener(v -> {
            ivSelectWx.setVisibility(View.GONE);
            ivSelectZfb.setVisibility(View.VISIBLE);
            payType = 2;
        });

        // Toggles the balance deduction and recomputes need, for example unitPrice 9.9 times 3
        // draws is 29.7, so ticked with balance 10 gives 19.7 and unticked gives 29.7.
        llYe.setOnClickListener(v -> {

            if (ivSelectYe.getVisibility() == View.VISIBLE) {
                ivSelectYe.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
            } else {
                ivSelectYe.setVisibility(View.VISIBLE);
                tvZh.setVisibility(View.VISIBLE);
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))
                        .subtract(StringUtils.convToDecimal(balance)).toString();
            }
        });

        tvGoPay.setOnClickListener(v -> {
            // wxType 1 tells the pay callbacks to query the order once the payment finishes.
            wxType = 1;
            if (payType != 1 && payType != 2) {
                NewToastUtils.show("请选择支付方式");
                return;
            }
            if (payType == 1) {
                bindType = 0;
                detailViewModel.getWxOrderBean(String.valueOf(need));
            } else {
                // An account without ZFB_STATUS "1" is bound first: the sheet stays open, bindType
                // becomes 1 and the sign request goes out instead of an order.
                if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                    detailViewModel.getZfbSign("");
                    showLoading();
                    bindType = 1;
                    return;
                }
                bindType = 0;
                detailViewModel.getZfbOrderBean(String.valueOf(need));
            }
            // The sheet closes only after an order request has been sent.
            payPop.dismiss();
            showLoading();

        });

    }


    /**
     * Feeds bannerList into a MultipleTypesAdapter, where setData puts the video entry first when
     * move1 is set and the picture entries after it.
     */
    private void initBanner() {

        viewBinding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(new MultipleTypesAdapter(this, bannerList))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Passes 0, which makes stopVideo capture the player without pausing it.
                        stopVideo(0);
                    }
                });
    }


    /**
     * Dispatches every click by view id: tab switching between prizes and records, record paging,
     * box navigation, collect, share, rules, subscription and danmu taps. The collect, bless and
     * share branches first send the user to login when TOKEN is empty and to phone binding when
     * PHONE_STATUS is not "1".
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_record) {
            // Opening the record tab always starts from the first page.
            nextIndex = 0;
            if (viewBinding.rvRecord.getVisibility() == View.GONE) {
                viewBinding.tvGlance.setBackgroundResource(R.mipmap.reword_look);
                viewBinding.tvRecord.setBackgroundResource(R.mipmap.yellow_luck_list);
            }
            viewBinding.rvRecord.setVisibility(View.VISIBLE);
            viewBinding.rvApp.setVisibility(View.GONE);
            viewBinding.rvGenerated.setVisibility(View.GONE);
            viewBinding.rvLottery.setVisibility(View.GONE);
            // Server-paged items ask for the first page with an empty token; the others fetch the
            // whole list.
            showLoading();
            if (ruleType == 2) {
                detailViewModel.getRecodeWxBean(id, "");
            } else {
                detailViewModel.getRecodeBean(id);
            }
            // The page bar follows the previous isShowNext until the new answer updates it.
            if (isShowNext) {
                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rlPageNum.setVisibility(View.GONE);
            }
            checkButton();
        } else if (i == R.id.fl_refresh) {
            refreshData("1");
        } else if (i == R.id.iv_close) {
            viewBinding.llLooking.setVisibility(View.GONE);
        } else if (i == R.id.tv_glance) {
            // Toggles between the prize list with its generated list and the rvApp list, and
            // always hides the records and page bar.
            if (viewBinding.rvRecord.getVisibility() == View.VISIBLE) {
                viewBinding.tvGlance.setBackgroundResource(R.mipmap.yellow_reword);
                viewBinding.tvRecord.setBackgroundResource(R.mipmap.luck_list);
            }
            if (viewBinding.rvLottery.getVisibility() == View.VISIBLE) {
                viewBinding.rvLottery.setVisibility(View.GONE);
                viewBinding.rvGenerated.setVisibility(View.GONE);
                viewBinding.rvApp.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rvLottery.setVisibility(View.VISIBLE);
                viewBinding.rvGenerated.setVisibility(View.VISIBLE);
                viewBinding.rvApp.setVisibility(View.GONE);

            }
            viewBinding.rvRecord.setVisibility(View.GONE);
            viewBinding.rlPageNum.setVisibility(View.GONE);
            nextIndex = 0;
        } else if (i == R.id.iv_left_box) {
            // The box neighbour is looked up with the current price type; the answer replaces id
            // in the change-box observer.
            detailViewModel.getChangeBoxBean(id, "pre", unitPriceType);
            showLoading();
        } else if (i == R.id.iv_right_box) {
            detailViewModel.getChangeBoxBean(id, "next", unitPriceType);
            showLoading();

        } else if (i == R.id.fl_coll) {//收藏
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            if (isColl) {
                detailViewModel.putCancelColl(id);
            } else {
                detailViewModel.getAddColl(id);
            }
            showLoading();
            // The flag flips before the answer arrives, so the next tap sends the opposite
            // request.
            isColl = !isColl;
        } else if (i == R.id.fl_bless) {
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            // The "notShipped" string is posted to EventBus before MainActivity opens.
            Intent intent = new Intent(this, MainActivity.class);
            EventBus.getDefault().post("notShipped");
            startActivity(intent);
        } else if (i == R.id.fl_share) {
            SpUtils.getInstance();
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            // The share sheet is rebuilt each time and wxType reset, so a later pay callback does
            // not query an order.
            initSharePop();
            wxType = 0;
            sharePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
        } else if (i == R.id.fl_qus) {
            rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
        } else if (i == R.id.ll_s_1) {
            // tvId holds the thlbid of the entry shown in the first danmu row; tapping it loads
            // that item, and an empty label does nothing.
            if (StringUtils.isEmpty(viewBinding.danmu.tvId.getText().toString())) {
                return;
            }
            id = viewBinding.danmu.tvId.getText().toString();
            refreshData("1");
        } else if (i == R.id.ll_s_2) {
            if (StringUtils.isEmpty(viewBinding.danmu.tvId2.getText().toString())) {
                return;
            }
            id = viewBinding.danmu.tvId2.getText().toString();
            refreshData("1");
        } else if (i == R.id.ll_sub) {
            // sfdy "1" sends the one-argument subscribe call, any other non-empty value sends
            // bookTime, des and cover with it, and an empty sfdy sends nothing.
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!StringUtils.isEmpty(sfdy)) {
                if (sfdy.equals("1")) {
                    detailViewModel.getSub(id);
                } else {
                    detailViewModel.getSub(id, bookTime, des, cover);
                }
                showLoading();
            }
        } else if (i == R.id.tv_change_box) {
            // The box popup only opens for box items with a known initial box id, and asks for the
            // page after nextToken.
            if (box && initBoxId != null) {
                showLoading();
                detailViewModel.getBoxBean(initBoxId, nextToken);
                boxPop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        } else if (i == R.id.iv_previous) {
            // Server-paged records step back through the saved tokens; the others page the local
            // list.
            if (ruleType == 2) {
                if (nextIndex == 0) {
                    return;
                }
                nextIndex--;
                showLoading();
                detailViewModel.getRecodeWxBean(id, nextList.get(nextIndex));

            } else {
                prePager();
            }

        } else if (i == R.id.iv_next) {
            if (ruleType == 2) {
                // Moving forward needs a full current page and a token already saved for the next
                // page.
                if (wxRecodeList.size() < pagerCount) {
                    return;
                }
                if (nextIndex + 1 >= nextList.size()) {
                    return;
                }
                nextIndex++;
                showLoading();
                detailViewModel.getRecodeWxBean(id, nextList.get(nextIndex));

            } else {
                nexPager();
            }
        }

    }

    //换盒弹框
    private void initBoxPop() {
        // Builds the half-screen box picker. Refresh empties boxList and asks for the first page,
        // load-more asks for the page after nextToken, and picking a row adopts its id and manual
        // flag and reloads. Dismissal resets the token and list and rebuilds the popup, which also
        // replaces boxAdapter and refreshLayout for the box observer.
        int height = (getWindowManager().getDefaultDisplay().getHeight()) / 2;

        boxPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_box)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();


        RecyclerView rvBox = boxPop.findViewById(R.id.rv_box);
        refreshLayout = boxPop.findViewById(R.id.main_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nextToken = "";
                boxList.clear();
                detailViewModel.getBoxBean(initBoxId, nextToken);
                showLoading();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                detailViewModel.getBoxBean(initBoxId, nextToken);
                showLoading();
            }
        });

        boxAdapter = new BoxAdapter(R.layout.item_box, new ArrayList<>());
        rvBox.setAdapter(boxAdapter);

        boxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                id = boxList.get(position).getId();
                // The chosen box's manual flag is stored and passed to refreshData in place of the
                // usual "1".
                manual = boxList.get(position).isManual();
                refreshData(manual);
                boxPop.dismiss();
            }
        });

        boxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                nextToken = "";
                boxList.clear();
                initBoxPop();
            }
        });


    }

    //上一页
    private void prePager() {
        // Steps one local page back. For example with pagerCount 200 on page 2, end is 400,
        // nextIndex drops to 1, start becomes 200, rows 200 to 399 are shown and the label reads
        // "400/total".
        if (nextIndex == 0) {
            return;
        }
        int start = nextIndex * pagerCount;
        int end = start;
        nextIndex--;
        start = nextIndex * pagerCount;
        recodeAdapter.setList(recodeList.subList(start, end));
        if (ruleType == 2) {
            viewBinding.tvNumber.setVisibility(View.GONE);
        } else {
            viewBinding.tvNumber.setText("" + end + "/" + recodeList.size());
        }

        checkButton();
    }

    //下一页
    private void nexPager() {
        // Steps one local page forward, stopping on the last page. With 450 rows and 200 per page
        // there are ceil(450/200) = 3 pages; going to page 1 shows a full 200 rows (200 to 399),
        // and going to page 2 shows 450 % 200 = 50 rows (400 to 449).
        int listSize = recodeList.size();
        int totalPage = (int) Math.ceil((double) listSize / pagerCount);
        if (nextIndex + 1 == totalPage) {
            return;
        }
        int page;
        if (recodeList.size() % pagerCount != 0) {
            if (nextIndex + 1 == totalPage - 1) {
                page = recodeList.size() % pagerCount;
            } else {
                page = pagerCount;
            }

        } else {
            page = pagerCount;
        }
        nextIndex++;
        recodeAdapter.setList(recodeList.subList(nextIndex * pagerCount, nextIndex * pagerCount + page));
        if (ruleType == 2) {
            viewBinding.tvNumber.setVisibility(View.GONE);
        } else {
            // The label adds the rows shown to the rows before this page, counted at 200 per page,
            // for example 50 + 2 * 200 gives "450/450".
            viewBinding.tvNumber.setText(recodeAdapter.getData().size() + nextIndex * 200 + "/" + recodeList.size());
        }
        checkButton();
    }

    /**
     * Picks the arrow images from the page position. After setData, pagerCount is 100 for ruleType
     * 2 and 200 otherwise, so the size test in the first branch holds on page 0, while before
     * setData pagerCount is 0 and the second branch applies. On later pages, a list whose rows
     * from this page on fit within one page counts as the last page, for example 450 rows on page
     * 2 leaves 450 - 400 = 50.
     */
    private void checkButton() {
        if (nextIndex == 0 && (ruleType == 2 ? pagerCount == 100 : pagerCount == 200)) {
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
        } else if (nextIndex == 0) {
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
        } else {
            if ((ruleType == 2 ? wxRecodeList.size() : recodeList.size()) - nextIndex * pagerCount <= pagerCount) {
                viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
                viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
            } else {
                viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
                if (ruleType == 2 ? pagerCount == 100 : pagerCount == 200) {
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
                } else {
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
                }
            }
        }
    }

    //刮刮乐弹框
    private void initScratchPop() {
        // Builds the scratch-card popup, which the draw observer rebuilds for every result.
        // Revealing 75 percent of a card or tapping tvNext moves on to the next result, and the
        // last card, or tvSkip, reloads the page and opens the result popup.
        scratchPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_scratch)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)//黑色半透明
                .apply();
        scratchView = scratchPop.findViewById(R.id.scratch_view);
        tvNum = scratchPop.findViewById(R.id.tv_num);
        MySwitch ms = scratchPop.findViewById(R.id.onOffView);
        tvNext = scratchPop.findViewById(R.id.tv_next);
        TextView tvSkip = scratchPop.findViewById(R.id.tv_skip);
        ivLevel = scratchPop.findViewById(R.id.iv_level);

        // The switch starts from the stored IS_OFF value.
        ms.setDefOff(SpUtils.decodeBoolean("IS_OFF"));

        scratchView.setMaxPercent(100);

        scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onProgress(int percent) {
                // At exactly 75 percent the card is cleared and the next step waits 2000 ms so the
                // revealed prize stays visible.
                if (percent == 75) {
                    scratchView.clear();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // On the last result the page reloads and the result popup replaces
                            // the scratch card; otherwise the card resets and the next result's
                            // image and label appear. For 3 results the labels go "1/3", "2/3",
                            // "3/3".
                            if (position == drawDTOList.size() - 1) {
                                refreshData("1");
                                scratchPop.dismiss();
                                luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                                luckResultAdapter.notifyDataSetChanged();
                            } else {
                                scratchView.reset();
                                tvNum.setText(String.format(getString(R.string.please_scratch), "" + numPos, "" + drawDTOList.size()));
                                position = position + 1;
                                GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivLevel, drawDTOList.get(position).getPictureUrl(), "138", "176");
                                numPos = numPos + 1;
                            }
                            // Drops any other runnable still queued on handler once this step has
                            // run.
                            handler.removeCallbacksAndMessages(null);
                        }
                    }, 2000);

                }
            }

            @Override
            public void onCompleted(View view) {

            }
        });

        // Same step as a finished reveal, without the 2000 ms wait.
        tvNext.setOnClickListener(v -> {
            if (position == drawDTOList.size() - 1) {
                refreshData("1");
                scratchPop.dismiss();
                luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                luckResultAdapter.notifyDataSetChanged();
            } else {
                scratchView.reset();
                tvNum.setText(String.format(getString(R.string.please_scratch), "" + numPos, "" + drawDTOList.size()));
                position = position + 1;
                GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivLevel, drawDTOList.get(position).getPictureUrl(), "138", "176");
                numPos = numPos + 1;
            }

        });
        // Skips the remaining cards and shows every result at once.
        tvSkip.setOnClickListener(v -> {
            refreshData("1");
            scratchPop.dismiss();
            luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            luckResultAdapter.notifyDataSetChanged();
        });
        ms.setCheckBoxCall(b -> {
            SpUtils.getInstance();
            // The callback hands over the inverse of the switch, so an unchecked switch means
            // IS_OFF is false and the result popup opens without scratching.
            SpUtils.encode("IS_OFF", !b);
        });

    }

    /**
     * Builds the full-dim result popup and binds its adapters to luckResultList and
     * luckResultOrdList, the lists the draw observer fills and trims before showing it. Its
     * dismiss listener opens the target popup when a reward arrived meanwhile.
     */
    private void initLuckResultPop() {
        luckResultPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_luck_result)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(1.0f)
                .setDimColor(Color.BLACK)
                .apply();

        rvResult = luckResultPop.findViewById(R.id.rv_win1);
        rvResult2 = luckResultPop.findViewById(R.id.rv_win);
        rlHeader = luckResultPop.findViewById(R.id.rl_header);
        rvHeadImg = luckResultPop.findViewById(R.id.iv_header_img);
        ivHeadPre = luckResultPop.findViewById(R.id.iv_header_pre);
        ivHeadLevel = luckResultPop.findViewById(R.id.iv_header_level);
        llFoot = luckResultPop.findViewById(R.id.ll_foot);
        rlFoot = luckResultPop.findViewById(R.id.rl_foot);
        rvFootImg = luckResultPop.findViewById(R.id.iv_foot_img);
        ivFootPre = luckResultPop.findViewById(R.id.iv_foot_pre);
        ivFootLevel = luckResultPop.findViewById(R.id.iv_foot_level);
        rlFoot2 = luckResultPop.findViewById(R.id.rl_foot2);
        rvFootImg2 = luckResultPop.findViewById(R.id.iv_foot_img2);
        ivFootPre2 = luckResultPop.findViewById(R.id.iv_foot_pre2);
        ivFootLevel2 = luckResultPop.findViewById(R.id.iv_foot_level2);
        ImageView ivClose = luckResultPop.findViewById(R.id.iv_close);
        TextView tvWin = luckResultPop.findViewById(R.id.tv_win);
        TextView tvAg = luckResultPop.findViewById(R.id.tv_ag);
        luckValue = luckResultPop.findViewById(R.id.ll_luck_value);
        tvLuckNumber = luckResultPop.findViewById(R.id.tv_luck_number);

        luckResultAdapter = new LuckResultAdapter(R.layout.item_luck_result1, luckResultList);
        rvResult.setAdapter(luckResultAdapter);

        luckResultOrdAdapter = new LuckResultOrdAdapter(R.layout.item_luck_result, luckResultOrdList);
        rvResult2.setAdapter(luckResultOrdAdapter);


        tvAg.setOnClickListener(v -> luckResultPop.dismiss());

        // Posts "notShipped" and opens MainActivity in a new task.
        tvWin.setOnClickListener(v -> {
            Intent intent = new Intent(LuckDrawActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            EventBus.getDefault().post("notShipped");
            startActivity(intent);

        });

        ivClose.setOnClickListener(v -> luckResultPop.dismiss());

        // isShowTarget is set by onGetMessage when a reward arrived while this popup was open.
        luckResultPop.setOnDismissListener(() -> {
            if (isShowTarget == 1) {
                targetPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            }

        });
    }

    //规则弹框
    private void initRulePop() {
        // Half-screen rule popup; the rule observer fills tvRule once the rule text arrives.
        int height = (getWindowManager().getDefaultDisplay().getHeight()) / 2;
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);

        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }


    /**
     * Builds the share sheet, which the share button rebuilds on every tap.
     */
    private void initSharePop() {
        sharePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_share)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)//黑色半透明
                .apply();

        LinearLayout llWxFri = sharePop.findViewById(R.id.ll_wx_fri);
        LinearLayout llMoments = sharePop.findViewById(R.id.ll_moments);
        TextView tvCancel = sharePop.findViewById(R.id.tv_cancel);
        // The logo bitmap is decoded once per sheet and reused by both share rows.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);


        llWxFri.setOnClickListener(v -> {
            // Shares the current item id through WxShareUtils.WxMiniProShare with the logo as
            // thumbnail.
            WxShareUtils.WxMiniProShare(this, "", id, "", "", "", bitmap);
            sharePop.dismiss();
        });

        llMoments.setOnClickListener(v -> {
            WxShareUtils.WxUrlShare(this, "", "", "", "", 0, bitmap);
            sharePop.dismiss();
        });

        tvCancel.setOnClickListener(v -> sharePop.dismiss());
    }


    //灵晶弹框
    private void initBallPop() {
        // Builds the full-screen ball popup without dimming; onGetMessage fills ivBallType,
        // tvPrizeName and crystalId before showing it.
        ballPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_get_ball)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ivTitle = ballPop.findViewById(R.id.iv_title);
        tvPrizeName = ballPop.findViewById(R.id.tv_ball_title);
        ivBallType = ballPop.findViewById(R.id.iv_ball_type);
        ImageView ivLookDetail = ballPop.findViewById(R.id.iv_look_detail);
        ImageView ivOk = ballPop.findViewById(R.id.iv_ok);
        ImageView ivClosePop = ballPop.findViewById(R.id.iv_close_pop);
        ivOk.setOnClickListener(v -> ballPop.dismiss());
        ivClosePop.setOnClickListener(v -> ballPop.dismiss());
        // Opens CrystalBallActivity with type 1 and the crystalId stored by onGetMessage.
        ivLookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LuckDrawActivity.this, CrystalBallActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", crystalId);
                startActivity(intent);
                ballPop.dismiss();
            }
        });
    }


    //目标奖励弹框
    private void initTargetPop() {
        // Builds the full-screen target reward popup; onGetMessage fills either the single-reward
        // views or the many-reward views and the picture grid.
        targetPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.item_pop_target_reward)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();


        rlSingle = targetPop.findViewById(R.id.rl_single);
        ivSinglePic = targetPop.findViewById(R.id.iv_single_picture);
        tvSingleName = targetPop.findViewById(R.id.tv_single_name);
        ivSingleLevel = targetPop.findViewById(R.id.iv_single_level);
        rlMany = targetPop.findViewById(R.id.rl_many);
        rlManySingle = targetPop.findViewById(R.id.rl_many_single);
        ivHeadPic = targetPop.findViewById(R.id.iv_head_picture);
        ivLevel1 = targetPop.findViewById(R.id.iv_level);
        rvPic = targetPop.findViewById(R.id.rv_picture);
        tvStr = targetPop.findViewById(R.id.tv_str);
        ImageView ivClose = targetPop.findViewById(R.id.iv_close);

        targetAdapter = new TargetAdapter(R.layout.item_target_rv_picture, new ArrayList<>());
        rvPic.setAdapter(targetAdapter);

        ivClose.setOnClickListener(v -> targetPop.dismiss());

        // Dismissing clears the pending flag and rebuilds the popup for the next reward.
        targetPop.setOnDismissListener(() -> {
            isShowTarget = 0;
            initTargetPop();
        });
    }


    /**
     * Inflates the header of the rvApp list and keeps its three text views, which setData fills
     * only when ruleType is not 2.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_luck_header, viewBinding.rvApp, false);
        tvSur = headerView.findViewById(R.id.tv_sur);
        tvTotal = headerView.findViewById(R.id.tv_total);
        tvPrice = headerView.findViewById(R.id.tv_price);
        return headerView;
    }


    /**
     * Fills the whole page from one detail answer. It copies the item fields, sets the box and
     * countdown views, picks the layout for running, pre-sale or other states, loads the banner
     * and prices, chooses which rush buttons apply, and builds the rule-type specific adapters
     * before asking for the per-prize counts.
     */
    private void setData(LotteryDetailBean bean) {
        showLoading();
        // The lottery list answer fills lucksPAdapter, which is created further down for ruleType
        // 2.
        detailViewModel.getLotteryBean(bean.getId());

        lotteryBeanList.clear();
        bannerList.clear();

        id = bean.getId();
        isColl = bean.isSczt();
        mcjlobs = bean.getMcjlobs();
        sfdy = bean.getSfdy();
        cover = bean.getCover();
        bookTime = bean.getBookingTime();
        des = bean.getDesignation();
        box = bean.isBox();
        ruleType = bean.getRuleType();

        initBoxId = bean.getInitBoxId();
        boxSort = bean.getBoxSort();

        long bookingTime = bean.getBookingTime();

        // boxAdapter already exists because initView builds the box popup first.
        if (boxAdapter != null) {
            boxAdapter.getinitId(initBoxId);
            boxAdapter.getinitBoxSort(boxSort);
        }

        if (box) {
            viewBinding.tvChangeBox.setVisibility(View.VISIBLE);
            viewBinding.ivFirstLast.setVisibility(View.GONE);
            viewBinding.tvBox.setVisibility(View.VISIBLE);
            viewBinding.tvBox.setText(String.format(getString(R.string.tv_box_num), String.valueOf(bean.getBoxSort()), bean.getBoxesNum()));
            // isShowPop is set to 0 here and nowhere read in this class.
            isShowPop = 0;
            viewBinding.ivRight.setVisibility(View.GONE);
        } else {
            viewBinding.tvChangeBox.setVisibility(View.INVISIBLE);
            viewBinding.ivFirstLast.setVisibility(View.VISIBLE);
            viewBinding.tvBox.setVisibility(View.GONE);
        }


        try {
            // The window runs from bookingTime plus 30 days to plus 60 days; on a ParseException
            // the dates keep their earlier values.
            theTime = StringUtils.stringToDate(StringUtils.plusDay(30, bookingTime), "yyyy-MM-dd HH:mm:ss");
            sixTime = StringUtils.stringToDate(StringUtils.plusDay(60, bookingTime), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Old countdowns are cancelled first so repeated setData calls do not stack timers on
        // tvDate.
        for (CountDownTimer oldTimer : countDownTimers) {
            oldTimer.cancel();
        }
        countDownTimers.clear();
        // Inside the window a one-second countdown runs until sixTime; outside it the date label
        // is hidden.
        if (StringUtils.isEffectiveDate(new Date(System.currentTimeMillis()), theTime, sixTime)) {
            viewBinding.tvDate.setVisibility(View.VISIBLE);
            CountDownTimer countDownTimer = new CountDownTimer(sixTime.getTime() - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isFinishing()) {
                        return;
                    }
                    // Splits the remaining time into days, hours and minutes, for example 90061000
                    // ms gives 1 day, 1 hour and 1 minute.
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000); //相差天数
                    long remain1 = millisUntilFinished - (days * 24 * 60 * 60 * 1000); //时分秒的毫秒数
                    long hours = remain1 / (60 * 60 * 1000);    //相差小时
                    long remain2 = remain1 - (hours * 60 * 60 * 1000);//分秒的毫秒数
                    long minute = remain2 / (60 * 1000);// a second is 1000 ms 相差分钟
                    long second = (remain2 - minute * 60 * 1000) / 1000; //秒数   = 分秒的毫秒数 除以 1000
                    viewBinding.tvDate.setText(days + "天" + hours + "小时" + minute + "分钟");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the label hides and the page reloads.
                    viewBinding.tvDate.setVisibility(View.GONE);
                    refreshData("1");
                }
            }.start();
            countDownTimers.add(countDownTimer);
        } else {
            viewBinding.tvDate.setVisibility(View.GONE);
        }


        // Only a cqzt of "running" shows the rush bar and the collect button.
        if (!"running".equals(bean.getCqzt())) {
            viewBinding.rush.setVisibility(View.GONE);
            viewBinding.flColl.setVisibility(View.GONE);
        } else {
            viewBinding.rush.setVisibility(View.VISIBLE);
            viewBinding.flColl.setVisibility(View.VISIBLE);
        }

        // The pre-sale layout hides the rush bar, box navigation, records, badge and countdown,
        // and shows the subscribe button with the sale start time unless sfdy is "1".
        if (from != 0) {
            viewBinding.rush.setVisibility(View.GONE);
            viewBinding.llSub.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(sfdy)) {
                if (sfdy.equals("1")) {
                    viewBinding.tvTime.setVisibility(View.GONE);
                    viewBinding.tvSub.setText("已订阅");
                } else {
                    viewBinding.tvTime.setVisibility(View.VISIBLE);
                    String year = StringUtils.getDateToString(bean.getBookingTime(), "yyyy-MM-dd ");
                    String date = StringUtils.getDateToString(bean.getBookingTime(), "HH:mm");
                    viewBinding.tvTime.setText(year + date + "开始发售");
                    viewBinding.tvSub.setText("点我订阅开售消息");
                }
            } else {
                viewBinding.tvTime.setVisibility(View.VISIBLE);
                String year = StringUtils.getDateToString(bean.getBookingTime(), "yyyy-MM-dd ");
                String date = StringUtils.getDateToString(bean.getBookingTime(), "HH:mm");
                viewBinding.tvTime.setText(year + date + "开始发售");
                viewBinding.tvSub.setText("点我订阅开售消息");
            }

            viewBinding.tvChangeBox.setVisibility(View.GONE);
            viewBinding.ivRightBox.setVisibility(View.GONE);
            viewBinding.ivLeftBox.setVisibility(View.GONE);
            viewBinding.tvRecord.setVisibility(View.GONE);
            viewBinding.ivFirstLast.setVisibility(View.GONE);
            viewBinding.tvDate.setVisibility(View.GONE);
            viewBinding.tvBox.setVisibility(View.GONE);

        }

        if (isColl) {
            viewBinding.ivColl.setBackgroundResource(R.mipmap.coll_enter);
        } else {
            viewBinding.ivColl.setBackgroundResource(R.mipmap.coll);
        }


        // The banner starts with the video entry (type 2) when move1 is set, followed by one
        // picture entry (type 1) per pic, each carrying the cover.
        lotteryBeanList.addAll(bean.getDrawResponse().getQueryInfoList());
        if (!StringUtils.isEmpty(bean.getMove1())) {
            DataBean dataBean = new DataBean(bean.getMove1(), null, 2, bean.getCover());
            bannerList.add(dataBean);
        }


        for (int i = 0; i < bean.getPics().size(); i++) {
            DataBean dataBean = new DataBean(bean.getPics().get(i), null, 1, bean.getCover());
            bannerList.add(dataBean);
        }

        initBanner();


        if (bean.getAppQueryInfoView() == 0) {
            viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.new_all_reword);
        } else if (bean.getAppQueryInfoView() == 1) {
            viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.first_open);
        } else {
            viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.last_open);
        }

        // Both adapters receive rule 2 for ruleType 2 and 0 for every other value.
        lotteryAdapter.setRull(bean.getRuleType() == 2 ? 2 : 0);
        recodeAdapter.setRull(bean.getRuleType() == 2 ? 2 : 0);
        lotteryAdapter.setPrice(bean.getUnitPriceType() == 0 ? StringUtils.convertDoubleToString(bean.getUnitPrice()) : bean.getObNum(), bean.getUnitPriceType());
        lotteryAdapter.setList(lotteryBeanList);
        viewBinding.tvTotal.setText(bean.getPrizeNum());
        viewBinding.tvLuckTitle.setText(bean.getDesignation());
        // Price type 0 shows the cash price and stores unitPrice; any other value shows obNum and
        // stores it for calPay.
        if (bean.getUnitPriceType() == 0) {
            viewBinding.stPrice.setText(StringUtils.convertDoubleToString(bean.getUnitPrice()));
            unitPrice = bean.getUnitPrice();
            viewBinding.tvIsRmb.setVisibility(View.VISIBLE);
            viewBinding.ivIsOb.setVisibility(View.GONE);
            tvUnitPrice.setText(String.format(getString(R.string.unit_price), StringUtils.convertDoubleToString(bean.getUnitPrice())));
        } else {
            viewBinding.stPrice.setText(bean.getObNum());
            obNum = bean.getObNum();
            viewBinding.ivIsOb.setVisibility(View.VISIBLE);
            viewBinding.tvIsRmb.setVisibility(View.GONE);
            tvUnitPrice.setText(String.format(getString(R.string.unit_price), bean.getObNum()));
        }

        unitPriceType = bean.getUnitPriceType();
        GlideLoadUtils.loadWithDefault(this, viewBinding.ivHeader1, bean.getCircleFriendPic(), "44", "44");
        GlideLoadUtils.loadWithDefault(this, ri, bean.getCover(), "120", "120");

        // ruleType 2 offers one, three and ten draws. Otherwise draw "0" offers only one, and the
        // rest depends on surplus: with getAllCollectNumBs 0, surplus 3 to 9 offers one and three,
        // 1 to 2 offers one, and anything else one, three and ten; with another value, over 9
        // offers all four buttons, 3 to 9 one, three and all, and 1 to 2 one and all.
        if (bean.getRuleType() == 2) {
            viewBinding.ivRushOne.setVisibility(View.VISIBLE);
            viewBinding.ivRushTen.setVisibility(View.VISIBLE);
            viewBinding.ivRushThree.setVisibility(View.VISIBLE);
            viewBinding.ivRushAll.setVisibility(View.GONE);
        } else {
            if (bean.getDraw().equals("0")) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.GONE);
                viewBinding.ivRushAll.setVisibility(View.GONE);
            } else {
                // surplus is prizeNum minus drawSum, both parsed from strings, for example "80"
                // and "75" give 5.
                int surplus = Integer.parseInt(bean.getPrizeNum()) - Integer.parseInt(bean.getDrawSum());
                if (bean.getAllCollectNumBs() == 0) {
                    if (surplus <= 9 && surplus > 2) {
                        viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                        viewBinding.ivRushTen.setVisibility(View.GONE);
                        viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                        viewBinding.ivRushAll.setVisibility(View.GONE);
                    } else if (surplus <= 9 && surplus > 0) {
                        viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                        viewBinding.ivRushTen.setVisibility(View.GONE);
                        viewBinding.ivRushThree.setVisibility(View.GONE);
                        viewBinding.ivRushAll.setVisibility(View.GONE);
                    } else {
                        viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                        viewBinding.ivRushTen.setVisibility(View.VISIBLE);
                        viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                        viewBinding.ivRushAll.setVisibility(View.GONE);
                    }
                } else {
                    if (surplus > 9) {
                        viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                        viewBinding.ivRushTen.setVisibility(View.VISIBLE);
                        viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                        viewBinding.ivRushAll.setVisibility(View.VISIBLE);
                    } else if (surplus > 2) {
                        viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                        viewBinding.ivRushTen.setVisibility(View.GONE);
                        viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                        viewBinding.ivRushAll.setVisibility(View.VISIBLE);
                    } else if (surplus > 0) {
                        viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                        viewBinding.ivRushTen.setVisibility(View.GONE);
                        viewBinding.ivRushThree.setVisibility(View.GONE);
                        viewBinding.ivRushAll.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // ruleType 2 uses server paging at 100 rows and a fresh LucksPAdapter, and hides the badge
        // and progress bar.
        if (ruleType == 2) {
            pagerCount = 100;
            lucksPAdapter = new LucksPAdapter(R.layout.item_pop_luck, new ArrayList<>());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvPopP.setLayoutManager(linearLayoutManager);
            viewBinding.rvPopP.setAdapter(lucksPAdapter);
            // refreshData has already seeded nextList with the empty token, so only the first load
            // adds it here.
            if (!isRefresh) {
                nextList.add("");
            }
            viewBinding.ivFirstLast.setVisibility(View.GONE);
            glanceAdapter = new GlanceAdapter(R.layout.item_luck_app, new ArrayList<>(), 2);
            viewBinding.llProcess.setVisibility(View.GONE);
        } else {
            // Other rule types page locally at 200 rows, show the remaining count on the progress
            // bar, and fetch the whole record list now.
            pagerCount = 200;
            int surplus = Integer.parseInt(bean.getPrizeNum()) - Integer.parseInt(bean.getDrawSum());
            viewBinding.tvNum.setText("" + surplus);
            viewBinding.pbSpeed.setMax(Integer.parseInt(bean.getPrizeNum()));
            viewBinding.pbSpeed.setProgress(surplus);

            sum = Integer.parseInt(bean.getPrizeNum()) - Integer.parseInt(bean.getDrawSum());
            // refreshData clears this list first, so a reload does not double the rows.
            queryInfoListDTOList.addAll(bean.getDrawResponse().getQueryInfoList());

            luckPAdapter = new LuckPAdapter(R.layout.item_pop_luck, queryInfoListDTOList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvPopP.setLayoutManager(linearLayoutManager);
            viewBinding.rvPopP.setAdapter(luckPAdapter);

            detailViewModel.getRecodeBean(id);
            glanceAdapter = new GlanceAdapter(R.layout.item_luck_app, new ArrayList<>(), 0);
            // The header view is created here, so tvSur, tvTotal and tvPrice are valid only after
            // this line.
            glanceAdapter.addHeaderView(getHeaderView());
            tvSur.setText(String.valueOf(surplus));
            tvTotal.setText("/" + bean.getPrizeNum());
            viewBinding.llProcess.setVisibility(View.VISIBLE);
            if (bean.getUnitPriceType() == 0) {
                tvPrice.setText("¥" + StringUtils.convertDoubleToString(bean.getUnitPrice()));
            } else {
                tvPrice.setText(bean.getObNum() + "积分");
            }
        }

        viewBinding.rvApp.setAdapter(glanceAdapter);
        glanceAdapter.setList(bean.getDrawResponse().getQueryInfoList());

        // The per-prize counts are requested last, after lotteryBeanList and queryInfoListDTOList
        // have been filled for the merge.
        detailViewModel.getLucksDrawBean(id);


    }

    /**
     * Resets paging, draw results, danmu lists and token state, then re-requests the detail,
     * records, balance and danmu data for the current id. The manual argument is passed on to the
     * detail request; box selection passes the box's flag and every other caller passes "1".
     */
    private void refreshData(String manual) {
        isRefresh = true;
        isShowPop = 0;
        lotteryBeanList.clear();
        nextList.clear();
        wxNextToken = "";
        nextIndex = 0;
        // The empty first-page token is seeded again right after clearing, keeping nextList[0]
        // valid for page 0.
        nextList.add("");
        bannerList.clear();
        drawDTOList.clear();
        dmDrawList.clear();
        dmNoticeList.clear();
        drawLoaded = false;
        wxRecodeList.clear();
        queryInfoListDTOList.clear();
        count = 0;
        forCount = 0;


        // Records are requested here and, for ruleType other than 2, once more by setData when the
        // detail answer arrives.
        detailViewModel.getLuckDrawBean(id, manual);
        detailViewModel.getRecodeBean(id);
        detailViewModel.getUserBean("");

        detailViewModel.getQueryDrawBean("");

        detailViewModel.getDmNoticeBean("");

        showLoading();
    }

    /**
     * Starts a draw of drawNum results with type code drawType. Users without TOKEN go to login
     * and users whose PHONE_STATUS is not "1" go to phone binding. For cash prices a balance below
     * the total opens payPop for the difference, and otherwise a dialog confirms charging the
     * balance. Price types other than 0 always confirm through a dialog.
     */
    private void calPay(int drawNum, int drawType) {
        SpUtils.getInstance();

        if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!SpUtils.decodeString("PHONE_STATUS").equals("1")) {
            startActivity(BindingPhoneActivity.class);
            return;
        }

        // drawType 4 is rush-all, which gets its own question.
        String alertTitle = "确定冲" + drawNum + "发吗?";
        if (drawType == 4) {
            alertTitle = "确认全收吗？";
        }

        if (unitPriceType == 0) {
            tvNumPur.setText(String.format(getString(R.string.buy_num), "" + drawNum));
            // BigDecimal keeps the total exact, for example 9.9 times 3 is 29.7.
            String totalPrice = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
            tvPrice1.setText(totalPrice);
            this.drawType = drawType;

            // A positive balance shows the balance row already ticked; zero or less hides the row
            // and its note.
            if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) > 0) {
                llYe.setVisibility(View.VISIBLE);
                ivSelectYe.setVisibility(View.VISIBLE);
            } else {
                llYe.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
            }
            tvYe.setText(balance);

            tvNeedPay.setText(String.format(getString(R.string.rmb_price), "" + StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))));
            // compareTo returns -1 when the balance is below the total, for example balance 10
            // against 29.7 opens the payment sheet with need 19.7 while the row is ticked.
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) == -1) {
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).subtract(StringUtils.convToDecimal(balance)).toString();
                } else {
                    need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
                }
                payPop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            } else {
                // setPositive carries the cancel label and setNegtive the confirm label, so
                // onNegtiveClick is the confirm path.
                commonDialog = new CommonDialog(this);
                commonDialog.setMessage(alertTitle + "¥" + totalPrice + "将从余额扣除。").setPositive(getString(R.string.cancel)).setNegtive(getString(R.string.define)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        // A confirm is ignored while the result popup is still open.
                        if (!luckResultPop.isShowing()) {
                            detailViewModel.getLotteryDrawBean(id, drawType);
                            showLoading();
                        }

                    }
                }).show();
            }
        } else {
            // The obNum total is charged against that balance after confirming, for example obNum
            // 20 for 3 draws is 60.
            String totalPrice = StringUtils.convToDecimal(obNum).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setMessage(alertTitle + "模晶" + totalPrice + "将从模晶余额扣除。").setPositive(getString(R.string.cancel)).setNegtive(getString(R.string.define)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    detailViewModel.getLotteryDrawBean(id, drawType);
                    showLoading();
                    commonDialog.dismiss();

                }
            }).show();

        }
    }

    /**
     * With bindType 1 the returned id binds the account; otherwise a payment started from tvGoPay
     * has its order queried.
     */
    @Override
    public void onPaySuccess(String payOrderId) {

        if (bindType == 1) {
            detailViewModel.getBindZfb(payOrderId);
            showLoading();
        } else {
            if (wxType == 1) {
                toSearch();
            }
        }

    }

    /**
     * Binding failures only show the code; an order payment is queried anyway, so the order query
     * decides whether the draw runs.
     */
    @Override
    public void onPayError(String code) {
        if (bindType == 1) {
            NewToastUtils.show(code);
        } else {
            if (wxType == 1) {
                toSearch();
            }
        }
    }

    /**
     * Handled like an error: binding shows the code, an order payment is still queried.
     */
    @Override
    public void onPayCancel(String code) {
        if (bindType == 1) {
            NewToastUtils.show(code);
        } else {
            if (wxType == 1) {
                toSearch();
            }
        }

    }


    /**
     * Queries the stored orderId through the order query that matches payType; a non-null answer
     * runs the draw.
     */
    private void toSearch() {
        if (payType == 1) {
            detailViewModel.getWxSearch(orderId);
        } else {
            detailViewModel.getZfbSearch(orderId);
        }
        showLoading();

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Slides one danmu row from the right screen edge to three screen widths past the left edge
     * over 16000 ms. Type 0 moves llB, 1 moves llS, and any other value moves llNo. The activity
     * is the listener, so onAnimationEnd chains the next entry.
     */
    private void startAni(int type) {
        int width = ScreenUtils.getScreenWidth(this);
        // For example on a 1080 px screen the row travels from x 1080 to x -3240.
        Animation animation = new TranslateAnimation(width, -(width * 3), 0, 0);
        animation.setDuration(16000);
        animation.setFillEnabled(true);//使其可以填充效果从而不回到原地
        animation.setFillAfter(true);//不回到起始位置
        animation.setAnimationListener(this);
        if (type == 0) {
            viewBinding.danmu.llB.setAnimation(animation);
        } else if (type == 1) {
            viewBinding.danmu.llS.setAnimation(animation);
        } else {
            viewBinding.danmu.llNo.setAnimation(animation);
        }

        animation.startNow();
    }

    /**
     * Shows the next one or two draw entries from count in the two danmu rows, then starts the
     * scroll. A count past the end does nothing; when only one entry is left the second row is
     * hidden and count advances by 1, otherwise it advances by 2.
     */
    private void subDanmuData(List<QueryDrawBean.DataDTO> dmDrawList) {
        if (dmDrawList.size() > 0) {
            if (count > dmDrawList.size() - 1) {
                return;
            }
            // For example with 5 entries, count 0 shows 0 and 1, count 2 shows 2 and 3, and count
            // 4 shows 4 alone.
            if (count + 1 > dmDrawList.size() - 1) {
                viewBinding.danmu.tvUsername.setText(dmDrawList.get(count).getDrawName());
                viewBinding.danmu.tvRewordName.setText(dmDrawList.get(count).getGoodsName());
                viewBinding.danmu.tvId.setText(dmDrawList.get(count).getThlbid());
                setDmBit(dmDrawList, viewBinding.danmu.ivLevel, count);
                viewBinding.danmu.llS2.setVisibility(View.GONE);

                count++;

                // Text views are measured unconstrained so each row can be sized to its text.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                viewBinding.danmu.tvUsername.measure(w, h);
                viewBinding.danmu.tvRewordName.measure(w, h);
                int width1 = viewBinding.danmu.tvUsername.getMeasuredWidth();
                int width2 = viewBinding.danmu.tvRewordName.getMeasuredWidth();
                // Row width is the two text widths plus 375 px of fixed room, at a height of 100,
                // for example 120 + 200 + 375 = 695 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width1 + width2 + 175 + 200, 100);
                viewBinding.danmu.llS1.setLayoutParams(params);

            } else {
                viewBinding.danmu.tvUsername.setText(dmDrawList.get(count).getDrawName());
                viewBinding.danmu.tvRewordName.setText(dmDrawList.get(count).getGoodsName());
                viewBinding.danmu.tvUsername1.setText(dmDrawList.get(count + 1).getDrawName());
                viewBinding.danmu.tvRewordName1.setText(dmDrawList.get(count + 1).getGoodsName());
                viewBinding.danmu.tvId.setText(dmDrawList.get(count).getThlbid());
                viewBinding.danmu.tvId2.setText(dmDrawList.get(count + 1).getThlbid());
                setDmBit(dmDrawList, viewBinding.danmu.ivLevel, count);
                setDmBit(dmDrawList, viewBinding.danmu.ivLevel1, count + 1);
                viewBinding.danmu.llS2.setVisibility(View.VISIBLE);

                count = count + 2;

                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                viewBinding.danmu.tvUsername.measure(w, h);
                viewBinding.danmu.tvRewordName.measure(w, h);
                viewBinding.danmu.tvUsername1.measure(w, h);
                viewBinding.danmu.tvRewordName1.measure(w, h);
                int width1 = viewBinding.danmu.tvUsername.getMeasuredWidth();
                int width2 = viewBinding.danmu.tvRewordName.getMeasuredWidth();
                int width3 = viewBinding.danmu.tvUsername1.getMeasuredWidth();
                int width4 = viewBinding.danmu.tvRewordName1.getMeasuredWidth();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width1 + width2 + 175 + 200, 100);
                viewBinding.danmu.llS1.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width3 + width4 + 175 + 200, 100);
                viewBinding.danmu.llS2.setLayoutParams(params1);

            }

            startAni(1);
        }
    }

    /**
     * Shows the notice at noticeCount in the notice row, sizes it to the text plus 405 px, scrolls
     * it, and moves on to the next notice. An index past the end does nothing until onAnimationEnd
     * wraps it.
     */
    private void subNoticeData(List<DmNoticeBean.DataDTO> dmNoticeList) {
        if (dmNoticeList.size() > 0) {

            if (noticeCount > dmNoticeList.size() - 1) {
                return;
            }
            viewBinding.danmu.llNo.setVisibility(View.VISIBLE);
            viewBinding.danmu.tvNo.setText(dmNoticeList.get(noticeCount).getNoticeText());
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            viewBinding.danmu.tvNo.measure(w, h);
            int width = viewBinding.danmu.tvNo.getMeasuredWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width + 175 + 230, 100);
            viewBinding.danmu.llNo.setLayoutParams(params);
            startAni(2);
            noticeCount++;
        }
    }

    /**
     * Chains the danmu. While entries remain the next pair is shown; when count equals the size,
     * the rows are hidden and count moves one past the end; from then on notices play in a loop.
     * For 3 entries: pair 0-1, then entry 2, then count 3 hides the rows and becomes 4, and
     * notices start.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (count < dmDrawList.size()) {
            subDanmuData(dmDrawList);
        } else if (count == dmDrawList.size()) {
            viewBinding.danmu.llB.setVisibility(View.GONE);
            viewBinding.danmu.llS.setVisibility(View.GONE);
            viewBinding.danmu.llS2.setVisibility(View.GONE);
            // Here count is already past the last index, so the call returns at once.
            subDanmuData(dmDrawList);
            count++;
            animation.cancel();
        }

        if (count > dmDrawList.size()) {
            // Once every notice has been shown the index wraps to 0, so notices repeat.
            if (noticeCount == dmNoticeList.size()) {
                noticeCount = 0;
            }
            subNoticeData(dmNoticeList);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


    /**
     * Loads the level picture of the entry at position into a danmu row.
     */
    private void setDmBit(List<QueryDrawBean.DataDTO> dmDrawList, ImageView imageView, int position) {
        GlideLoadUtils.loadWithDefault(this, imageView, dmDrawList.get(position).getPictureUrl(), "70", "70");

    }

    /**
     * Inflated against rvRecord without attaching, as the adapter's empty view.
     */
    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_no_data, viewBinding.rvRecord, false);
        return emptyView;
    }


    /**
     * Handles EventBus strings as JSON messages. Type 2 for the user whose id matches ID_1 opens
     * the ball popup, type 5 for that user opens the target reward popup, and any other message is
     * added to the danmu. Every message resets count to 0 and restarts the danmu from the first
     * entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String event) {
        Log.e("mqtt_luck_message", event);
        // The event string is parsed with Gson into MqttBean and copied into a danmu entry.
        MqttBean mqttBean = new Gson().fromJson(event, MqttBean.class);
        QueryDrawBean.DataDTO dataDTO = new QueryDrawBean.DataDTO();
        dataDTO.setDrawName(mqttBean.getData().getDrawName());
        dataDTO.setGoodsLevelSort(mqttBean.getData().getGoodsLevelSort());
        dataDTO.setGoodsName(mqttBean.getData().getGoodsName());
        dataDTO.setThlbid(mqttBean.getData().getThlbid());
        dataDTO.setUserId(mqttBean.getData().getUserId());
        dataDTO.setPictureUrl(mqttBean.getData().getPictureUrl());
        dataDTO.setType(mqttBean.getData().getType());

        count = 0;
        forCount = 0;
        // proId 1 to 5 each pick a ball image; only 4 and 5 are also added to the danmu list.
        if (dataDTO.getType() == 2 && dataDTO.getUserId().equals(SpUtils.decodeString("ID_1"))) {
            switch (mqttBean.getData().getProId()) {
                case 1:
                    ivBallType.setImageResource(R.mipmap.ball_ordinary);
                    break;
                case 2:
                    ivBallType.setImageResource(R.mipmap.ball_strengthen);
                    break;
                case 3:
                    ivBallType.setImageResource(R.mipmap.ball_rare);
                    break;
                case 4:
                    ivBallType.setImageResource(R.mipmap.ball_legend);
                    dmDrawList.add(dataDTO);
                    break;
                case 5:
                    ivBallType.setImageResource(R.mipmap.ball_epic);
                    dmDrawList.add(dataDTO);
                    break;
            }
            // crystalId keeps proId for the detail button of the ball popup.
            crystalId = mqttBean.getData().getProId() + "";
            tvPrizeName.setText(mqttBean.getData().getGoodsName());
            ballPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
        } else if (dataDTO.getType() == 5 && dataDTO.getUserId().equals(SpUtils.decodeString("ID_1"))) {

            // Type 5 replaces the reward list with the rewards in this message.
            goalwardList.clear();
            if (mqttBean.getData().getGoalAwardEnumList().size() > 0) {
                goalwardList.addAll(mqttBean.getData().getGoalAwardEnumList());
            }
            // Several rewards are listed as text lines, one per SWJL, MDJL or OBJL entry, and
            // shown as pictures; an odd count puts the first reward in the head view and the rest
            // in the grid, for example 3 rewards give one head and two grid pictures.
            if (goalwardList.size() > 1) {
                StringBuilder str = new StringBuilder();
                for (MqttBean.GoalAwardEnumListData listData : goalwardList) {
                    if (listData.getType().equals("SWJL")) {
                        str.append(String.format(getString(R.string.target_sw), listData.getCount()) + "\n");
                    } else if (listData.getType().equals("MDJL")) {
                        str.append(String.format(getString(R.string.target_md), listData.getCount())).append("\n");
                    } else if (listData.getType().equals("OBJL")) {
                        str.append(String.format(getString(R.string.target_ob), listData.getCount())).append("\n");
                    }
                }

                tvStr.setText(str.toString());

                rlSingle.setVisibility(View.GONE);
                rlMany.setVisibility(View.VISIBLE);

                if (goalwardList.size() % 2 == 0) {
                    rlManySingle.setVisibility(View.GONE);
                    rlMany.setVisibility(View.VISIBLE);
                    rvPic.setVisibility(View.VISIBLE);
                } else {
                    rlManySingle.setVisibility(View.VISIBLE);

                    if (goalwardList.get(0).getType().equals("SWJL")) {
                        ivHeadPic.setBackgroundResource(R.mipmap.icon_kuang);
                        GlideLoadUtils.loadWithDefault(this, ivHeadPic, goalwardList.get(0).getGoodsUrl(), "110", "110");
                        GlideLoadUtils.loadWithDefault(this, ivLevel1, goalwardList.get(0).getPicture(), "50", "50");
                        ivLevel1.setVisibility(View.VISIBLE);
                    } else if (goalwardList.get(0).getType().equals("MDJL")) {
                        ivHeadPic.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_free_order).into(ivHeadPic);
                        ivLevel1.setVisibility(View.GONE);
                    } else if (goalwardList.get(0).getType().equals("OBJL")) {
                        ivHeadPic.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.mold_crystal).into(ivHeadPic);
                        ivLevel1.setVisibility(View.GONE);
                    }
                    // The head reward is removed so the grid only holds the remaining ones.
                    goalwardList.remove(0);
                }

                targetAdapter.setList(goalwardList);
            } else {
                // A single reward fills the single view with its picture, level and a text chosen
                // by its type.
                rlSingle.setVisibility(View.VISIBLE);
                rlMany.setVisibility(View.GONE);

                if (goalwardList.get(0).getType().equals("SWJL")) {
                    ivSinglePic.setBackgroundResource(R.mipmap.icon_kuang);
                    GlideLoadUtils.loadWithDefault(this, ivSinglePic, goalwardList.get(0).getGoodsUrl(), "110", "110");
                    GlideLoadUtils.loadWithDefault(this, ivSingleLevel, goalwardList.get(0).getPicture(), "50", "50");
                    ivSingleLevel.setVisibility(View.VISIBLE);
                    tvSingleName.setText(String.format(getString(R.string.target_sw), goalwardList.get(0).getCount()));
                } else if (goalwardList.get(0).getType().equals("MDJL")) {
                    ivSinglePic.setBackgroundResource(0);
                    Glide.with(this).load(R.mipmap.icon_free_order).into(ivSinglePic);
                    ivSingleLevel.setVisibility(View.GONE);
                    tvSingleName.setText(String.format(getString(R.string.target_md), goalwardList.get(0).getCount()));
                } else if (goalwardList.get(0).getType().equals("OBJL")) {
                    ivSinglePic.setBackgroundResource(0);
                    Glide.with(this).load(R.mipmap.mold_crystal).into(ivSinglePic);
                    ivSingleLevel.setVisibility(View.GONE);
                    tvSingleName.setText(String.format(getString(R.string.target_ob), goalwardList.get(0).getCount()));
                }
            }

            // While the result popup is open the reward waits for its dismissal; otherwise it
            // opens at once.
            if (luckResultPop.isShowing()) {
                isShowTarget = 1;
            } else {
                isShowTarget = 0;
                targetPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            }

        } else {
            // Messages of other types, or for other users, only join the danmu.
            dmDrawList.add(dataDTO);
        }
        // The draw row is shown again before the danmu restarts from the first entry.
        viewBinding.danmu.llS.setVisibility(View.VISIBLE);
        subDanmuData(dmDrawList);
    }


}
