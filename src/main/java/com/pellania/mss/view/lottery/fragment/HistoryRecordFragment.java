/*
 * Shows the history record list, paged with a token the server returns. initView requests the
 * first page with an empty token. The observer in initData adds each page to historyRecordList,
 * stores the next token, and marks the end when the token is empty. Pull-to-refresh clears
 * everything and starts again from the empty token; load-more sends the stored token. Tapping an
 * item's prize image opens LuckProDetailPop with that item's goods data.
 */
package com.pellania.mss.view.lottery.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.HistoryRecordListBean;
import com.pellania.mss.databinding.FragmentHistoryRecordBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LuckProDetailPop;
import com.pellania.mss.view.lottery.adapter.HistoryRecordAdapter;
import com.pellania.mss.viewmodel.HistoryRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordFragment extends BaseFragment<FragmentHistoryRecordBinding> {

    private List<HistoryRecordListBean.DataListDTO> historyRecordList = new ArrayList<>();

    private HistoryRecordAdapter historyRecordAdapter;

    private HistoryRecordViewModel historyRecordViewModel;

    /**
     * An empty token asks for the first page. After each response it holds the token that
     * load-more sends next.
     */
    private String nextToken = "";

    @Override
    protected void initData() {
        historyRecordViewModel
                .getHistoryRecordListBean()
                .observe(
                        this,
                        historyRecordListBean -> {
                            if (historyRecordListBean != null) {
                                // Pages are appended, so the list keeps growing until a refresh
                                // clears it.
                                historyRecordList.addAll(historyRecordListBean.getDataList());
                                historyRecordAdapter.setList(historyRecordList);
                                viewBinding
                                        .mainRefreshLayout
                                        .finishRefresh()
                                        .finishLoadMore();
                                // Saved before the end check below, which reads it.
                                nextToken = historyRecordListBean.getNextToken();
                                viewBinding
                                        .mainRefreshLayout
                                        .finishRefresh()
                                        .finishLoadMore();
                                // An empty token marks the last page
                                if (StringUtils.isEmpty(nextToken) && historyRecordList.size() > 0) {
                                    // The size check means an empty first result does not put the
                                    // layout into its no-more-data state.
                                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // On a null result only the spinners stop; the list and token stay
                                // unchanged, so load-more retries the same page.
                                viewBinding
                                        .mainRefreshLayout
                                        .finishRefresh()
                                        .finishLoadMore();
                            }
                            hideLoading();
                        });
        viewBinding
                .mainRefreshLayout
                .setOnRefreshListener(
                        refreshLayout -> {
                            // Resetting the token and the list together makes the next response
                            // become the new first page.
                            nextToken = "";
                            historyRecordList.clear();
                            // Notifying here removes the old rows at once instead of after the
                            // response arrives.
                            historyRecordAdapter.notifyDataSetChanged();
                            historyRecordViewModel.getHistoryRecordListBean(nextToken);
                        })
                .setOnLoadMoreListener(
                        refreshLayout -> {
                            historyRecordViewModel.getHistoryRecordListBean(nextToken);
                        });
    }

    @Override
    protected void initView() {
        historyRecordViewModel = ViewModelProviders.of(this).get(HistoryRecordViewModel.class);
        // Same first-page request as a refresh, but without clearing anything.
        historyRecordViewModel.getHistoryRecordListBean("");
        historyRecordAdapter =
                new HistoryRecordAdapter(R.layout.item_history_record, historyRecordList);
        viewBinding.rvRecord.setAdapter(historyRecordAdapter);
        // Only taps on iv_prize reach the child click listener below.
        historyRecordAdapter.addChildClickViewIds(R.id.iv_prize);
        historyRecordAdapter.setOnItemChildClickListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(
                            BaseQuickAdapter adapter, View view, int position) {
                        // position indexes historyRecordList directly, since the adapter was built
                        // on that same list.
                        LuckProDetailPop.showPop(
                                getContext(),
                                viewBinding.llHistory,
                                historyRecordList.get(position).getGoodsId(),
                                historyRecordList.get(position).getGoodsName(),
                                historyRecordList.get(position).getGoodsUrl(),
                                historyRecordList.get(position).getPictureUrl());
                    }
                });
    }
}
