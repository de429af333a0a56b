/*
 * Shows the lottery entries for one proId in a two-column grid, loading each page in two steps.
 * First getLuckDrawBean returns a page of items and a token. Then getQueryInfo is asked for draw
 * details on those ids, and only its answer merges the details and appends the page.
 * luckDrawResult holds the pending page between the two steps, and idList collects the ids of
 * every loaded page for the refresh icon. isRefresh decides whether a query-info answer finishes a
 * page load or updates the loaded items in place. Pull-to-refresh resets the token, the list and
 * idList before asking for the first page again.
 */
package com.pellania.mss.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.databinding.FragmentLuckDrawTabBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.adapter.LuckDrawAdapter;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.viewmodel.LuckDrawListViewModel;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawTabFragment extends BaseFragment<FragmentLuckDrawTabBinding> {
    private LuckDrawListViewModel luckDrawListViewModel;
    private LuckDrawAdapter mAdapter;
    private List<LuckDrawBean.DataDTO> luckDrawBeanList = new ArrayList<>();
    private LuckDrawBean luckDrawResult = new LuckDrawBean();
    private String nextToken = "";
    private List<String>idList = new ArrayList<>();
    private boolean isRefresh;
    private String proId;


    /**
     * Used when the system restores the page; proId then comes back from the arguments.
     */
    public LuckDrawTabFragment(){
    }

    /**
     * proId goes into the arguments, not a field, so the no-argument constructor can rebuild the
     * page. initView reads it back with requireArguments, which throws if no arguments were set.
     */
    public LuckDrawTabFragment(String proId){
        Bundle args = new Bundle();
        args.putString("proId", proId);
        setArguments(args);
    }


    @Override
    protected void initData() {
        luckDrawListViewModel.getLuckDrawBean().observe(this, luckDrawResult -> {
            if (luckDrawResult != null) {
                // An empty page ends paging at once and hands the list to the adapter; nothing is
                // queried or appended.
                if (luckDrawResult.getData().size()>0){
                    // stringList holds only this page's ids for the detail query, while idList
                    // keeps the ids of all pages so the refresh icon can query everything shown.
                    List<String>stringList = new ArrayList<>();
                    for (int i=0;i<luckDrawResult.getData().size();i++){
                        stringList.add(luckDrawResult.getData().get(i).getId());
                        idList.add(luckDrawResult.getData().get(i).getId());
                    }
                    // The page is held here until the getQueryInfo answer arrives. That observer
                    // merges and appends from this field.
                    this.luckDrawResult = luckDrawResult;
                    luckDrawListViewModel.getQueryInfo(stringList);
                }else {
                    mAdapter.setList(luckDrawBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The token is updated even for an empty page, so the next load-more uses whatever
                // the server returned last.
                nextToken = luckDrawResult.getNextToken();
            }else {
                // A null page only stops the refresh and load animations; the list, idList and
                // token are left unchanged.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            nextToken = "";
            // idList is cleared along with the list, so the refresh icon never queries ids from
            // before the refresh.
            luckDrawBeanList.clear();
            idList.clear();
            luckDrawListViewModel.getLuckDrawBean("0",nextToken, proId);
            luckDrawListViewModel.getBannerBean("");
        }).setOnLoadMoreListener(refreshLayout -> {
            luckDrawListViewModel.getLuckDrawBean("0",nextToken, proId);
        });

        luckDrawListViewModel.getQueryInfo().observe(this, luckDrawQueryInfoBean -> {
            if (luckDrawQueryInfoBean !=null){
                // Each pending item is matched to detail entries whose thlbid equals its id. If
                // several entries match, the last one wins. An item with no match keeps whatever
                // drawResponse it already had.
                if (!isRefresh){
                    //先处理数据
                    for (int i=0;i<luckDrawResult.getData().size();i++){
                        for (int j=0;j<luckDrawQueryInfoBean.getData().size();j++){
                            if (luckDrawResult.getData().get(i).getId().equals(luckDrawQueryInfoBean.getData().get(j).getThlbid())){
                                luckDrawResult.getData().get(i).setDrawResponse(luckDrawQueryInfoBean.getData().get(j));
                            }
                        }
                    }
                    //设置数据
                    luckDrawBeanList.addAll(luckDrawResult.getData());
                    mAdapter.setList(luckDrawBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    // The same end-of-paging rule as the first step applies: an empty token ends
                    // load-more only once at least one item is loaded.
                    if (StringUtils.isEmpty(nextToken) && luckDrawBeanList.size()>0){
                        viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    // Every loaded page's items are updated in place, so only a redraw is
                    // needed.
                    for (int i=0;i<luckDrawBeanList.size();i++){
                        for (int j=0;j<luckDrawQueryInfoBean.getData().size();j++){
                            if (luckDrawBeanList.get(i).getId().equals(luckDrawQueryInfoBean.getData().get(j).getThlbid())){
                                luckDrawBeanList.get(i).setDrawResponse(luckDrawQueryInfoBean.getData().get(j));
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // The flag is reset so that the next detail answer is treated as a page load
                    // again.
                    isRefresh = false;
                }

            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        proId = requireArguments().getString("proId");
        luckDrawListViewModel = ViewModelProviders.of(this).get(LuckDrawListViewModel.class);
        showLoading();
        luckDrawListViewModel.getLuckDrawBean("0",nextToken, proId);
        mAdapter = new LuckDrawAdapter(R.layout.item_rushs,new ArrayList<>());
        viewBinding.rvRush.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter.setEmptyView(getEmptyView());//设置空布局
        viewBinding.rvRush.setAdapter(mAdapter);
        viewBinding.ivTop.setOnClickListener(view -> {
            // The list jumps to the top and then refreshes, which also reloads the first page.
            viewBinding.rvRush.scrollToPosition(0);
            viewBinding.mainRefreshLayout.autoRefresh();
        });
        viewBinding.rvRush.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //总滚动的距离
            int mmRvScrollY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll offsets add up as a running total. For example, scrolling down 30 then up
                // 15 gives 15, which is below 20, so the button is hidden again.
                mmRvScrollY+=dy;
                if(mmRvScrollY >= 20 ){
                    //增加回到顶部按钮的显示
                    viewBinding.ivTop.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.ivTop.setVisibility(View.GONE);
                }
            }
        });
        //点击跳转页面
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (luckDrawBeanList.size()>0){
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                // The value 0 for "from" marks this tab as the source; HomeFragment sends 1 to the
                // same activity.
                intent.putExtra("id",luckDrawBeanList.get(position).getId());
                intent.putExtra("from", 0);
                startActivity(intent);
            }
        });

        viewBinding.ivRefresh.setOnClickListener(v -> {
            // The icon acts only when the refresh layout is not refreshing or loading and at least
            // one id is known. This keeps the isRefresh flag from redirecting the detail answer
            // for a page that is still loading.
            if (!viewBinding.mainRefreshLayout.getState().isOpening && idList.size()>0){
                showLoading();
                isRefresh = true;
                luckDrawListViewModel.getQueryInfo(idList);
            }
        });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
