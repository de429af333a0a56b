/*
 * Fills a list with 15 identical items, each with process 5 and updateProcess 3, and shows them
 * through ObAdapter. initView builds the adapter on obBeanList. initData adds the items and only
 * then attaches the adapter to rvOb.
 */
package com.pellania.mss.view.mine;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.ObBean;
import com.pellania.mss.databinding.ActivityObBinding;
import com.pellania.mss.view.mine.adapter.ObAdapter;

import java.util.ArrayList;
import java.util.List;

public class ObActivity extends BaseActivity<ActivityObBinding> {
    private ObAdapter obAdapter;
    private List<ObBean> obBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        obAdapter = new ObAdapter(R.layout.item_ob, obBeanList);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 15; i++) {
            ObBean obBean = new ObBean();
            obBean.setProcess(5);
            obBean.setUpdateProcess(3);

            obBeanList.add(obBean);
        }

        // The adapter holds obBeanList itself, so attaching it after the loop lets the first
        // layout show all 15 items without a notify.
        viewBinding.rvOb.setAdapter(obAdapter);
    }
}
