/*
 * Hosts two tabbed pages, the user's own records and the history records, in a ViewPager driven by
 * a tab strip, and closes itself when the back area is tapped. Fragments and titles are built once
 * in initView; initData does nothing.
 */
package com.pellania.mss.view.lottery;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityWinningRecordBinding;
import com.pellania.mss.view.lottery.fragment.HistoryRecordFragment;
import com.pellania.mss.view.lottery.fragment.MyRecordFragment;

import java.util.ArrayList;

public class WinningRecordActivity extends BaseActivity<ActivityWinningRecordBinding> implements View.OnClickListener {
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {};

    @Override
    protected void initView() {
        initTab();
        viewBinding.rlBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * Fragment order must match title order: index 0 is MyRecordFragment with my_record_title, and
     * index 1 is HistoryRecordFragment with history_record_title, both titles read from the
     * application context.
     */
    private void initTab() {
        mFagments = new ArrayList<>();
        mFagments.add(new MyRecordFragment());
        mFagments.add(new HistoryRecordFragment());
        mTitles = new String[]{MyApplication.getContext().getString(R.string.my_record_title), MyApplication.getContext().getString(R.string.history_record_title)};
        viewBinding.stlLayout.setSnapOnTabClick(true);
        viewBinding.stlLayout.setViewPager(viewBinding.nvpView, mTitles, this, mFagments);
    }
}
