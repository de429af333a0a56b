/*
 * Shows a screen of five kinds of crystal balls, the prize on offer and a rules popup, and opens
 * the draw screen for a chosen kind. Each time onResume runs it asks the view model for the draw
 * info and the ball counts and shows a loading indicator. The two observers registered in initData
 * fill the views, and each of them hides the indicator. The count observer stores each kind's id
 * and count in fields, and onClick passes them through initLogin into the intent for
 * CrystalBallActivity. tvRule is looked up when initRulePop builds the popup, and the draw-info
 * observer writes the rule text into it, so the popup must exist before that observer fires.
 */
package com.pellania.mss.view.lottery;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BallNumBean;
import com.pellania.mss.bean.CrystalBallDrawBean;
import com.pellania.mss.databinding.ActivityCrystalBallDrawBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.viewmodel.CrystalBallDrawViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class CrystalBallDrawActivity extends BaseActivity<ActivityCrystalBallDrawBinding> implements View.OnClickListener {
    private EasyPopup rulePop;
    private CrystalBallDrawViewModel crystalBallDrawViewModel;
    private TextView tvRule;
    /**
     * The defaults match the case labels of the count switch, so a kind missing from the server
     * data still sends a usable id. Its count then stays at zero, which opens the draw screen with
     * type 0.
     */
    private String ordinaryId = "1", strengthenId = "2", rareId = "3", legendId = "4", epicId = "5";
    private int ordinaryCounts, strengthenCounts, rareCounts, legendCounts, epicCounts;

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the prize and the counts are fetched again
        // whenever this screen returns to the front. Each observer calls hideLoading when its
        // answer arrives.
        crystalBallDrawViewModel.getCrystalBallDrawBean("");
        crystalBallDrawViewModel.getBallNumBean();
        showLoading();
    }

    @Override
    protected void initView() {
        // onResume reads this field, so the view model has to be created here before the first
        // resume.
        crystalBallDrawViewModel = ViewModelProviders.of(this).get(CrystalBallDrawViewModel.class);
        initRulePop();
        viewBinding.rlBack.setOnClickListener(this);
        viewBinding.tvPlayRules.setOnClickListener(this);
        viewBinding.tvWinningRecord.setOnClickListener(this);
        viewBinding.ivStartOrdinary.setOnClickListener(this);
        viewBinding.ivStartStrengthen.setOnClickListener(this);
        viewBinding.ivStartRare.setOnClickListener(this);
        viewBinding.ivStartLegend.setOnClickListener(this);
        viewBinding.ivStartEpic.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A null bean leaves every view unchanged but still hides the loading indicator below.
        crystalBallDrawViewModel.getCrystalBallDrawBean().observe(this, crystalBallDrawBean -> {
            if (crystalBallDrawBean != null) {
                if (!StringUtils.isEmpty(crystalBallDrawBean.getRule())) {
                    tvRule.setText(crystalBallDrawBean.getRule());
                }
                List<CrystalBallDrawBean.QjjpzDTO> qjjpz = crystalBallDrawBean.getQjjpz();
                // An empty prize list shows the unknown placeholder in place of the picture area.
                if (qjjpz.size() > 0) {
                    viewBinding.llUnknown.setVisibility(View.GONE);
                    viewBinding.rlPicture.setVisibility(View.VISIBLE);
                    // Every item loads into the same ImageView and sets the same record badge, so
                    // with several items the last one decides. For example, items with zt 1 then 0
                    // show the second item's image and hide the badge.
                    for (int i = 0; i < qjjpz.size(); i++) {
                        String url = qjjpz.get(i).getGoodsUrl();
                        GlideLoadUtils.loadWithDefault(this, viewBinding.ivPrizePicture, url, "236", "236");
                        // A zt of 0 hides the record badge, and any other value shows it.
                        if (qjjpz.get(i).getZt() == 0) {
                            viewBinding.ivRecord.setVisibility(View.GONE);
                        } else {
                            viewBinding.ivRecord.setVisibility(View.VISIBLE);
                        }
                    }
                    // The level picture is loaded only when at least one prize item exists.
                    GlideLoadUtils.loadWithDefault(this, viewBinding.ivHeroTitle, crystalBallDrawBean.getLevel().getPictureUrl(), "80", "80");
                } else {
                    viewBinding.llUnknown.setVisibility(View.VISIBLE);
                    viewBinding.rlPicture.setVisibility(View.GONE);
                }
            }
            hideLoading();
        });
        crystalBallDrawViewModel.getBallNumBeans().observe(this, ballNumBean -> {
            if (ballNumBean != null) {
                List<BallNumBean.TData> data = ballNumBean.getData();
                for (int i = 0; i < data.size(); i++) {
                    String id = data.get(i).getPropId();
                    int counts = data.get(i).getCount();
                    // Only prop ids "1" to "5" are handled, and other ids are ignored. A kind that
                    // is absent from the data keeps the name, images and stored count from the
                    // previous response.
                    switch (id) {
                        case "1":

                            viewBinding.tvBallOrdinary.setText(data.get(i).getName());
                            // Any count other than zero, negative ones included, shows the
                            // coloured ball and the start icon. Zero shows the empty ball and the
                            // look icon, and both branches write the count into the ball_num
                            // format string.
                            if (counts != 0) {
                                viewBinding.ivBallOrdinary.setImageResource(R.mipmap.ball_ordinary);
                                viewBinding.tvOrdinaryNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartOrdinary.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallOrdinary.setImageResource(R.mipmap.ball_no);
                                viewBinding.tvOrdinaryNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartOrdinary.setImageResource(R.mipmap.icon_ball_look);
                            }
                            // Storing the id and count lets a later click on this kind's start
                            // button pass them on.
                            ordinaryId = id;
                            ordinaryCounts = counts;
                            break;

                        case "2":
                            viewBinding.tvBallStrengthen.setText(data.get(i).getName());
                            if (counts != 0) {
                                viewBinding.ivBallStrengthen.setImageResource(R.mipmap.ball_strengthen);
                                viewBinding.tvStrengthenNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartStrengthen.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallStrengthen.setImageResource(R.mipmap.ball_no);
                                viewBinding.tvStrengthenNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartStrengthen.setImageResource(R.mipmap.icon_ball_look);
                            }
                            strengthenId = id;
                            strengthenCounts = counts;
                            break;
                        case "3":
                            viewBinding.tvBallRare.setText(data.get(i).getName());
                            if (counts != 0) {
                                viewBinding.ivBallRare.setImageResource(R.mipmap.ball_rare);
                                viewBinding.tvRareNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartRare.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallRare.setImageResource(R.mipmap.ball_no);
                                viewBinding.tvRareNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartRare.setImageResource(R.mipmap.icon_ball_look);
                            }
                            rareId = id;
                            rareCounts = counts;
                            break;
                        case "4":
                            viewBinding.tvBallLegend.setText(data.get(i).getName());
                            if (counts != 0) {
                                viewBinding.ivBallLegend.setImageResource(R.mipmap.ball_legend);
                                viewBinding.tvLegendNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartLegend.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallLegend.setImageResource(R.mipmap.ball_no);
                                viewBinding.tvLegendNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartLegend.setImageResource(R.mipmap.icon_ball_look);
                            }
                            legendId = id;
                            legendCounts = counts;
                            break;
                        case "5":
                            viewBinding.tvBallEpic.setText(data.get(i).getName());
                            if (counts != 0) {
                                viewBinding.ivBallEpic.setImageResource(R.mipmap.ball_epic);
                                viewBinding.tvEpicNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartEpic.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallEpic.setImageResource(R.mipmap.ball_no);
                                viewBinding.tvEpicNum.setText(String.format(getResources().getString(R.string.ball_num), counts));
                                viewBinding.ivStartEpic.setImageResource(R.mipmap.icon_ball_look);
                            }
                            epicId = id;
                            epicCounts = counts;
                            break;
                    }
                }
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        // The view id decides the action, and ids with no branch do nothing.
        int i = v.getId();
        if (i == R.id.rl_back) {
            finish();
        } else if (i == R.id.tv_play_rules) {
            rulePop.showAtLocation(viewBinding.clCrystalBall, Gravity.BOTTOM, 0, 0);
        } else if (i == R.id.tv_winning_record) {
            // An empty stored token means no login, so the user is sent to log in before seeing
            // the record.
            if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(WinningRecordActivity.class);
            }
        } else if (i == R.id.iv_start_ordinary) {
            // The click uses the counts from the latest response. Before any response arrives,
            // these are zero and the ids are the defaults.
            initLogin(ordinaryCounts, ordinaryId);

        } else if (i == R.id.iv_start_strengthen) {
            initLogin(strengthenCounts, strengthenId);

        } else if (i == R.id.iv_start_rare) {
            initLogin(rareCounts, rareId);

        } else if (i == R.id.iv_start_legend) {
            initLogin(legendCounts, legendId);

        } else if (i == R.id.iv_start_epic) {
            initLogin(epicCounts, epicId);

        }
    }

    /**
     * Without a token the user goes to login and no draw screen opens. Otherwise the count is
     * reduced to a flag: 3 balls gives type 1 and 0 balls gives type 0, and the flag travels with
     * the kind's id.
     */
    private void initLogin(int counts, String id) {
        if (StringUtils.isEmpty(SpUtils.decodeString("TOKEN"))) {
            startActivity(LoginActivity.class);
        } else {
            // type is 1 when the user owns balls of this kind, otherwise 0
            int isData = 0;
            if (counts != 0) {
                isData = 1;
            }
            Intent intent = new Intent(this, CrystalBallActivity.class);
            intent.putExtra("type", isData);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    private void initRulePop() {
        // The popup takes half of the display height, so a 1920-pixel display gives a 960-pixel
        // popup at full width.
        int mHeight = getWindowManager().getDefaultDisplay().getHeight();
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_rule)
                .setWidth(ActionBar.LayoutParams.MATCH_PARENT)
                .setHeight(mHeight / 2)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        // tvRule is kept in a field so the draw-info observer can set the rule text later. The
        // popup's content must be inflated by apply() before these lookups.
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);

        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }
}
