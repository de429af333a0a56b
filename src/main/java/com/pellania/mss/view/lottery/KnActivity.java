/*
 * Shows a paged list for the "thlbid" id taken from the launching intent, using a nextToken
 * cursor. Pull-to-refresh clears the list and refetches the first page; load-more asks for the
 * page after the stored cursor. A single observer on the view model appends each page, replaces
 * the cursor and ends the refresh/load-more indicators.
 */
package com.pellania.mss.view.lottery;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.RefugeeBean;
import com.pellania.mss.databinding.ActivityKnBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.adapter.knAdapter;
import com.pellania.mss.viewmodel.KnViewModel;

import java.util.ArrayList;
import java.util.List;

public class KnActivity extends BaseActivity<ActivityKnBinding> {

    /**
     * Paging cursor: an empty string requests the first page, and each response replaces it with
     * the token for the next page.
     */
    private String nextToken = "";

    private KnViewModel knViewModel;
    /**
     * Holds every page loaded since the last refresh, and the adapter is handed this whole list
     * after each page.
     */
    private List<RefugeeBean.DataDTO> nanMinBean = new ArrayList<>();
    private knAdapter mAdapter;
    private String thlbid;
    private  Intent intent;

    @Override
    protected void initView() {
        knViewModel = ViewModelProviders.of(this).get(KnViewModel.class);
        viewBinding.layoutTitle.rlTitle.setBackgroundResource(0);
        viewBinding.layoutTitle.tvTitle.setText("矿难名单");
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
         intent =getIntent();
         thlbid= intent.getStringExtra("thlbid");
        mAdapter = new knAdapter(R.layout.item_knmd, new ArrayList<>());
        viewBinding.rvKn.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        // First-page request with the empty cursor; the loading indicator stays until the observer
        // calls hideLoading.
        knViewModel.getRefugee(thlbid,nextToken);
        showLoading();
    }

    @Override
    protected void initData() {
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the cursor and clearing the list before the request makes the fresh first
            // page replace the old rows instead of being appended to them.
            nextToken = "";
            nanMinBean.clear();
            knViewModel.getRefugee(thlbid,nextToken);

        }).setOnLoadMoreListener(refreshLayout -> {
            knViewModel.getRefugee(thlbid,nextToken);
        });
        knViewModel.getRefugee().observe(this, refugeeBean -> {
            if (refugeeBean != null){
                nanMinBean.addAll(refugeeBean.getData());
                nextToken = refugeeBean.getNextToken();
                mAdapter.setList(nanMinBean);
                // An empty cursor means no later page exists; with 3 rows load-more is closed, but
                // with 0 rows it is left open and the empty view shows.
                if (StringUtils.isEmpty(nextToken) && nanMinBean.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Runs even for a null result, so the refresh and load-more spinners always stop.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            hideLoading();
        });
    }
    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

}
