/*
 * Runs the lottery home screen. initView builds the calendar popup and the function grid, creates
 * LuckDrawListViewModel and sends five requests; initData then observes the results, which fill
 * two banners, a category tab pager, the function grid and a scrolling strip of winner and notice
 * messages. initData uses the view model that initView assigns, so it must run after initView. The
 * strip is a chain driven by the AnimationListener callbacks: each finished translation calls
 * onAnimationEnd, which moves count through dmDrawList and, once the winners are used up, moves
 * noticeCount through dmNoticeList in a loop. addDanmu adds pushed winner records to the same
 * chain.
 */
package com.pellania.mss.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.pellania.mss.R;
import com.pellania.mss.WebActivity;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.BannerBean;
import com.pellania.mss.bean.DataBean;
import com.pellania.mss.bean.DmNoticeBean;
import com.pellania.mss.bean.HdBean;
import com.pellania.mss.bean.MqttBean;
import com.pellania.mss.bean.QueryDrawBean;
import com.pellania.mss.bean.TabListBean;
import com.pellania.mss.custom.MultipleTypesAdapter;
import com.pellania.mss.databinding.FragmentLuckBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.adapter.FunAdapter;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.lottery.CrystalBallDrawActivity;
import com.pellania.mss.view.lottery.LotteryNoticeActivity;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.lottery.RankListActivity;
import com.pellania.mss.view.mine.RechargeActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.viewmodel.LuckDrawListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 抽奖首页
 */

public class LuckDrawFragment extends BaseFragment<FragmentLuckBinding> implements Animation.AnimationListener {

    /**
     * easyPopup is the calendar popup built by initPop; guideEasyPopup is the step-by-step guide
     * built by initGuidePop.
     */
    private EasyPopup easyPopup, guideEasyPopup;

    private LuckDrawListViewModel luckDrawListViewModel;
    /**
     * Notice strip entries. The observer appends each emission here without clearing, and
     * noticeCount indexes into this list.
     */
    private List<DmNoticeBean.DataDTO> dmNoticeList = new ArrayList<>();
    /**
     * Winner strip records, from the query result plus every record pushed through addDanmu; count
     * indexes into this list.
     */
    private List<QueryDrawBean.DataDTO> dmDrawList = new ArrayList<>();
    /**
     * Banner items rebuilt from each banner emission: cleared by the observer, then filled by
     * initBanner. Both banner views share this one list.
     */
    private List<DataBean> bannerList = new ArrayList<>();
    /**
     * webUrl holds the skip URL of the last clicked banner with windowType 4; jumpWeb reopens it.
     */
    private String nextToken = "", webUrl;

    /**
     * Epoch milliseconds, as text, of the date last picked in the calendar popup.
     */
    private String timeMill = "";

    /**
     * The most recent strip animation made by startAni; every one reports back to this fragment.
     */
    private Animation translateAnimation;

    /**
     * count is the index of the next winner record to show. After the last record it is pushed to
     * size + 1, which marks the switch to notices. noticeCount is the index of the next notice and
     * wraps to 0 in onAnimationEnd. forCount is only reset, by addDanmu.
     */
    private int count = 0,forCount=0,noticeCount=0;

    /**
     * Parallel lists for the tab pager. Index 0 is the leading tab with an empty category id, and
     * index i + 1 is the i-th category. MyAdapter reads both fields each time it is called.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles_2;

    @Override
    protected void initData() {
        // Notices may arrive before or after the winner query. They start the strip here only when
        // the query has already returned with no winners. For example, if the query returns empty
        // first, its observer calls subNoticeData on a still-empty list, which does nothing, so
        // this branch starts the loop instead.
        luckDrawListViewModel.getDmNoticeBean().observe(this, dmNoticeBean -> {
            if (dmNoticeBean != null) {
                dmNoticeList.addAll(dmNoticeBean.getData());
                if (dmDrawList.size() == 0 && luckDrawListViewModel.getQueryDrawBean().getValue() != null) {
                    subNoticeData(dmNoticeList);
                }
            }
            // One showLoading call in initView is paired with hideLoading in four observers, so
            // the first response to arrive hides the loader.
            hideLoading();
        });
        // Records are appended, not replaced. Winners take priority: with any records the winner
        // chain starts; with none the notice chain starts, or waits for the notice observer if
        // notices have not arrived yet.
        luckDrawListViewModel.getQueryDrawBean().observe(this, queryDrawBean -> {
            if (queryDrawBean != null) {
                if (queryDrawBean.getData() != null) {
                    dmDrawList.addAll(queryDrawBean.getData());
                    //设置弹幕数据内容
                    if (dmDrawList.size() > 0) {
                        subDanmuData(dmDrawList);
                    }else {
                        subNoticeData(dmNoticeList);
                    }
                }
            }
            hideLoading();
        });
        luckDrawListViewModel.getBannerBean().observe(this, bannerBean -> {
            // Cleared before initBanner appends, so a repeated emission does not add the earlier
            // items a second time.
            bannerList.clear();
            if (bannerBean != null) {
                initBanner(bannerBean.getData());
            }
            hideLoading();
        });
        luckDrawListViewModel.getTabListDrawBean().observe(this, tabListBean -> {
            if (tabListBean != null) {
                initTl(tabListBean.getDataList());
            }
            hideLoading();
        });
        luckDrawListViewModel.getHdBean().observe(this, hdBean -> {
            if (hdBean != null) {
                // funList is the same list the item click listener indexes by position, so the
                // adapter and the click handling stay aligned only while both use funList.
                funList.addAll(hdBean.getData());
                funAdapter.setList(funList);
            }
        });
        // The rank data is requested only by a windowType 4 grid click after a login check. An
        // empty list shows a toast; otherwise the whole bean is passed to RankListActivity as the
        // "phbBean" extra.
        luckDrawListViewModel.getPhbBean().observe(this, phbBean -> {
            if (phbBean != null) {
                if (phbBean.getData().size() <= 0) {
                    NewToastUtils.show("啊哦，这里还没有东西哦~");
                } else {
                    Intent intent = new Intent(getActivity(), RankListActivity.class);
                    intent.putExtra("phbBean", phbBean);
                    startActivity(intent);
                }
            }
            hideLoading();
        });
    }

    private FunAdapter funAdapter;
    private List<HdBean.DataDTO> funList = new ArrayList<>();

    @Override
    protected void initView() {
        initPop();

        // The adapter starts empty and is filled later by setList(funList) in the hdBean observer.
        funAdapter = new FunAdapter(R.layout.item_fun, new ArrayList<>());
        viewBinding.rvFun.setAdapter(funAdapter);
        // Each grid item is routed by its windowType: 1 opens the notice page, 2 opens the crystal
        // ball draw, 4 needs a stored TOKEN (otherwise it opens login) and then requests rank
        // data, and 5 posts "setCurrentZ" on the EventBus for whatever subscribes to it.
        funAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (funList.get(position).getWindowType() == 1) {
                startActivity(new Intent(getActivity(), LotteryNoticeActivity.class));
            } else if (funList.get(position).getWindowType() == 2) {
                startActivity(new Intent(getActivity(), CrystalBallDrawActivity.class));
            } else if (funList.get(position).getWindowType() == 3) {

            } else if (funList.get(position).getWindowType() == 4) {
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    luckDrawListViewModel.getPhbBean("");
                    showLoading();
                }
            } else if (funList.get(position).getWindowType() == 5) {
                EventBus.getDefault().post("setCurrentZ");
            }
        });

        // The click listener above reads luckDrawListViewModel only when an item is clicked, so
        // assigning it here, after the listener is registered, still works.
        luckDrawListViewModel = ViewModelProviders.of(this).get(LuckDrawListViewModel.class);

        // Every initial request passes an empty argument; the results come back through the
        // observers registered in initData.
        luckDrawListViewModel.getQueryDrawBean("");
        luckDrawListViewModel.getDmNoticeBean("");
        luckDrawListViewModel.getBannerBean("");
        luckDrawListViewModel.getTabListDrawBean("");
        luckDrawListViewModel.getHdBean("");
        showLoading();

        viewBinding.danmu.llS1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewBinding.danmu.llS2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewBinding.ivBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //水晶球抽奖
                Intent intent = new Intent(getActivity(), CrystalBallDrawActivity.class);
                startActivity(intent);
            }
        });

        // verticalOffset turns more negative as the app bar collapses. At -800 vvView is shown; at
        // -500 it is hidden. The switch happens once the bar has scrolled past 780 px.
        viewBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset < -780) {
                viewBinding.vvView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vvView.setVisibility(View.GONE);
            }
        });

    }

    //抽奖标签
    private void initTl(List<TabListBean.DataListDTO> dataListDTOS) {
        // One extra slot holds the leading tab. For example, 3 categories give 4 titles and 4
        // LuckDrawTabFragment pages, with page 0 using an empty id.
        mTitles_2 = new String[dataListDTOS.size() + 1];
        mFagments = new ArrayList<>();
        mTitles_2[0] = "全部";
        mFagments.add(new LuckDrawTabFragment(""));
        for (int i = 0; i < dataListDTOS.size(); i++) {
            LuckDrawTabFragment luckDrawTabFragment = new LuckDrawTabFragment(dataListDTOS.get(i).getId());
            mFagments.add(luckDrawTabFragment);
            mTitles_2[i + 1] = dataListDTOS.get(i).getName();
        }
        viewBinding.tlLuck.setSnapOnTabClick(true);
        viewBinding.tlLuck.setTabSpaceEqual(true);
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        viewBinding.vpView.setAdapter(myAdapter);
        // A limit of size - 1 keeps every tab page alive once it is created. With no categories
        // this gives 0, which ViewPager raises to its default of 1.
        viewBinding.vpView.setOffscreenPageLimit(mFagments.size() - 1);
        // The tab strip is bound after the adapter is attached so it can read titles from
        // MyAdapter.getPageTitle.
        viewBinding.tlLuck.setViewPager(viewBinding.vpView);
        viewBinding.vpView.setCurrentItem(0);

        // The selection listener is added below, after page 0 is already current, so the first
        // tab's selected style is set here by hand.
        viewBinding.tlLuck.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewBinding.tlLuck.getTitleView(0).setTextSize(16);

        viewBinding.vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets 16 and bold, and every other tab gets 13 and normal, so
                // only one tab looks selected at a time.
                for (int i = 0; i < viewBinding.tlLuck.getTabCount(); i++) {
                    if (position == i) {
                        viewBinding.tlLuck.getTitleView(position).setTextSize(16);
                        viewBinding.tlLuck.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        viewBinding.tlLuck.getTitleView(i).setTextSize(13);
                        viewBinding.tlLuck.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void initPop() {
        easyPopup = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.pop_calendar)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(false)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .apply();
        // These views live inside the popup's content view, so they are looked up through
        // easyPopup rather than through viewBinding.
        CalendarView calendarView = easyPopup.findViewById(R.id.calendarView);
        TextView dateTv = easyPopup.findViewById(R.id.tv_date);
        ImageView close = easyPopup.findViewById(R.id.iv_close);
        close.setOnClickListener(v -> easyPopup.dismiss());
        // The header starts at the current year and month, joined with the localized year and
        // month suffix strings, and follows month swipes through the listener below.
        dateTv.setText(calendarView.getCurYear() + getString(R.string.year) + calendarView.getCurMonth() + getString(R.string.month));
        calendarView.setOnMonthChangeListener((year, month) -> dateTv.setText(year + getString(R.string.year) + month + getString(R.string.month)));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Picking a day stores its time in milliseconds in timeMill and closes the popup.
                timeMill = String.valueOf(calendar.getTimeInMillis());
                easyPopup.dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initBanner(List<BannerBean.DataDTO> bannerList1) {
        // An empty list leaves both banners unconfigured.
        if (bannerList1.size() > 0) {
            for (int i = 0; i < bannerList1.size(); i++) {
                // Only the text URL of each entry is carried into the display item. The click
                // handler below reads the remaining fields from bannerList1 by position, which
                // works because both lists keep the same order.
                DataBean dataBean = new DataBean(bannerList1.get(i).getTextUrl(), null, 1, null);
                bannerList.add(dataBean);
            }
            // banner and ivBannerHead get identical setups over the same bannerList: swiping is
            // disabled, and the indicator is 25 px normal and 50 px selected.
            viewBinding.banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                    .setAdapter(new MultipleTypesAdapter(getActivity(), bannerList))
                    .setUserInputEnabled(false)
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setIndicatorSelectedColorRes(R.color.white)
                    .setIndicatorNormalColorRes(R.color.color_ebedf0)
                    .setIndicatorNormalWidth(25)
                    .setIndicatorSelectedWidth(50)
                    .setIndicatorRadius(0)
                    .addPageTransformer(new AlphaPageTransformer())
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

            viewBinding.ivBannerHead.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                    .setAdapter(new MultipleTypesAdapter(getActivity(), bannerList))
                    .setUserInputEnabled(false)
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setIndicatorSelectedColorRes(R.color.white)
                    .setIndicatorNormalColorRes(R.color.color_ebedf0)
                    .setIndicatorNormalWidth(25)
                    .setIndicatorSelectedWidth(50)
                    .setIndicatorRadius(0)
                    .addPageTransformer(new AlphaPageTransformer())
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

            // Only banner gets a click handler. windowType 0 opens the draw page with windowText
            // as "id" and "from" 0; 1 posts "setCurrentZ"; 2 opens buyer details with windowText
            // as "id"; 3 opens recharge; 4 opens a web page.
            viewBinding.banner.setOnBannerListener((data, position) -> {
                if (bannerList1.get(position).getWindowType() == 0) {
                    Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                    intent.putExtra("id", bannerList1.get(position).getWindowText());
                    intent.putExtra("from", 0);
                    startActivity(intent);
                } else if (bannerList1.get(position).getWindowType() == 1) {
                    EventBus.getDefault().post("setCurrentZ");
                } else if (bannerList1.get(position).getWindowType() == 2) {
                    Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
                    intent.putExtra("id", bannerList1.get(position).getWindowText());
                    startActivity(intent);
                } else if (bannerList1.get(position).getWindowType() == 3) {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                } else if (bannerList1.get(position).getWindowType() == 4) {
                    // Stored before the login check, so jumpWeb can open the same URL later.
                    webUrl = bannerList1.get(position).getSkipUrl();
                    // windowLogin 0 with no stored TOKEN sends the user to login with "acc" 2.
                    // Otherwise the page opens with the current TOKEN added as a token query
                    // parameter.
                    if (bannerList1.get(position).getWindowLogin() == 0 && StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                        //需要登录的
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("acc", 2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", webUrl + "?token=" + SpUtils.decodeString("TOKEN"));
                        startActivity(intent);
                    }
                }
            });

        }
    }

    //新手引导
    private void initGuidePop() {
        guideEasyPopup = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.pop_guide)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .apply();
        // The guide has three steps, each a layout plus an image. Which step is visible is the
        // only state that records progress.
        LinearLayout lOne = guideEasyPopup.findViewById(R.id.ll_one);
        ImageView iOne = guideEasyPopup.findViewById(R.id.iv_one);
        ImageView lTwo = guideEasyPopup.findViewById(R.id.ll_two);
        ImageView iTwo = guideEasyPopup.findViewById(R.id.iv_two);
        RelativeLayout lThree = guideEasyPopup.findViewById(R.id.rl_three);
        ImageView iThree = guideEasyPopup.findViewById(R.id.iv_three);

        LinearLayout lLuck = guideEasyPopup.findViewById(R.id.rl_luck);

        // Each tap on rl_luck moves forward one step: step one goes to step two, step two goes to
        // step three, and step three closes the guide.
        lLuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lOne.getVisibility() == View.VISIBLE) {
                    lOne.setVisibility(View.INVISIBLE);
                    iOne.setVisibility(View.INVISIBLE);
                    lTwo.setVisibility(View.VISIBLE);
                    iTwo.setVisibility(View.VISIBLE);
                } else if (lTwo.getVisibility() == View.VISIBLE) {
                    lTwo.setVisibility(View.INVISIBLE);
                    iTwo.setVisibility(View.INVISIBLE);
                    lThree.setVisibility(View.VISIBLE);
                    iThree.setVisibility(View.VISIBLE);
                } else {
                    guideEasyPopup.dismiss();
                }
            }
        });

        // The flag is written before the guide is shown, so it appears only on the first open for
        // this stored preference, anchored below rlLuck.
        if (!SpUtils.getInstance().decodeBoolean("FIRST_OPEN")) {
            SpUtils.getInstance().encode("FIRST_OPEN", true);
            guideEasyPopup.showAsDropDown(viewBinding.rlLuck);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Every strip animation ends here. Trace with 3 winners: a pair moves count to 2; this call
     * shows one more (count 3); at 3 == size the winner views are hidden, the subDanmuData call
     * returns without animating, count becomes 4, and the notice loop runs from then on. With no
     * winners, the first notice's end takes the same == branch with 0 == 0, and count becomes 1.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (count < dmDrawList.size()) {
            subDanmuData(dmDrawList);
        } else if (count == dmDrawList.size()) {
            viewBinding.danmu.llB.setVisibility(View.GONE);
            viewBinding.danmu.llS.setVisibility(View.GONE);
            viewBinding.danmu.llS2.setVisibility(View.GONE);
            subDanmuData(dmDrawList);
            count++;
            animation.cancel();
        }

        //中奖弹幕播完后循环播放公告
        if (count > dmDrawList.size()) {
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
     * Serves the fields mFagments and mTitles_2 as they stand when called. initTl replaces both
     * before it creates a new adapter.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_2[position];
        }
    }

    /**
     * 启动动画
     *
     * @param viewType 0-brand  1-shwd  其他-notice
     */
    private void startAni(int viewType) {
        // With a 1080 px screen the view moves from x = 1080 to x = -3240, which is 4320 px over
        // 16 s, about 270 px per second.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        //从屏幕右侧平移到左侧三倍屏宽处
        translateAnimation = new TranslateAnimation(screenWidth, 0 - screenWidth * 3, 0, 0);
        translateAnimation.setDuration(16000);
        translateAnimation.setFillEnabled(true);
        // Fill-after keeps the view at the off-screen end position until the next animation is
        // set, so a finished message does not jump back into view.
        translateAnimation.setFillAfter(true);
        // Registering this fragment as the listener is what links each message to the next through
        // onAnimationEnd.
        translateAnimation.setAnimationListener(this);
        if (viewType == 0) {
            viewBinding.danmu.llB.setAnimation(translateAnimation);
        } else if (viewType == 1) {
            viewBinding.danmu.llS.setAnimation(translateAnimation);
        } else {
            viewBinding.danmu.llNo.setAnimation(translateAnimation);
        }
        translateAnimation.startNow();
    }

    /**
     * 弹幕数据
     *
     * @param data 设置中奖弹幕数据
     */
    @SuppressLint("SetTextI18n")
    private void subDanmuData(List<QueryDrawBean.DataDTO> data) {
        if (data.size() > 0) {
            // Once count is past the last index, nothing is shown and no animation starts, which
            // ends the winner chain.
            if (count <= data.size() - 1) {
                // This is true only when count is the last index, so an odd leftover record shows
                // alone with the second slot hidden. Example with 3 records: count 0 shows records
                // 0 and 1, and count 2 shows record 2 alone.
                if ((count + 1) > (data.size() - 1)) {
                    viewBinding.danmu.tvUsername.setText(data.get(count).getDrawName());
                    viewBinding.danmu.tvRewordName.setText(data.get(count).getGoodsName());
                    viewBinding.danmu.tvId.setText(data.get(count).getThlbid());
                    //设置图片 等级
                    setDmBit(data, viewBinding.danmu.ivLevel, count);
                    //设置宽度
                    viewBinding.danmu.llS2.setVisibility(View.INVISIBLE);
                    count++;
                    // UNSPECIFIED specs measure each text at its natural width. The slot width is
                    // the two text widths plus a fixed 375 px, at a height of 100 px.
                    int width = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int height = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    viewBinding.danmu.tvUsername.measure(width, height);
                    int mKeywordsViewWidth = viewBinding.danmu.tvUsername.getMeasuredWidth();

                    viewBinding.danmu.tvRewordName.measure(width, height);
                    int mKeywordsViewWidth2 = viewBinding.danmu.tvRewordName.getMeasuredWidth();

                    int totalWidth = mKeywordsViewWidth + mKeywordsViewWidth2 + 175 + 200;
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(totalWidth, 100);
                    viewBinding.danmu.llS1.setLayoutParams(linearParams);
                } else {
                    viewBinding.danmu.tvUsername.setText(data.get(count).getDrawName());
                    viewBinding.danmu.tvRewordName.setText(data.get(count).getGoodsName());
                    viewBinding.danmu.tvUsername1.setText(data.get(count + 1).getDrawName());
                    viewBinding.danmu.tvRewordName1.setText(data.get(count + 1).getGoodsName());
                    viewBinding.danmu.tvId.setText(data.get(count).getThlbid());
                    viewBinding.danmu.tvId2.setText(data.get(count + 1).getThlbid());
                    //设置图片 等级
                    setDmBit(data, viewBinding.danmu.ivLevel, count);
                    setDmBit(data, viewBinding.danmu.ivLevel1, count + 1);
                    //设置宽度
                    viewBinding.danmu.llS2.setVisibility(View.VISIBLE);
                    // Two records are used up in this pass, so the cursor moves by 2.
                    count += 2;
                    int width = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int height = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);

                    viewBinding.danmu.tvUsername.measure(width, height);
                    int mKeywordsViewWidth = viewBinding.danmu.tvUsername.getMeasuredWidth();

                    viewBinding.danmu.tvRewordName.measure(width, height);
                    int mKeywordsViewWidth2 = viewBinding.danmu.tvRewordName.getMeasuredWidth();

                    viewBinding.danmu.tvUsername1.measure(width, height);
                    int mKeywordsViewWidth3 = viewBinding.danmu.tvUsername1.getMeasuredWidth();

                    viewBinding.danmu.tvRewordName1.measure(width, height);
                    int mKeywordsViewWidth4 = viewBinding.danmu.tvRewordName1.getMeasuredWidth();

                    int totalWidth = mKeywordsViewWidth + mKeywordsViewWidth2;
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(totalWidth + 175 + 200, 100);
                    viewBinding.danmu.llS1.setLayoutParams(linearParams);

                    totalWidth = mKeywordsViewWidth3 + mKeywordsViewWidth4;
                    // The second slot is sized from its own two texts with the same 375 px margin,
                    // so the two slots can differ in width.
                    LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(totalWidth + 175 + 200, 100);
                    viewBinding.danmu.llS2.setLayoutParams(linearParams2);
                }
            } else {
                return;
            }
            //开启动画
            startAni(1);
        }
    }

    /**
     * 广告数据
     *
     * @param dataDTOS 设置广告弹幕数据
     */
    @SuppressLint("SetTextI18n")
    private void subNoticeData(List<DmNoticeBean.DataDTO> dataDTOS) {
        if (dataDTOS.size() > 0) {
            // Past the end it returns without animating. onAnimationEnd wraps noticeCount to 0
            // before calling here, so this branch is reached only if the list changes in between.
            if (noticeCount <= dataDTOS.size() - 1) {
                viewBinding.danmu.llNo.setVisibility(View.VISIBLE);
                viewBinding.danmu.tvNo.setText(dataDTOS.get(noticeCount).getNoticeText());
                //设置宽度
                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);

                viewBinding.danmu.tvNo.measure(width, height);
                int mKeywordsViewWidth = viewBinding.danmu.tvNo.getMeasuredWidth();

                // The notice container is the text's natural width plus a fixed 405 px, at 100 px
                // high.
                int totalWidth = mKeywordsViewWidth + 175 + 230;
                LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(totalWidth, 100);
                viewBinding.danmu.llNo.setLayoutParams(linearParams2);
                //开启动画
                startAni(2);
                // Incremented after the animation starts, so the next call shows the following
                // notice.
                noticeCount++;
                return;
            } else {
                return;
            }
        }
    }

    /**
     *设置弹幕图片 等级
     *
     * @param data3 data3
     */
    private void setDmBit(List<QueryDrawBean.DataDTO> data3, ImageView ivLevel, int count) {
        // Loads the pictureUrl of the record at the given index into the level image through
        // GlideLoadUtils, passing "70" and "70" as the size arguments.
        GlideLoadUtils.loadWithDefault(getActivity(), ivLevel, data3.get(count).getPictureUrl(), "70", "70");
    }

    //收到推送后刷新数据
    public void addDanmu(String s) {
        Gson gson = new Gson();
        // The pushed JSON is parsed with Gson into MqttBean. Its data fields are copied one by one
        // into a new winner record.
        MqttBean bean = gson.fromJson(s, MqttBean.class);
        QueryDrawBean.DataDTO d = new QueryDrawBean.DataDTO();
        d.setDrawName(bean.getData().getDrawName());
        d.setGoodsLevelSort(bean.getData().getGoodsLevelSort());
        d.setGoodsName(bean.getData().getGoodsName());
        d.setThlbid(bean.getData().getThlbid());
        d.setUserId(bean.getData().getUserId());
        d.setPictureUrl(bean.getData().getPictureUrl());
        d.setType(bean.getData().getType());
        // Resetting the cursors replays the whole winner list from the first record, now including
        // the new one. llS is made visible again because the end of the winner chain hides it.
        count = 0;
        forCount = 0;
        dmDrawList.add(d);
        viewBinding.danmu.llS.setVisibility(View.VISIBLE);
        subDanmuData(dmDrawList);
    }

    /**
     * webUrl is set only by a windowType 4 banner click, so this is meant to run after such a
     * click. The current TOKEN is added the same way as in the banner handler.
     */
    public void jumpWeb() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", webUrl + "?token=" + SpUtils.decodeString("TOKEN"));
        startActivity(intent);
    }

}
