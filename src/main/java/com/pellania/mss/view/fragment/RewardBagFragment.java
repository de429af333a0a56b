/*
 * Builds a tabbed pager of reward lists: four fixed pages, plus a fifth selling page when the
 * stored AUDIT flag equals 1, each paired by index with a title. initView fills the page list and
 * the title array, installs the inner adapter that serves both straight from those fields, and
 * finally links the tab strip to the pager.
 */
package com.pellania.mss.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.databinding.FragmentRewardBinding;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.fragment.reword.AppliedFragment;
import com.pellania.mss.view.fragment.reword.LockedFragment;
import com.pellania.mss.view.fragment.reword.NotShipFragment;
import com.pellania.mss.view.fragment.reword.SellFragment;
import com.pellania.mss.view.fragment.reword.ShippedFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class RewardBagFragment extends BaseFragment<FragmentRewardBinding> {

    /**
     * Page order here is tab order; index i must match mTitles[i], since the adapter reads both by
     * the same position.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();

    private String[] mTitles = {};

    NotShipFragment notShipFragment;
    AppliedFragment appliedFragment;
    ShippedFragment shippedFragment;
    LockedFragment lockedFragment;
    SellFragment sellFragment;

    /**
     * Index 4 is the fifth page, which exists only when the AUDIT flag was 1 during initView.
     */
    public void setCurrent() {
        viewBinding.vpView.setCurrentItem(4);
    }

    @Override
    protected void initView() {

        StatusBarUtil.setTransparentForImageView(getActivity(), viewBinding.layoutTitle.rlTitle);
        viewBinding.layoutTitle.ivBack.setVisibility(View.GONE);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.reword));
        mFagments = new ArrayList<>();
        notShipFragment = new NotShipFragment();
        appliedFragment = new AppliedFragment();
        shippedFragment = new ShippedFragment();
        lockedFragment = new LockedFragment();
        sellFragment = new SellFragment();
        mFagments.add(notShipFragment);
        mFagments.add(appliedFragment);
        mFagments.add(shippedFragment);
        mFagments.add(lockedFragment);
        // With AUDIT 1 there are five pages, so an offscreen limit of 4 keeps every page alive;
        // the other branch uses 3 for its four pages.
        if (SpUtils.decodeInt("AUDIT") == 1){
            mFagments.add(sellFragment);
            viewBinding.vpView.setOffscreenPageLimit(4);
            mTitles = new String[]{MyApplication.getContext().getString(R.string.not_shipped),MyApplication.getContext().getString(R.string.applied),MyApplication.getContext().getString(R.string.shipped),MyApplication.getContext().getString(R.string.locked),MyApplication.getContext().getString(R.string.sell)};
        }else {
            mTitles = new String[]{MyApplication.getContext().getString(R.string.not_shipped),MyApplication.getContext().getString(R.string.applied),MyApplication.getContext().getString(R.string.shipped),MyApplication.getContext().getString(R.string.locked)};
            viewBinding.vpView.setOffscreenPageLimit(3);
        }

        // The adapter is set first so the pager already holds its pages and titles when the tab
        // strip is linked to it.
        viewBinding.vpView.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewBinding.tablayout.setViewPager(viewBinding.vpView);
    }

    @Override
    protected void initData() {

    }

    /**
     * An inner, non-static class, so it reads the outer page list and titles directly; getItem
     * hands back the instances built in initView rather than creating new ones.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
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
            return mTitles[position];
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
