/*
 * Shows ranking tabs in a ViewPager. The tabs are built first from a PhbBean passed in the Intent,
 * then again whenever the view model posts a fresh list. Each entry's statistics type picks its
 * tab: "rankConsumption" becomes an FhFragment and "rankGoodsNum" a DjFragment built with the
 * current name and url fields. initView also starts requests for the rules page url and the
 * address list. initData observes the results: a tap on the rules button opens that url in
 * WebActivity, and an empty address list prompts the user to add one. An empty ranking list closes
 * the Activity.
 */
package com.pellania.mss.view.lottery;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.WebActivity;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.PhbBean;
import com.pellania.mss.bean.PhbGzBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivityRankBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.fragment.DjFragment;
import com.pellania.mss.view.lottery.fragment.FhFragment;
import com.pellania.mss.view.mine.setting.AddressManageActivity;
import com.pellania.mss.viewmodel.RankListViewModel;

import java.util.ArrayList;
import java.util.List;

//排行榜
public class RankListActivity extends BaseActivity<ActivityRankBinding> {
    /**
     * Tab titles, rebuilt by initTab with one slot per data entry.
     */
    private String[] mTitles;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Goods name and url handed to DjFragment; they must be set before initTab runs, because the
     * fragment is constructed with their values at that moment.
     */
    public String name, url;//最新道具名称
    private RankListViewModel rankListViewModel;
    /**
     * Rules page url; it stays null until the rules observer fires, so a tap before then passes a
     * null "url" extra.
     */
    private String webUrl;
    private PhbBean phbBean;

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText("排行榜");
        rankListViewModel = ViewModelProviders.of(this).get(RankListViewModel.class);
        // The caller must put a PhbBean under "phbBean"; the loop below reads it without a null
        // check.
        phbBean = (PhbBean) getIntent().getSerializableExtra("phbBean");
        phbBean = (PhbBean) getIntent().getSerializableExtra("phbBean");
        // Keeps the last non-empty name and the last non-empty url, each tracked on its own, so
        // they may come from different entries; e.g. names "A" then "" leave name as "A".
        for (int i = 0; i < phbBean.getData().size(); i++) {
            if (!StringUtils.isEmpty(phbBean.getData().get(i).getGoodsName())) {
                name = phbBean.getData().get(i).getGoodsName();
            }
            if (!StringUtils.isEmpty(phbBean.getData().get(i).getGoodsUrl())) {
                url = phbBean.getData().get(i).getGoodsUrl();
            }
        }
        // Runs after the loop so DjFragment receives the name and url chosen there.
        initTab(phbBean.getData());
        // Results of these two requests arrive through the LiveData observed in initData.
        rankListViewModel.getPhbGz("");
        rankListViewModel.getAddressList("");
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });

        //查看规则
        viewBinding.tvGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RankListActivity.this, WebActivity.class);
                intent.putExtra("url", webUrl);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        //获取排行榜
        rankListViewModel.getPhbBean().observe(this, bean -> {
            if (bean != null) {
                initTab(bean.getData());
                if (bean.getData().size() > 0) {
                    name = bean.getData().get(0).getGoodsName();
                    url = bean.getData().get(0).getGoodsUrl();
                }
            }

        });
        //获取排行榜规则
        rankListViewModel.getPhbGz().observe(this, (PhbGzBean bean) -> {
            if (bean != null) {
                webUrl = bean.getValue();
            }
        });
        //查询收货地址
        rankListViewModel.getAddressList().observe(this, bean -> {
            if (bean != null) {
                // An empty address list opens a dialog; "去填写" opens AddressManageActivity and then
                // closes the dialog, while the cancel button only closes it.
                if (bean.getData().size() <= 0) {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setMessage("请填写收货地址,确保活动结束后可为您正常发货~")
                            .setPositive(getString(R.string.cancel)).setNegtive("去填写").setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    Intent intent = new Intent(RankListActivity.this, AddressManageActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
            // Loading is hidden whether or not a result came back.
            hideLoading();
        });
    }

    private void initTab(List<PhbBean.DataDTO> data) {
        // An empty list closes the screen instead of showing empty tabs.
        if (data.size() <= 0){
            finish();
        }else {
            // Fragments and titles are replaced, not appended, so each call rebuilds the pager
            // from scratch.
            mFagments = new ArrayList<>();
            mTitles = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                // An entry of any other type adds no fragment and leaves its title slot null.
                if (data.get(i).getStatisticsType().equals("rankConsumption")) {
                    mFagments.add(new FhFragment());
                    mTitles[i] = "富豪榜";
                } else if (data.get(i).getStatisticsType().equals("rankGoodsNum")) {
                    mFagments.add(new DjFragment(name, url));
                    mTitles[i] = "道具榜";
                }

            }
            viewBinding.tablayout.setSnapOnTabClick(true);
            viewBinding.tablayout.setViewPager(viewBinding.vpView, mTitles, this, mFagments);
        }
    }
}
