/*
 * Shows a paged record list for the account. autoRefresh at the end of initData fires the refresh
 * listener, which resets the cursor and loads the first page, and load-more then passes the stored
 * cursor. The observer appends each page to the list the adapter already holds and stops paging
 * once the cursor comes back empty.
 */
package com.pellania.mss.view.mine;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.DetailBondsBean;
import com.pellania.mss.databinding.ActivityDetailBondsBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.DetailsBondsAdapter;
import com.pellania.mss.viewmodel.DetailsBondsViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailsBondsActivity extends BaseActivity<ActivityDetailBondsBinding> {

    private DetailsBondsViewModel detailsBondsViewModel;
    /**
     * The same list instance is passed to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the view; replacing the list object would break that.
     */
    private List<DetailBondsBean.DataDTO> detailBean = new ArrayList<>();
    /**
     * Stays null until the first refresh sets it to "", and after that it holds the token returned
     * with the latest page.
     */
    private String nextToken;
    private DetailsBondsAdapter detailsBondsAdapter;

    @Override
    protected void initView() {
        detailsBondsViewModel = ViewModelProviders.of(this).get(DetailsBondsViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("模神劵明细");
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        detailsBondsAdapter = new DetailsBondsAdapter(R.layout.item_token_detail, detailBean);
        viewBinding.rvTokens.setAdapter(detailsBondsAdapter);

    }

    @Override
    protected void initData() {

        detailsBondsViewModel.getDetailBondsRecord().observe(this, detailBondsBean -> {
            if (detailBondsBean != null) {
                detailBean.addAll(detailBondsBean.getData());
                nextToken = detailBondsBean.getNextToken();
                detailsBondsAdapter.notifyDataSetChanged();
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // Example: a last page with an empty token and 5 rows in total closes load-more,
                // while an empty result keeps it open.
                if (StringUtils.isEmpty(nextToken) && detailBean.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            // Clearing before the request keeps a refresh from stacking duplicate rows onto the
            // old ones.
            detailBean.clear();
            detailsBondsViewModel.getDetailBondsRecord(nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            detailsBondsViewModel.getDetailBondsRecord(nextToken);
        });

        // initView sends no request, so the first page is loaded only through this refresh.
        viewBinding.mainRefreshLayout.autoRefresh();
    }
}
