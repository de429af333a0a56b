/*
 * Shows the user's collected items of type "box" as a paged, refreshable list. Tapping a row opens
 * the lottery screen for it, and a row's cancel button removes it from the collection. Pages from
 * getCollList are appended to collRewordBeanList, with nextToken tracking the cursor. Each
 * putCancelColl result, null included, clears the list and reloads the first page. initData uses
 * the view model and adapter created in initView, so initView must run first.
 */
package com.pellania.mss.view.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.CollectionListBean;
import com.pellania.mss.databinding.FragmentCollRewordBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.LuckDrawActivity;
import com.pellania.mss.view.mine.adapter.CollRewordAdapter;
import com.pellania.mss.viewmodel.CollectionListViewModel;

import java.util.ArrayList;
import java.util.List;

public class CollRewordFragment extends BaseFragment<FragmentCollRewordBinding> {

    private CollectionListViewModel collectionListViewModel;
    private CollRewordAdapter collRewordAdapter;

    private List<CollectionListBean.DataDTO> collRewordBeanList = new ArrayList<>();

    private String nextToken = "";
    private String type = "box";

    @Override
    protected void initData() {
        collectionListViewModel.getCollList().observe(this, collectionListBean -> {
            if (collectionListBean != null) {
                collRewordBeanList.addAll(collectionListBean.getData());
                nextToken = collectionListBean.getNextToken();
                collRewordAdapter.notifyDataSetChanged();
            }
            // The indicators close whatever the result, so a failed page does not leave them
            // spinning. The end-of-data mark needs an empty token and at least one loaded item.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            if (StringUtils.isEmpty(nextToken) && collRewordBeanList.size()>0){
                viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            hideLoading();
        });

        // Unlike the auction tab, the reload runs whatever the result, including null, so the list
        // is rebuilt after every cancel attempt.
        collectionListViewModel.putCancelColl().observe(this, result -> {
            collRewordBeanList.clear();
            collRewordAdapter.notifyDataSetChanged();
            nextToken = "";
            collectionListViewModel.getCollList("",type);
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            collRewordBeanList.clear();
            collRewordAdapter.notifyDataSetChanged();
            collectionListViewModel.getCollList(nextToken,type);
        }).setOnLoadMoreListener(refreshLayout -> {
            collectionListViewModel.getCollList(nextToken,type);
        });
    }

    @Override
    protected void initView() {
        collectionListViewModel = ViewModelProviders.of(this).get(CollectionListViewModel.class);
        collectionListViewModel.getCollList(nextToken,type);

        collRewordAdapter = new CollRewordAdapter(R.layout.item_coll_reword, collRewordBeanList);
        collRewordAdapter.setEmptyView(getEmptyView());
        viewBinding.rvCollReword.setAdapter(collRewordAdapter);

        collRewordAdapter.addChildClickViewIds(R.id.tv_cancel_coll);
        // Blocks touches on the list during refresh and load-more, while collRewordBeanList may be
        // cleared or partly refilled, so click positions are not read from a changing list.
        viewBinding.mainRefreshLayout.setDisableContentWhenRefresh(true);
        viewBinding.mainRefreshLayout.setDisableContentWhenLoading(true);

        collRewordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The loading shown here is hidden by the getCollList observer once the reload
                // after cancelling arrives.
                showLoading();
                collectionListViewModel.putCancelColl(collRewordBeanList.get(position).getRelationId(),type);
            }
        });

        collRewordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                // Both branches pass the relation id as "id" and 0 as "from"; only entries where
                // isBox() is true also get "manual" set to "1".
                if (collRewordBeanList.get(position).isBox()){
                    intent.putExtra("id",collRewordBeanList.get(position).getRelationId());
                    intent.putExtra("from",0);
                    intent.putExtra("manual","1");
                }else {
                    intent.putExtra("id",collRewordBeanList.get(position).getRelationId());
                    intent.putExtra("from",0);
                }

                startActivity(intent);
            }
        });
    }

    private View getEmptyView() {
        // Inflated with rvCollReword as parent but not attached, so it takes that list's layout
        // params.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvCollReword, false);
    }
}
