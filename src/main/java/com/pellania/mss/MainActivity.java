/*
 * Hosts five pages in one pager switched by a tab bar, shows an optional draggable picture
 * supplied by MainViewModel, and reacts to String events posted on EventBus. initView registers
 * with EventBus, builds the page list and maps each tab to a pager index. initData observes the
 * view model first and then asks it to load. The lottery and reward pages are kept in fields so
 * event handling can call them directly, and the view model field set in initData is used by the
 * "loginSuccess" event.
 */
package com.pellania.mss;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.MovableBean;
import com.pellania.mss.databinding.ActivityMainBinding;
import com.pellania.mss.view.fragment.HomeFragment;
import com.pellania.mss.view.fragment.LuckDrawFragment;
import com.pellania.mss.view.fragment.MineFragment;
import com.pellania.mss.view.fragment.RewardBagFragment;
import com.pellania.mss.view.fragment.TransactionFragment;
import com.pellania.mss.utils.DragViewUtil;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.mine.RechargeActivity;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.viewmodel.MainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main shell: five tabs over one pager, the floating window of MainViewModel, and the EventBus
 * commands other screens post (also before this screen is started, hence singleTask).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Pages in tab order. Indexes 0 to 4 must match the tab ids in the listener below, so adding
     * or moving a page means changing both.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Held apart from the list so onEvent can reach this exact page for danmu messages and the web
     * jump.
     */
    private LuckDrawFragment luckDrawFragment;
    private RewardBagFragment rewardBagFragment;
    private MainViewModel mainViewModel;

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call of initView from crashing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        luckDrawFragment = new LuckDrawFragment();
        rewardBagFragment = new RewardBagFragment();
        fragments.add(new HomeFragment());
        fragments.add(luckDrawFragment);
        fragments.add(rewardBagFragment);
        fragments.add(new TransactionFragment());
        fragments.add(new MineFragment());
        // Every page stays alive and resumed (as the app's other pagers), so
        // RewardBagFragment.setCurrent always finds its view and MineFragment caches the profile.
        viewBinding.vpView.setOffscreenPageLimit(fragments.size() - 1);
        // getItem hands back the list entries by position, so the pages shown are the same objects
        // the fields above point to.
        viewBinding.vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Each tab id selects one pager index with no scroll animation. An id not listed leaves
        // the page unchanged.
        viewBinding.tabBar.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_home) {
                viewBinding.vpView.setCurrentItem(0, false);
            } else if (checkedId == R.id.tab_rush) {
                viewBinding.vpView.setCurrentItem(1, false);
            } else if (checkedId == R.id.tab_reward) {
                viewBinding.vpView.setCurrentItem(2, false);
            } else if (checkedId == R.id.tab_transaction) {
                viewBinding.vpView.setCurrentItem(3, false);
            } else if (checkedId == R.id.tab_mine) {
                viewBinding.vpView.setCurrentItem(4, false);
            }
        });
        // Checking the home tab fires the listener above, which selects page 0.
        viewBinding.tabHome.setChecked(true);
    }

    @Override
    protected void initData() {
        // Scoped to this activity, so the same model and its LiveData survive a configuration
        // change.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // 首页可移动图片: a draggable picture; a tap opens what it names, as a banner does
        mainViewModel.getMovableList().observe(this, movableBean -> {
            // A null bean or an empty image URL hides the picture. Otherwise it is shown, loaded,
            // made draggable and bound to the bean just received.
            if (movableBean == null || StringUtils.isEmpty(movableBean.getTextUrl())) {
                viewBinding.ivNotice.setVisibility(View.GONE);
                return;
            }
            viewBinding.ivNotice.setVisibility(View.VISIBLE);
            GlideLoadUtils.loadWithDefault(this, viewBinding.ivNotice, movableBean.getTextUrl(), "", "");
            DragViewUtil.drag(viewBinding.ivNotice);
            viewBinding.ivNotice.setOnClickListener(v -> openMovable(movableBean));
        });
        // Called after the observer is attached; the result arrives through the LiveData above.
        mainViewModel.movableList();
    }

    /**
     * windowType picks the target. 0 opens the lottery with windowText as "id" and from=0. 1 only
     * switches to the transaction tab. 2 opens buyer details for windowText. 3 opens recharge. 4
     * opens skipUrl in WebActivity with the stored token appended, e.g. skipUrl /page and token
     * abc give /page?token=abc. Any other value does nothing.
     */
    private void openMovable(MovableBean movableBean) {
        Intent intent = null;
        if (movableBean.getWindowType() == 0) {
            intent = new Intent(this, LuckDrawActivity.class);
            intent.putExtra("id", movableBean.getWindowText());
            intent.putExtra("from", 0);
        } else if (movableBean.getWindowType() == 1) {
            viewBinding.tabTransaction.setChecked(true);
        } else if (movableBean.getWindowType() == 2) {
            intent = new Intent(this, BuyersDetailActivity.class);
            intent.putExtra("id", movableBean.getWindowText());
        } else if (movableBean.getWindowType() == 3) {
            intent = new Intent(this, RechargeActivity.class);
        } else if (movableBean.getWindowType() == 4) {
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", movableBean.getSkipUrl() + "?token=" + SpUtils.decodeString("TOKEN"));
        }
        // Stays null for type 1 and for unknown types, so nothing is started for them.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread because it touches views. A string starting with "{" is a JSON
     * win message passed to the lottery page; any other string is treated as a command name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.startsWith("{")) {
            // 推送的中奖消息
            luckDrawFragment.addDanmu(event);
            return;
        }
        // "notShipped" and "onSale" both select the reward tab, and "onSale" then calls setCurrent
        // on that page, which relies on its view still being alive. Unknown commands are ignored.
        switch (event) {
            case "notShipped":
                viewBinding.tabReward.setChecked(true);
                break;
            case "onSale":
                viewBinding.tabReward.setChecked(true);
                rewardBagFragment.setCurrent();
                break;
            case "setCurrentZ":
                viewBinding.tabTransaction.setChecked(true);
                break;
            case "bindPhone":
                startActivity(BindingPhoneActivity.class);
                break;
            case "loginWebUrl":
                luckDrawFragment.jumpWeb();
                break;
            case "loginSuccess":
                mainViewModel.movableList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so posts no longer reach a screen being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
