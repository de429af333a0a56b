/*
 * Shows the user's own record list, paged with a token. initView requests the first page with an
 * empty token. The observer adds each page to myRecordList, keeps the returned token, and ends
 * load-more when the token comes back empty. Pull-to-refresh resets the token and the list, while
 * load-more sends the saved token. A tap on an item's prize image opens LuckProDetailPop for that
 * item.
 */
package com.pellania.mss.view.lottery.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.MyRecordListBean;
import com.pellania.mss.databinding.FragmentMyRecordBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LuckProDetailPop;
import com.pellania.mss.view.lottery.adapter.MyRecordAdapter;
import com.pellania.mss.viewmodel.MyRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyRecordFragment extends BaseFragment<FragmentMyRecordBinding> {

    private List<MyRecordListBean.DataListDTO> myRecordList = new ArrayList<>();

    private MyRecordAdapter myRecordAdapter;

    private MyRecordViewModel myRecordViewModel;
    /**
     * An empty token stands for the first page; later it holds the token from the most recent
     * response.
     */
    private String nextToken = "";

    @Override
    protected void initData() {
        myRecordViewModel
                .getMyRecordListBean()
                .observe(
                        this,
                        myRecordListBean -> {
                            if (myRecordListBean != null) {
                                // Pages are appended until a refresh clears the list.
                                myRecordList.addAll(myRecordListBean.getDataList());
                                myRecordAdapter.setList(myRecordList);
                                nextToken = myRecordListBean.getNextToken();
                                viewBinding
                                        .mainRefreshLayout
                                        .finishRefresh()
                                        .finishLoadMore();
                                // An empty token marks the last page
                                if (StringUtils.isEmpty(nextToken) && myRecordList.size() > 0) {
                                    // Requiring a non-empty list keeps an empty first response
                                    // from marking the end of paging.
                                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // A null result only stops the spinners, so the next load-more
                                // asks for the same token again.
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
                            // The token and the list are reset together so the response is treated
                            // as page one.
                            nextToken = "";
                            myRecordList.clear();
                            // The old rows disappear immediately rather than when the new page
                            // arrives.
                            myRecordAdapter.notifyDataSetChanged();
                            myRecordViewModel.getMyRecordListBean(nextToken);
                        })
                .setOnLoadMoreListener(
                        refreshLayout -> {
                            myRecordViewModel.getMyRecordListBean(nextToken);
                        });
    }

    @Override
    protected void initView() {
        myRecordViewModel = ViewModelProviders.of(this).get(MyRecordViewModel.class);
        // Initial first-page request; the observer from initData receives it.
        myRecordViewModel.getMyRecordListBean("");
        myRecordAdapter = new MyRecordAdapter(R.layout.item_my_record, myRecordList);
        viewBinding.rvRecord.setAdapter(myRecordAdapter);
        // Only the iv_prize view triggers the child click handler.
        myRecordAdapter.addChildClickViewIds(R.id.iv_prize);
        myRecordAdapter.setOnItemChildClickListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(
                            BaseQuickAdapter adapter, View view, int position) {
                        // The popup is anchored to llContent and takes its goods fields from the
                        // tapped row of myRecordList, which backs the adapter.
                        LuckProDetailPop.showPop(
                                getContext(),
                                viewBinding.llContent,
                                myRecordList.get(position).getGoodsId(),
                                myRecordList.get(position).getGoodsName(),
                                myRecordList.get(position).getGoodsUrl(),
                                myRecordList.get(position).getPictureUrl());
                    }
                });
    }
}
