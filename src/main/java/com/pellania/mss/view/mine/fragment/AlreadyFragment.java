/*
 * Shows a paged list of auction entries for status "get", with pull-to-refresh and load-more.
 * Tapping a row opens a detail screen, and for entries that have goods the operation button opens
 * a bottom popup listing the user's bid. initView builds the view model, popup and adapter and
 * requests the first page. initData then wires the observers and listeners, and it depends on
 * initView having run first because it dereferences alreadyViewModel and alreadyAdapter. The
 * adapters hold alreadyingBeanList and priceBeanList, so those lists are changed in place and
 * followed by notifyDataSetChanged().
 */
package com.pellania.mss.view.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.AlreadyingBean;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.databinding.FragmentShootBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.AlreadyAdapter;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.viewmodel.AlreadyViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class AlreadyFragment extends BaseFragment<FragmentShootBinding> {

    private AlreadyViewModel alreadyViewModel;
    private AlreadyAdapter alreadyAdapter;
    private List<AlreadyingBean.DataDTO> alreadyingBeanList = new ArrayList<>();
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();

    /**
     * Paging cursor from the last response; empty before a request means the first page, and empty
     * after a response means no further pages.
     */
    private String nextToken = "";
    private String status = "get";

    @Override
    protected void initData() {
        alreadyViewModel.getShoot().observe(this, alreadyingBean -> {
            if (alreadyingBean != null) {
                // Each response is appended, so the list holds every page loaded since the last
                // refresh.
                alreadyingBeanList.addAll(alreadyingBean.getData());
                nextToken = alreadyingBean.getNextToken();
                alreadyAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                // Marks the end of paging only when at least one item has loaded; an empty first
                // page leaves load-more enabled.
                if (StringUtils.isEmpty(nextToken) && alreadyingBeanList.size()>0){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Token and list are reset before the request, so the first page replaces the old rows
            // instead of being appended to them.
            nextToken = "";
            alreadyingBeanList.clear();
            alreadyAdapter.notifyDataSetChanged();
            alreadyViewModel.getShoot(status,nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            alreadyViewModel.getShoot(status,nextToken);
        });

        // Registers the operation button so the child click listener set in initView receives its
        // taps.
        alreadyAdapter.addChildClickViewIds(R.id.tv_operation);

        alreadyViewModel.getMyPrice().observe(this, myPriceBean -> {
            if (myPriceBean != null) {
                priceBeanList.clear();
                // Assumes the response carries at least one entry; only the first is read, with
                // its bid amount going to the popup header and its goods list replacing
                // priceBeanList.
                tvMyOffer.setText(myPriceBean.getData().get(0).getBidAmount());
                if (myPriceBean.getData().get(0).getAuctionBidGoodsList() != null){
                    priceBeanList.addAll(myPriceBean.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });

        alreadyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
                intent.putExtra("id", alreadyingBeanList.get(position).getAuctionId());
                startActivity(intent);
            }
        });
    }

    private EasyPopup easyPopup;
    private TextView tvMyOffer;
    private RecyclerView rv;
    private MyPriceAdapter myPriceAdapter;
    @Override
    protected void initView() {
        alreadyViewModel = ViewModelProviders.of(this).get(AlreadyViewModel.class);
        initPop();
        alreadyViewModel.getShoot(status,nextToken);

        showLoading();
        alreadyAdapter = new AlreadyAdapter(R.layout.item_shoot, alreadyingBeanList);
        alreadyAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(alreadyAdapter);

        alreadyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only entries with goods react. The request goes out first and the popup shows at
            // once, then the getMyPrice observer fills it.
            if (alreadyingBeanList.get(position).isHaveGoods()) {
                alreadyViewModel.getMyPrice(alreadyingBeanList.get(position).getAuctionId(), alreadyingBeanList.get(position).getAuction().getAuctionBidId());
                showLoading();
                easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
            }
        });
    }



    private void initPop(){
        // The popup height is two thirds of the display height; e.g. 1920 px gives 1280 px.
        int height =getActivity().getWindowManager().getDefaultDisplay().getHeight()*2/3;
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_my_offer)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        // The popup's views are looked up once here and kept in fields, so the getMyPrice observer
        // can update them each time the popup reopens.
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        tvRevokeOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(view -> easyPopup.dismiss());
    }

    private View getEmptyView() {
        // Inflates against rvShoot without attaching, so the empty view gets layout params for
        // that parent.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }
}
