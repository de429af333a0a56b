/*
 * Shows the user's collections as tabs over a view pager, with the set of tabs chosen from a
 * stored "AUDIT" value. initView sets the title and back action, then initTab builds the fragment
 * list and title array in matching order and hands both to the tab layout. initData does nothing.
 */
package com.pellania.mss.view.mine;

import androidx.fragment.app.Fragment;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityCollectionBinding;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.mine.fragment.CollAuctionFragment;
import com.pellania.mss.view.mine.fragment.CollRewordFragment;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> {
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {};

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_collection));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());

        initTab();
    }

    private void initTab() {
        mFagments = new ArrayList<>();
        // When the stored value is 1 there are two tabs, CollRewordFragment then
        // CollAuctionFragment; any other value gives only CollRewordFragment.
        if (SpUtils.decodeInt("AUDIT") == 1) {
            mFagments.add(new CollRewordFragment());
            mFagments.add(new CollAuctionFragment());

            // The tab layout pairs titles with fragments by index, so mTitles must keep the same
            // length and order as mFagments.
            mTitles = new String[]{MyApplication.getContext().getString(R.string.ohs),
                    MyApplication.getContext().getString(R.string.auc)};
        } else {
            mFagments.add(new CollRewordFragment());
            mTitles = new String[]{MyApplication.getContext().getString(R.string.ohs)};
        }

        viewBinding.tablayout.setSnapOnTabClick(true);
        viewBinding.tablayout.setViewPager(viewBinding.vpView, mTitles, this, mFagments);
    }


    @Override
    protected void initData() {

    }
}
