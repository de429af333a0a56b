/*
 * Screen for making a wish with one crystal-ball tier, picked by the "id" extra: the user picks
 * one prize per tier level and draws a prize. initView reads the extras, builds the four popups
 * and asks the ViewModel for rule text, tier levels and owned-ball counts, and initData observes
 * the results. The tier list builds one BallFragment tab per level, and taps in those fragments
 * come back through onItemClick, which keeps bannerList at most one prize per dc value. The start
 * button checks ownership and selection count, the open-ball popup sends the draw, and the result
 * appears in ordPop. EventBus string messages of type 4 for the stored user open bigPop; closing a
 * result popup when the other is not showing finishes and relaunches this activity.
 */
package com.pellania.mss.view.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BallGradeBean;
import com.pellania.mss.bean.BallNumBean;
import com.pellania.mss.bean.DataBean;
import com.pellania.mss.bean.MqttBean;
import com.pellania.mss.databinding.ActivityBallDetailBinding;
import com.pellania.mss.model.CryBallDrawModel;
import com.pellania.mss.utils.AnimationUtils;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.adapter.ImageAdapter;
import com.pellania.mss.view.lottery.fragment.BallFragment;
import com.pellania.mss.viewmodel.CrystalBallViewModel;
import com.google.gson.Gson;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽晶球
 */

public class CrystalBallActivity extends BaseActivity<ActivityBallDetailBinding> implements BallFragment.OnBallClickClickListener, View.OnClickListener {

    /**
     * Supplies the tier levels, rule text, owned-ball counts and draw result as observable data;
     * the draw request is also sent through it from the open-ball popup.
     */
    private CrystalBallViewModel crystalBallViewModel;
    /**
     * Tier ID from the "id" extra; the switches in initBallIcon and showBall map "1" to "5" to
     * images and titles, and it is sent with the draw and put back into the relaunch intent.
     */
    private String id; //晶球级别ID
    /**
     * Tab titles, one per dcList entry in the same order; initTl builds one fragment per title.
     */
    private String[] mTitles_2;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Prizes the user has picked, shown in the banner through imageAdapter; onItemClick's replace
     * rule keeps at most one entry per dc value.
     */
    private List<DataBean> bannerList = new ArrayList<>();
    private EasyPopup rulePop;
    /**
     * Confirmation popup shown before drawing; its open button sends the draw request.
     */
    private EasyPopup openBallPop;
    /**
     * Shows the prize returned by the draw observer.
     */
    private EasyPopup ordPop;
    /**
     * Shows the prize carried by a type-4 message in onGetMessage.
     */
    private EasyPopup bigPop;
    /**
     * Lives inside rulePop and gets the server rule text when it is not empty.
     */
    private TextView tvRule;
    private ImageView ivBallType;
    private TextView tvBallTitle;
    private ImageView ivTitle;
    private ImageView ivLevel;
    private ImageView ivPrize;
    private TextView tvPrizeName;
    private ImageView ivPreSale;
    private ImageView ivBigTitle;
    private ImageView ivBigLevel;
    private ImageView ivBigPrize;
    private TextView tvBigPrizeName;
    private ImageView ivBigPreSale;
    /**
     * Starts from the "type" extra (0 if absent), then is set to 1 or 0 by the ball-count
     * observer; onClick only proceeds to a draw when it is 1.
     */
    private int isHave; //是否拥有此类晶球
    /**
     * Tier levels for this ball; its size is the number of prizes that must be picked before a
     * wish.
     */
    private List<BallGradeBean.DcListDTO> dcList = new ArrayList<>();
    /**
     * Rebuilt from bannerList on every start-button tap and sent unchanged when the open button is
     * pressed.
     */
    private List<CryBallDrawModel.ListDTO> drawList = new ArrayList<>();

    @Override
    protected void initView() {
        //视图初始化；
        crystalBallViewModel = ViewModelProviders.of(this).get(CrystalBallViewModel.class);
        // Callers must pass "id": a null string would make the string switch in initBallIcon
        // throw.
        id = getIntent().getStringExtra("id");
        isHave = getIntent().getIntExtra("type", 0);
        // Registered for the whole life of the screen and unregistered in onDestroy, so
        // onGetMessage can open bigPop at any time.
        EventBus.getDefault().register(this);
        // The popups are built here because their child views are stored in fields that the
        // observers and click handlers write to.
        initOpenPop();
        initRewordPop();
        initBigRewordPop();
        initBanner();
        initRulePop();
        initBallIcon(id);
        // Requests the rule data with an empty argument; its observer fills tvRule.
        crystalBallViewModel.getCrystalBallDrawBean("");
        crystalBallViewModel.getBallGradeBean(id);
        crystalBallViewModel.getBallNumBean();
        // Each of the four observers calls hideLoading when its value arrives.
        showLoading();
        viewBinding.tvPlayRules.setOnClickListener(this);
        viewBinding.ivStartBall.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);

    }

    /**
     * Sets the header icon for the tier; an id outside "1" to "5" leaves the layout's image in
     * place.
     */
    private void initBallIcon(String id) {

        switch (id) {
            case "1":
                viewBinding.ivIconBall.setImageResource(R.mipmap.new_ball);
                break;
            case "2":
                viewBinding.ivIconBall.setImageResource(R.mipmap.icon_strengthen);
                break;
            case "3":
                viewBinding.ivIconBall.setImageResource(R.mipmap.icon_rare);
                break;
            case "4":
                viewBinding.ivIconBall.setImageResource(R.mipmap.icon_legend);
                break;
            case "5":
                viewBinding.ivIconBall.setImageResource(R.mipmap.gold_ball);
                break;

        }

    }


    @Override
    protected void initData() {


        // Replaces dcList and the titles, then rebuilds the tabs. An empty level list clears
        // dcList but leaves the old titles and tabs.
        crystalBallViewModel.getBallGradeBean().observe(this, bean -> {
            if (bean != null) {
                dcList.clear();
                mFagments.clear();
                if (bean.getDcList().size() > 0) {
                    dcList.addAll(bean.getDcList());
                    mTitles_2 = new String[bean.getDcList().size()];
                    for (int i = 0; i < bean.getDcList().size(); i++) {
                        mTitles_2[i] = bean.getDcList().get(i).getLevelName();
                    }
                    initTl();
                }

            }
            hideLoading();
        });


        // Sets the rule text only when it is non-empty, so a blank rule keeps the layout's text.
        crystalBallViewModel.getCrystalBallDrawBean().observe(this, bean -> {
            if (bean != null) {
                if (!StringUtils.isEmpty(bean.getRule())) {
                    tvRule.setText(bean.getRule());
                }
            }
            hideLoading();
        });

        // A non-null draw result closes the confirmation popup, animates the title, loads the
        // level and prize images, shows the pre-sale badge unless goodsStatus is 0, and opens
        // ordPop.
        crystalBallViewModel.getDrawCryBall().observe(this, bean -> {
            //开出晶球
            if (bean != null) {
                if (openBallPop.isShowing()) {
                    openBallPop.dismiss();
                }

                ivTitle.setAnimation(AnimationUtils.getAmplificationAnimation(1000));
                GlideLoadUtils.loadWithDefault(this, ivLevel, bean.getPictureUrl(), "100", "100");
                GlideLoadUtils.loadWithDefault(this, ivPrize, bean.getGoodsUrl(), "450", "450");
                tvPrizeName.setText(bean.getGoodsName());
                if (bean.getGoodsStatus() == 0) {
                    ivPreSale.setVisibility(View.GONE);
                } else {
                    ivPreSale.setVisibility(View.VISIBLE);
                }
                ordPop.showAtLocation(viewBinding.llContent, Gravity.CENTER, 0, 0);
            }
            hideLoading();
        });

        // For each entry whose propId equals id, isHave becomes 1 when the count is above 0, else
        // 0, and the matching hint is shown. For example, a count of 3 gives isHave 1 and shows
        // ivSelect.
        crystalBallViewModel.getBallNumBeans().observe(this, bean -> {
            //初始化拥有的晶球数量
            if (bean != null) {
                for (BallNumBean.TData data : bean.getData()) {
                    if (id.equals(data.getPropId())) {

                        isHave = data.getCount() > 0 ? 1 : 0;
                        if (isHave == 0) {
                            viewBinding.ivNoHaveBall.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.ivSelect.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
            hideLoading();
        });

    }

    //初始化tabLayout
    private void initTl() {
        // Fragment i gets this tier's id and dcList.get(i)'s dc, so mTitles_2 and dcList must have
        // the same length, as the observer sets both together.
        mFagments = new ArrayList<>();
        for (int i = 0; i < mTitles_2.length; i++) {
            BallFragment ballFragment = new BallFragment(id, dcList.get(i).getDc());
            mFagments.add(ballFragment);
        }
        viewBinding.tl2.setSnapOnTabClick(true);
        viewBinding.tl2.setTabSpaceEqual(true);
        // Binds the tab strip to the pager with one fragment per title, then selects the first
        // tab.
        viewBinding.tl2.setViewPager(viewBinding.vpView, mTitles_2, this, mFagments);
        viewBinding.vpView.setCurrentItem(0);

    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Starts empty; onItemClick pushes bannerList into it after every change.
        imageAdapter = new ImageAdapter(new ArrayList<>());
        viewBinding.banner.setAdapter(imageAdapter);
        viewBinding.banner.setBannerGalleryMZ(60, 0.8f);
    }

    /**
     * Called by BallFragment when a prize is tapped. An entry with the same dc and id is removed
     * (deselect), an entry with the same dc but a different id is replaced, and if no entry shares
     * the dc the prize is appended. For example, with [(A,1),(B,5)], tapping (B,7) removes (B,5)
     * and appends (B,7), giving [(A,1),(B,7)]; tapping (B,7) again gives [(A,1)].
     */
    @Override
    public void onItemClick(DataBean bean) {
        //fragment 中球Item 点击事件的回调
        //执行选中和反选的逻辑处理

        int pos = 0;
        int type = 0;

        if (bannerList.size() > 0) {
            //遍历查找下标
            for (int i = 0; i < bannerList.size(); i++) {

                if (bean.dc.equals(bannerList.get(i).dc) && bean.id.equals(bannerList.get(i).id)) {
                    pos = i;
                    type = 1;  //反选
                    break;
                } else if (bean.dc.equals(bannerList.get(i).dc) && !bean.id.equals(bannerList.get(i).id)) {
                    pos = i;
                    type = 0;  //要选中的和已经选中的是同一个档次的。 改变
                    break;
                } else {
                    // Entries with a different dc do not break the loop, so type 2 after the loop
                    // means no entry shared the dc and pos is not used.
                    pos = i;
                    type = 2;  //选中
                }
            }
            if (type == 0) {
                // A replaced prize moves to the end of the list, so banner order follows the order
                // of the last picks.
                bannerList.remove(pos);
                bannerList.add(bean);
                imageAdapter.setDatas(bannerList);
            } else if (type == 1) {
                bannerList.remove(pos);
                imageAdapter.setDatas(bannerList);
            } else {
                bannerList.add(bean);
                imageAdapter.setDatas(bannerList);
            }
        } else {
            bannerList.add(bean);
            imageAdapter.setDatas(bannerList);
        }
        // Both hints hide while anything is picked; once the list is empty again, the hint for the
        // current isHave comes back.
        if (bannerList.size() > 0) {
            viewBinding.ivSelect.setVisibility(View.GONE);
            viewBinding.ivNoHaveBall.setVisibility(View.GONE);
        } else {
            if (isHave == 0) {
                viewBinding.ivNoHaveBall.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivSelect.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner while the screen is not visible.
        viewBinding.banner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner; the EventBus unregister matches the register in initView.
        viewBinding.banner.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_play_rules: //玩法说明
                rulePop.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
                break;

            // Checks, in order, that a ball is owned, that something is picked, and that the pick
            // count equals the level count. For example, 3 levels with 2 picks shows
            // "选择3个赏品才可以许愿哦". If all checks pass, the confirmation popup opens.
            case R.id.iv_start_ball: //许愿
                drawList.clear();
                for (DataBean bean : bannerList) {
                    CryBallDrawModel.ListDTO dto = new CryBallDrawModel.ListDTO(bean.dc, bean.id);
                    drawList.add(dto);
                }
                if (isHave == 0) {
                    NewToastUtils.show("许愿次数不足。通过欧皇赏抽奖有概率获得许愿次数哦");
                    return;
                } else if (isHave == 1) {

                    if (drawList.size() <= 0) {
                        NewToastUtils.show("许愿前请先选择赏品哦。点击赏品即可进行选择");
                        return;
                    }
                    if (drawList.size() != dcList.size()) {
                        NewToastUtils.show("选择" + dcList.size() + "个赏品才可以许愿哦");
                        return;
                    }
                    // Fills the confirmation popup's icon and title for this tier before it is
                    // shown.
                    showBall();
                    openBallPop.showAtLocation(viewBinding.llContent, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    //抽奖后的结果
    private void initRewordPop() {
        // Full-screen result popup that ignores outside touches, so it closes only through its two
        // buttons.
        ordPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_ball_award)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                //控制弹窗背景的灰度 0-1 0表示不变暗 1表示全黑
                .setDimValue(0.5f)
                //控制弹窗背景的颜色
                .setDimColor(Color.BLACK)
                .apply();
        ivTitle = ordPop.findViewById(R.id.iv_title);
        ivPrize = ordPop.findViewById(R.id.iv_prize);
        ivPreSale = ordPop.findViewById(R.id.iv_pre_sale);
        tvPrizeName = ordPop.findViewById(R.id.tv_prize_name);
        ivLevel = ordPop.findViewById(R.id.iv_prize_level);
        ImageView ivOk = ordPop.findViewById(R.id.iv_ok);
        ImageView ivDismiss = ordPop.findViewById(R.id.iv_close_pop);
        // If bigPop is also open, only this popup closes so the other prize stays visible.
        // Otherwise the activity finishes and starts again with the same id and current isHave,
        // which reloads the counts and clears the picks.
        ivOk.setOnClickListener(v -> {
            if (bigPop.isShowing()) {
                ordPop.dismiss();
            } else {
                finish();
                Intent intent = new Intent(this, CrystalBallActivity.class);
                intent.putExtra("type", isHave);
                intent.putExtra("id", id);
                startActivity(intent);
            }

        });

        // The close button has the same logic as the OK button.
        ivDismiss.setOnClickListener(v -> {

            if (bigPop.isShowing()) {
                ordPop.dismiss();
            } else {
                finish();
                Intent intent = new Intent(this, CrystalBallActivity.class);
                intent.putExtra("type", isHave);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });


    }

    private void initBigRewordPop() {
        // Same layout and buttons as ordPop, but filled by onGetMessage instead of the draw
        // observer.
        bigPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_big_award)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                //控制弹窗背景的灰度 0-1 0表示不变暗 1表示全黑
                .setDimValue(0.5f)
                //控制弹窗背景的颜色
                .setDimColor(Color.BLACK)
                .apply();
        ivBigTitle = bigPop.findViewById(R.id.iv_title);
        ivBigPrize = bigPop.findViewById(R.id.iv_prize);
        ivBigPreSale = bigPop.findViewById(R.id.iv_pre_sale);
        tvBigPrizeName = bigPop.findViewById(R.id.tv_prize_name);
        ivBigLevel = bigPop.findViewById(R.id.iv_prize_level);
        ImageView ivOk = bigPop.findViewById(R.id.iv_ok);
        ImageView ivDismiss = bigPop.findViewById(R.id.iv_close_pop);
        // Mirrors ordPop's logic: closes only itself while ordPop is open, otherwise relaunches
        // the screen.
        ivOk.setOnClickListener(v -> {
            if (ordPop.isShowing()) {
                bigPop.dismiss();
            } else {
                finish();
                Intent intent = new Intent(this, CrystalBallActivity.class);
                intent.putExtra("type", isHave);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // The close button does the same as the OK button.
        ivDismiss.setOnClickListener(v -> {

            if (ordPop.isShowing()) {
                bigPop.dismiss();
            } else {
                finish();
                Intent intent = new Intent(this, CrystalBallActivity.class);
                intent.putExtra("type", isHave);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }


    //开启晶球pop
    private void initOpenPop() {
        // The close button only hides this popup and keeps the picks; the open button sends the
        // draw.
        openBallPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_open_ball)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                //控制弹窗背景的灰度 0-1 0表示不变暗 1表示全黑
                .setDimValue(0.5f)
                //控制弹窗背景的颜色
                .setDimColor(Color.BLACK)
                .apply();
        ivBallType = openBallPop.findViewById(R.id.iv_ball_type); //图标
        tvBallTitle = openBallPop.findViewById(R.id.tv_ball_title); //标题
        ImageView ivOpenBall = openBallPop.findViewById(R.id.iv_open_ball);
        ImageView ivDismiss = openBallPop.findViewById(R.id.iv_close_pop);
        ivDismiss.setOnClickListener(v -> openBallPop.dismiss());
        // Sends drawList as it was built on the last start-button tap; the draw observer hides the
        // loading view and shows the result.
        ivOpenBall.setOnClickListener(v -> {
            crystalBallViewModel.getDrawCryBall(id, drawList);
            showLoading();
        });

    }


    //玩法规则
    private void initRulePop() {
        WindowManager wm = this.getWindowManager();
        // The rule popup is half the display height; for example, a 2340-pixel-tall display gives
        // 1170.
        int height = wm.getDefaultDisplay().getHeight() / 2;
        // Unlike the prize popups, this one dims the screen behind it.
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                //控制弹窗背景的灰度 0-1 0表示不变暗 1表示全黑
                .setDimValue(0.5f)
                //控制弹窗背景的颜色
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        // Stored in a field so the rule observer can set its text after the data arrives.
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView title = rulePop.findViewById(R.id.tv_rule_title);

        title.setText(getString(R.string.ball_rules_title));
        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }

    /**
     * Sets the confirmation popup's icon and name for the tier; an id outside "1" to "5" leaves
     * them as they were.
     */
    private void showBall() {
        switch (id) {
            case "1":  //普通水晶球
                ivBallType.setImageResource(R.mipmap.ball_ordinary);
                tvBallTitle.setText("普通水晶球");
                break;
            case "2":  //强化水晶球
                ivBallType.setImageResource(R.mipmap.ball_strengthen);
                tvBallTitle.setText("强化水晶球");
                break;
            case "3":  //稀有水晶球
                ivBallType.setImageResource(R.mipmap.ball_rare);
                tvBallTitle.setText("稀有水晶球");
                break;
            case "4":  //传说水晶球
                ivBallType.setImageResource(R.mipmap.ball_legend);
                tvBallTitle.setText("传说水晶球");

                break;
            case "5":  //史诗水晶球
                ivBallType.setImageResource(R.mipmap.ball_epic);
                tvBallTitle.setText("史诗水晶球");
                break;

        }
    }


    /**
     * mqtt中奖消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String cabString) {
        Log.e("mqtt_luck_message", cabString);
        // Each message is parsed with Gson into MqttBean.
        MqttBean bean = new Gson().fromJson(cabString, MqttBean.class);
        // Only type-4 messages whose userId matches the ID_1 value in SpUtils open bigPop; all
        // others are only logged.
        if (bean.getData().getType() == 4 && bean.getData().getUserId().equals(SpUtils.decodeString("ID_1"))) {

            ivBigTitle.setAnimation(AnimationUtils.getAmplificationAnimation(1000));
            GlideLoadUtils.loadWithDefault(this, ivBigLevel, bean.getData().getPictureUrl(), "100", "100");
            GlideLoadUtils.loadWithDefault(this, ivBigPrize, bean.getData().getGoodsUrl(), "450", "450");
            tvBigPrizeName.setText(bean.getData().getGoodsName());
            // The pre-sale badge shows unless the message status is 0, the same rule as the draw
            // result.
            if (bean.getData().getGoodStatus() == 0) {
                ivBigPreSale.setVisibility(View.GONE);
            } else {
                ivBigPreSale.setVisibility(View.VISIBLE);
            }
            bigPop.showAtLocation(viewBinding.llContent, Gravity.CENTER, 0, 0);
        }
    }


}
