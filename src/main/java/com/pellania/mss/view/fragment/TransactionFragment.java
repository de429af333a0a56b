/*
 * Shows a paginated, sortable, searchable list of auctions, or, when the stored AUDIT flag is 0,
 * hides that list and shows a notice list instead. initView creates the view model, asks for the
 * first page sorted by creation time newest first, and wires the clicks. initData observes the
 * view model's results and installs the refresh and load-more listeners. Sort taps and search
 * results change sortDTOList or queryString and then trigger a refresh, which clears the list and
 * restarts from an empty token; load-more appends the next page using the saved nextToken.
 */
package com.pellania.mss.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.MessageBean;
import com.pellania.mss.bean.TransactionBean;
import com.pellania.mss.databinding.FragmentTransactionBinding;
import com.pellania.mss.model.TraListModel;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.adapter.TransactionAdapter;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.adapter.MessageAdapter;
import com.pellania.mss.view.mine.setting.BindingPhoneActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.view.transaction.ReleaseAucActivity;
import com.pellania.mss.view.transaction.SearchActivity;
import com.pellania.mss.view.transaction.SellerDetailActivity;
import com.pellania.mss.viewmodel.TraListViewModel;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TransactionFragment extends BaseFragment<FragmentTransactionBinding> implements View.OnClickListener {

    private TransactionAdapter transactionAdapter;
    private MessageAdapter messageAdapter;
    private TraListViewModel traListViewModel;
    /**
     * Backing list shared with transactionAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private List<TransactionBean.DataDTO> transactionBeanList = new ArrayList<>();
    private List<TraListModel.SortDTO> sortDTOList = new ArrayList<>();
    /**
     * Paging cursor returned with each page; empty means start from the first page, and an empty
     * value after a load means there are no further pages.
     */
    private String nextToken = "";
    /**
     * Direction toggles for the three sort buttons; each starts false, so the first tap sorts
     * ascending and the next tap descending.
     */
    private boolean isRelease;
    private boolean isClass;
    private boolean isPrice;
    private String ascending = "ascending";
    private String descending = "descending";
    private String auctionCreateTimeStamp = "auctionCreateTimeStamp";
    private String upsetPrice = "upsetPrice";
    private String bidCount = "bidCount";
    private String queryString = "";
    private List<MessageBean.DataDTO> messageBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(getActivity(), viewBinding.tvTitle);
        traListViewModel = ViewModelProviders.of(this).get(TraListViewModel.class);
        sortDTOList.add(0, new TraListModel.SortDTO(auctionCreateTimeStamp, descending));
        // The first request uses the default sort and a null query, unlike refresh and load-more,
        // which pass queryString.
        traListViewModel.getTransactionBean(nextToken,sortDTOList,null);
        // AUDIT 0 switches the screen to the notice list: it fetches notices and hides the auction
        // list, the title, the search bar and the release button.
        if (SpUtils.decodeInt("AUDIT") == 0){
            traListViewModel.getMessageBean("");
            messageAdapter = new MessageAdapter(R.layout.item_message,new ArrayList<>());
            messageAdapter.setEmptyView(getEmptyView());
            viewBinding.rvMessage.setAdapter(messageAdapter);

            viewBinding.mainRefreshLayout.setVisibility(View.GONE);
            viewBinding.tvTitle.setVisibility(View.GONE);
            viewBinding.llSearchScreen.setVisibility(View.GONE);
            viewBinding.ivReleaseTra.setVisibility(View.GONE);
            viewBinding.llMessage.setVisibility(View.VISIBLE);
        }
        showLoading();
        viewBinding.llSearch.setOnClickListener(this);
        viewBinding.ivReleaseTra.setOnClickListener(this);
        viewBinding.rlRelease.setOnClickListener(this);
        viewBinding.rlClass.setOnClickListener(this);
        viewBinding.rlPrice.setOnClickListener(this);

        transactionAdapter = new TransactionAdapter(R.layout.item_transaction, transactionBeanList);
        // getEmptyView returns a fresh view on each call, so each adapter gets its own empty view.
        transactionAdapter.setEmptyView(getEmptyView());
        viewBinding.rvTransaction.setAdapter(transactionAdapter);
        transactionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap is ignored while the list has no entries; the seller flag of the tapped entry
            // picks which detail screen opens.
            if (transactionBeanList.size() > 0) {
                Intent intent;
                if (transactionBeanList.get(position).isIsSeller()) {
                    intent = new Intent(getActivity(), SellerDetailActivity.class);
                } else {
                    intent = new Intent(getActivity(), BuyersDetailActivity.class);
                }
                intent.putExtra("id", transactionBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

        traListViewModel.getTransactionBean().observe(this, transactionBean -> {
            if (transactionBean != null) {
                // Pages are appended here; on a refresh the listener has already cleared the list,
                // so the rebuild starts from page one.
                transactionBeanList.addAll(transactionBean.getData());
                nextToken = transactionBean.getNextToken();
                transactionAdapter.notifyDataSetChanged();
                // An empty token ends paging, but the no-more-data footer is set only when at
                // least one entry exists.
                if (StringUtils.isEmpty(nextToken)){
                    if (transactionBeanList.size() > 0)
                        viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Runs for null results too, so the refresh and load-more spinners and the loading
            // overlay are stopped on every emission.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page one with the current sort and search text; load-more
            // keeps both.
            nextToken = "";
            showLoading();
            // The list is cleared before the request so that the observer's addAll fills it with
            // the fresh first page.
            transactionBeanList.clear();
            traListViewModel.getTransactionBean(nextToken,sortDTOList,queryString);
        }).setOnLoadMoreListener(refreshLayout -> traListViewModel.getTransactionBean(nextToken,sortDTOList,queryString));


        traListViewModel.getMessageBean().observe(this, messageBean -> {
            if (messageBean != null){
                // Notices accumulate across emissions, and the whole list is then handed to the
                // adapter.
                messageBeanList.addAll(messageBean.getData());
                messageAdapter.setList(messageBeanList);
            }
            // With AUDIT 0, a locally built notice of source type 7 is appended after the fetched
            // ones on every emission.
            if (SpUtils.decodeInt("AUDIT") == 0){
                MessageBean.DataDTO data = new MessageBean.DataDTO();
                data.setSourceType(7);
                data.setNoticeBody("感谢你使用'模神'APP!");
                data.setNoticeTitle("感谢你使用'模神'APP!");
                data.setCreateTimeTimestamp(1637653974L);
                messageBeanList.add(data);
                messageAdapter.setList(messageBeanList);
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        // Each sort button clears sortDTOList, so only one sort key is sent at a time. It
        // highlights its own label, flips its direction flag and calls autoRefresh, which reaches
        // the refresh listener set in initData.
        switch (v.getId()) {
            case R.id.rl_release:
                // This button sorts by upsetPrice: the first tap gives ascending with the
                // top_bottom icon, the second gives descending with bottom_top.
                sortDTOList.clear();
                viewBinding.tvRelease.setTextColor(getActivity().getColor(R.color.color_ffd600));
                viewBinding.tvClass.setTextColor(getActivity().getColor(R.color.color_999999));
                viewBinding.tvPrice.setTextColor(getActivity().getColor(R.color.color_999999));
                if (isRelease) {
                    viewBinding.ivRelease.setBackgroundResource(R.mipmap.bottom_top);
                    sortDTOList.add(new TraListModel.SortDTO(upsetPrice, descending));
                    isRelease = false;
                } else {
                    viewBinding.ivRelease.setBackgroundResource(R.mipmap.top_bottom);
                    sortDTOList.add(new TraListModel.SortDTO(upsetPrice, ascending));
                    isRelease = true;
                }
                viewBinding.mainRefreshLayout.autoRefresh();
                break;
            case R.id.rl_class:
                // Sorts by auction creation time; since isClass starts false, the first tap here
                // turns the default newest-first order into ascending.
                sortDTOList.clear();
                viewBinding.tvClass.setTextColor(getActivity().getColor(R.color.color_ffd600));
                viewBinding.tvRelease.setTextColor(getActivity().getColor(R.color.color_999999));
                viewBinding.tvPrice.setTextColor(getActivity().getColor(R.color.color_999999));
                if (isClass) {
                    isClass = false;
                    viewBinding.ivTri.setBackgroundResource(R.mipmap.bottom_top);
                    sortDTOList.add(new TraListModel.SortDTO(auctionCreateTimeStamp, descending));
                } else {
                    isClass = true;
                    viewBinding.ivTri.setBackgroundResource(R.mipmap.top_bottom);
                    sortDTOList.add(new TraListModel.SortDTO(auctionCreateTimeStamp, ascending));
                }
                viewBinding.mainRefreshLayout.autoRefresh();
                break;
            case R.id.rl_price:
                // Sorts by bidCount, alternating between ascending and descending in the same way.
                sortDTOList.clear();
                viewBinding.tvPrice.setTextColor(getActivity().getColor(R.color.color_ffd600));
                viewBinding.tvRelease.setTextColor(getActivity().getColor(R.color.color_999999));
                viewBinding.tvClass.setTextColor(getActivity().getColor(R.color.color_999999));
                if (isPrice) {
                    isPrice = false;
                    sortDTOList.add(new TraListModel.SortDTO(bidCount, descending));
                    viewBinding.ivPrice.setBackgroundResource(R.mipmap.bottom_top);
                } else {
                    isPrice = true;
                    sortDTOList.add(new TraListModel.SortDTO(bidCount, ascending));
                    viewBinding.ivPrice.setBackgroundResource(R.mipmap.top_bottom);
                }
                viewBinding.mainRefreshLayout.autoRefresh();
                break;
            case R.id.iv_release_tra:
                // Releasing needs a stored TOKEN, otherwise the login screen opens; it then needs
                // a PHONE_STATUS of "1", otherwise the phone-binding screen opens.
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                    return;
                }
                Intent intent = new Intent(getActivity(), ReleaseAucActivity.class);
                intent.putExtra("type", "tvTra");
                startActivity(intent);
                break;
            case R.id.ll_search:
                Intent intent2 = new Intent(getActivity(), SearchActivity.class);
                // The current query is passed in so the search screen can start from it; the reply
                // arrives in onActivityResult.
                intent2.putExtra("queryString",queryString);
                startActivityForResult(intent2,100);
                break;
        }
    }

    /**
     * Inflated against the refresh layout with attachToRoot false, so the inflated view itself is
     * returned and is not added to that parent.
     */
    private View getEmptyView(){
        View view = getLayoutInflater().inflate(R.layout.layout_no_data,
                viewBinding.mainRefreshLayout,false);
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Besides the default teardown, the adapter's clearTimeList is called.
        transactionAdapter.clearTimeList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code 1020 is checked, not request code 100; the returned query replaces
        // queryString, and autoRefresh reloads from page one with it.
        if (resultCode == 1020){
            queryString = data.getStringExtra("queryString").toString();
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }
}
