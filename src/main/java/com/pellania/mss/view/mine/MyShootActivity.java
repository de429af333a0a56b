/*
 * Shows the user's entries as three tabs over a view pager: ShootingFragment, AlreadyFragment and
 * EndingFragment, in that order. initView sets the title and back action and calls initTab, which
 * hands the fragments and titles to the tab layout. initData does nothing.
 */
package com.pellania.mss.view.mine;

import androidx.fragment.app.Fragment;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityMyShootBinding;
import com.pellania.mss.view.mine.fragment.AlreadyFragment;
import com.pellania.mss.view.mine.fragment.EndingFragment;
import com.pellania.mss.view.mine.fragment.ShootingFragment;

import java.util.ArrayList;

/**
 * @Description: 我的夺宝
 */
public class MyShootActivity extends BaseActivity<ActivityMyShootBinding> {
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * The titles are read through the application context when the activity object is built, and
     * title i labels fragment i, so the order must match initTab.
     */
    private String[] mTitles = {MyApplication.getContext().getString(R.string.have_in_hand),
            MyApplication.getContext().getString(R.string.hava_won),
            MyApplication.getContext().getString(R.string.has_ended)};

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_shooting));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());

        initTab();
    }

    private void initTab() {
        // A fresh list replaces the current one each time initTab runs, so repeated calls do not
        // add duplicate tabs.
        mFagments = new ArrayList<>();
        mFagments.add(new ShootingFragment());
        mFagments.add(new AlreadyFragment());
        mFagments.add(new EndingFragment());

        viewBinding.tablayout.setSnapOnTabClick(true);

        viewBinding.tablayout.setViewPager(viewBinding.vpView, mTitles, this, mFagments);
    }

    @Override
    protected void initData() {

    }
}
