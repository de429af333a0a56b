/*
 * Shows a two-column paged list of lottery entries, each combined with extra draw info from a
 * second request. A page request sends "1" and the current nextToken, and the page observer stores
 * the page and asks for query info on that page's ids. The query-info observer attaches matching
 * results to the page's entries, appends them to luckDrawBeanList and hands that list to the
 * adapter. Pull-to-refresh clears the list and the token, and load-more sends the token saved from
 * the last page.
 */
package com.pellania.mss.view.lottery;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.bean.QueryInfoBean;
import com.pellania.mss.databinding.ActivityLotteryNoticeBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.adapter.LuckDrawAdapter;
import com.pellania.mss.viewmodel.LotteryNoticeViewModel;

import java.util.ArrayList;
import java.util.List;

public class LotteryNoticeActivity extends BaseActivity<ActivityLotteryNoticeBinding> {
    private LuckDrawAdapter mAdapter;
    /**
     * This is the list the adapter shows, and item clicks index into it by position, so it must
     * grow only together with setList calls.
     */
    private List<LuckDrawBean.DataDTO> luckDrawBeanList = new ArrayList<>();
    /**
     * An empty token requests the first page, and each page's getNextToken replaces it.
     */
    private String nextToken = "";
    /**
     * Holds the page whose query info is pending, so the query-info observer can match results to
     * it.
     */
    private LuckDrawBean luckDrawResult;
    private LotteryNoticeViewModel lotteryNoticeViewModel;

    @Override
    protected void initView() {
        lotteryNoticeViewModel = ViewModelProviders.of(this).get(LotteryNoticeViewModel.class);
        viewBinding.ivBack.setOnClickListener(view -> finish());
        mAdapter = new LuckDrawAdapter(R.layout.item_rushs, new ArrayList<>());
        viewBinding.rvNotice.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rvNotice.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        lotteryNoticeViewModel.getLuckDrawListBean("1", nextToken);
        showLoading();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty list ignores clicks. Otherwise the entry's id is passed on with a from
            // value of 0.
            if (luckDrawBeanList.size() > 0) {
                Intent intent = new Intent(this, LuckDrawActivity.class);
                intent.putExtra("id", luckDrawBeanList.get(position).getId());
                intent.putExtra("from", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // A non-empty page is stored and its ids sent for query info. The list only grows in the
        // query-info observer below; an empty page also hands the list to the adapter, and a
        // failed page only stops the spinners.
        lotteryNoticeViewModel.getLuckDrawListBean().observe(this, luckDrawResult -> {
            if (luckDrawResult != null) {
                if (luckDrawResult.getData().size() > 0) {
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < luckDrawResult.getData().size(); i++) {
                        ids.add(luckDrawResult.getData().get(i).getId());
                    }
                    this.luckDrawResult = new LuckDrawBean();
                    // The page is stored before getQueryInfo runs, so the observer that handles
                    // the answer sees this page.
                    this.luckDrawResult = luckDrawResult;
                    lotteryNoticeViewModel.getQueryInfo(ids);
                } else {
                    mAdapter.setList(luckDrawBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    hideLoading();
                }
                // The token is saved even for an empty page, so load-more continues from the
                // server's latest token.
                nextToken = luckDrawResult.getNextToken();
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                hideLoading();
            }
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the token and the list before the request makes refresh start again from
            // the first page.
            nextToken = "";
            luckDrawBeanList.clear();
            lotteryNoticeViewModel.getLuckDrawListBean("1", nextToken);
        }).setOnLoadMoreListener(refreshLayout -> lotteryNoticeViewModel.getLuckDrawListBean("1", nextToken));
        lotteryNoticeViewModel.getQueryInfo().observe(this, new Observer<QueryInfoBean>() {
            @Override
            public void onChanged(QueryInfoBean queryInfoBean) {
                if (queryInfoBean != null) {
                    // Each entry is compared with every result by id against thlbid. Entries with
                    // no match keep their previous draw response, and if several results match,
                    // the last one wins.
                    for (int i = 0; i < luckDrawResult.getData().size(); i++) {
                        for (int j = 0; j < queryInfoBean.getData().size(); j++) {
                            if (luckDrawResult.getData().get(i).getId().equals(queryInfoBean.getData().get(j).getThlbid())) {
                                luckDrawResult.getData().get(i).setDrawResponse(queryInfoBean.getData().get(j));
                            }
                        }
                    }
                    luckDrawBeanList.addAll(luckDrawResult.getData());
                    mAdapter.setList(luckDrawBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    // An empty next token after a non-empty list means the last page has arrived,
                    // so load-more is turned off. A first page that returns nothing leaves
                    // load-more enabled.
                    if (StringUtils.isEmpty(nextToken)) {
                        if (luckDrawBeanList.size() > 0) {
                            viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                }

                hideLoading();
            }
        });
    }

    private View getEmptyView() {
        // The refresh layout is passed only for layout parameters; attachToRoot false leaves
        // attaching to the adapter's empty view.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

}
