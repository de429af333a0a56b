/*
 * Shows lottery notices in a two-column grid, loaded page by page through LotteryNoticeViewModel
 * using a continuation token, with pull-to-refresh and load-more. initView creates the view model
 * and adapter and asks for the first page with an empty token. initData observes the results,
 * appends each page to noticeBeanList and keeps the returned token for the next load-more. Tapping
 * an item's subscribe icon sends a getSub request, and each getSub answer triggers a full refresh.
 * initData uses fields that are assigned in initView, so it only works after initView has run.
 */
package com.pellania.mss.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.databinding.FragmentHomeBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.lottery.adapter.NoticeAdapter;
import com.pellania.mss.viewmodel.LotteryNoticeViewModel;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private LotteryNoticeViewModel lotteryNoticeViewModel;
    private NoticeAdapter noticeAdapter;
    private List<LuckDrawBean.DataDTO> noticeBeanList = new ArrayList<>();
    private String nextToken = "";

    @Override
    protected void initData() {
        // Each non-null page is appended, not swapped in, so the list grows across load-more calls
        // until a refresh clears it.
        lotteryNoticeViewModel.getLuckDrawBean().observe(this, RushsBean -> {
            if (RushsBean != null) {
                //设置数据
                noticeBeanList.addAll(RushsBean.getData());
                noticeAdapter.setList(noticeBeanList);
                // The stored token feeds the next load-more. For example, a first page of 10 items
                // with a token keeps load-more open, and a later page whose token is empty closes
                // it.
                nextToken = RushsBean.getNextToken();
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty token with an empty list does not mark "no more data", so the adapter's
                // empty view is left to show instead.
                if (StringUtils.isEmpty(nextToken) && noticeBeanList.size()>0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The token and list are reset before the request, so the answer rebuilds the list
            // from the first page instead of appending to the old items.
            nextToken = "";
            noticeBeanList.clear();
            lotteryNoticeViewModel.getLuckDrawBean(nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            lotteryNoticeViewModel.getLuckDrawBean(nextToken);
        });
        //点击跳转页面
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (noticeBeanList.size()>0){
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                // The value 1 for "from" marks the home list as the source; LuckDrawTabFragment
                // sends 0 for the same activity.
                intent.putExtra("id", noticeBeanList.get(position).getId());
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });
        //点击预约
        lotteryNoticeViewModel.getSub().observe(this, s -> {
            hideLoading();
            // autoRefresh runs the refresh listener, which clears and reloads the list so each
            // item's subscription state is fetched again.
            viewBinding.mainRefreshLayout.autoRefresh();
        });

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(),viewBinding.tvTitle);
        lotteryNoticeViewModel = ViewModelProviders.of(this).get(LotteryNoticeViewModel.class);
        noticeAdapter = new NoticeAdapter(R.layout.item_notices,new ArrayList<>());
        viewBinding.rvNotice.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        noticeAdapter.setEmptyView(getEmptyView());//设置空布局
        viewBinding.rvNotice.setAdapter(noticeAdapter);
        // The first page is requested with the empty initial token; the observer in initData hides
        // the loading view.
        lotteryNoticeViewModel.getLuckDrawBean(nextToken);
        showLoading();

        //预约
        noticeAdapter.addChildClickViewIds(R.id.iv_sub);
        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.iv_sub){
                // The item is read from the adapter's own data by the clicked position.
                LuckDrawBean.DataDTO item = noticeAdapter.getData().get(position);
                // Items with an empty sfdy are ignored, so no request is sent and no loading view
                // is shown.
                if (!StringUtils.isEmpty(item.getSfdy())){
                    if (item.getSfdy().equals("1")){
                        //取消
                        lotteryNoticeViewModel.getSub(item.getId());
                    }else {
                        //预约
                        lotteryNoticeViewModel.getSub(item.getId(),
                                item.getBookingTime(),
                                item.getDesignation(),
                                item.getCover());
                    }
                    // The getSub observer in initData hides this loading view.
                    showLoading();
                }
            }
        });

    }

    private View getEmptyView() {
        // The layout is inflated against the refresh layout for its layout params, but it is not
        // attached to it; the adapter places it.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

}
