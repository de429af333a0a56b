/*
 * Shows the user's collected auctions as a paged, refreshable list with a cancel-collection button
 * on each row. initView creates the view model and adapter and requests the first page of type
 * "auction". initData observes list pages, which are appended to aucBeanList, and cancel results,
 * each non-null one clearing the list and reloading from the first page. initData relies on
 * initView having run, since it uses both the view model and the adapter.
 */
package com.pellania.mss.view.mine.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.CollectionListBean;
import com.pellania.mss.databinding.FragmentCollAuctionBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.CollAucAdapter;
import com.pellania.mss.viewmodel.CollectionListViewModel;

import java.util.ArrayList;
import java.util.List;

public class CollAuctionFragment  extends BaseFragment<FragmentCollAuctionBinding> {

    private CollectionListViewModel collectionListViewModel;
    private CollAucAdapter collAucAdapter;

    private List<CollectionListBean.DataDTO> aucBeanList = new ArrayList<>();

    private String nextToken = "";
    private String type = "auction";

    @Override
    protected void initData() {
        collectionListViewModel.getCollList().observe(this, collectionListBean -> {
            if (collectionListBean != null) {
                aucBeanList.addAll(collectionListBean.getData());
                nextToken = collectionListBean.getNextToken();
                collAucAdapter.notifyDataSetChanged();
            }
            // The refresh and load-more indicators are closed even on a null response, so a failed
            // request does not leave them spinning.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            if (StringUtils.isEmpty(nextToken) && aucBeanList.size()>0){
                viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            hideLoading();
        });

        // The list is rebuilt by reloading from the first page rather than by removing only the
        // cancelled row.
        collectionListViewModel.putCancelColl().observe(this,result->{
            if (result!=null){
                aucBeanList.clear();
                collAucAdapter.notifyDataSetChanged();
                nextToken = "";
                collectionListViewModel.getCollList("",type);
            }
            hideLoading();
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            aucBeanList.clear();
            collAucAdapter.notifyDataSetChanged();
            collectionListViewModel.getCollList(nextToken,type);
        }).setOnLoadMoreListener(refreshLayout -> {
            collectionListViewModel.getCollList(nextToken,type);
        });
    }

    @Override
    protected void initView() {
        collectionListViewModel = ViewModelProviders.of(this).get(CollectionListViewModel.class);
        collectionListViewModel.getCollList(nextToken,type);
        showLoading();
        collAucAdapter = new CollAucAdapter(R.layout.item_coll_auc, aucBeanList);
        collAucAdapter.setEmptyView(getEmptyView());
        viewBinding.rvCollAuc.setAdapter(collAucAdapter);

        collAucAdapter.addChildClickViewIds(R.id.tv_cancel_coll);
        collAucAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Sends the row's relation id with the "auction" type; the list changes only through
            // the putCancelColl observer.
            collectionListViewModel.putCancelColl(aucBeanList.get(position).getRelationId(),type);
        });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvCollAuc, false);
    }
}
