/*
 * Shows two lists, next-level entries and everyday gift bags, each filled with ten newly created
 * beans that have no fields set. initView builds the adapters around the empty lists, and initData
 * fills both lists and then attaches them to their views. No data source or view model is
 * involved.
 */
package com.pellania.mss.view.mine;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BagBean;
import com.pellania.mss.bean.NextLevelBean;
import com.pellania.mss.databinding.ActivityVipDetailBinding;
import com.pellania.mss.view.mine.adapter.BagAdapter;
import com.pellania.mss.view.mine.adapter.NextLevelAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipDetailActivity extends BaseActivity<ActivityVipDetailBinding> {

    private List<BagBean> bagBeanList = new ArrayList<>();
    private List<NextLevelBean> nextLevelBeanList = new ArrayList<>();
    private NextLevelAdapter nextLevelAdapter;
    private BagAdapter bagAdapter;

    @Override
    protected void initView() {
        bagAdapter = new BagAdapter(R.layout.item_gift_bag, bagBeanList);
        nextLevelAdapter = new NextLevelAdapter(R.layout.item_next_level, nextLevelBeanList);
    }

    @Override
    protected void initData() {
        // Both lists receive the same count, ten, and every item is created with no values set.
        for (int i = 0; i < 10; i++) {
            BagBean bagBean = new BagBean();
            NextLevelBean levelBean = new NextLevelBean();
            bagBeanList.add(bagBean);
            nextLevelBeanList.add(levelBean);
        }

        viewBinding.rvNextLevel.setAdapter(nextLevelAdapter);
        viewBinding.rvEveryDay.setAdapter(bagAdapter);
    }
}
