/*
 * Shows a paged list of the user's auction records, requested with status "finished", and supports
 * pull-to-refresh and load-more through a next-page token. initView creates the view model, the
 * bid popup and the list adapter, then sends the first request. initData dereferences those
 * objects when it attaches its observers, so initView must run before it. Each page is appended to
 * endingBeanList. Tapping an item's operation view loads the user's bid details into a bottom
 * popup, and tapping the item itself opens its detail screen.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.EndingBean;
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.databinding.FragmentShootBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.EndingAdapter;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.viewmodel.EndingViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class EndingFragment extends BaseFragment<FragmentShootBinding> {

    private EndingViewModel endingViewModel;
    private EasyPopup easyPopup;
    private TextView tvMyOffer;
    private RecyclerView rv;
    private List<EndingBean.DataDTO> endingBeanList = new ArrayList<>();
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private EndingAdapter endingAdapter;
    private MyPriceAdapter myPriceAdapter;
    /**
     * Paging cursor: an empty value asks for the first page, and afterwards it holds the token
     * returned with the latest page.
     */
    private String nextToken = "";
    /**
     * Filter value sent with every getShoot request from this fragment.
     */
    private String status = "finished";


    @Override
    protected void initData() {
        //我的记录
        endingViewModel.getShoot().observe(this, bMyShootBean -> {
            if (bMyShootBean != null) {
                endingBeanList.addAll(bMyShootBean.getData());
                nextToken = bMyShootBean.getNextToken();
                endingAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                // An empty token with rows present marks the last page. For example, a second page
                // arriving with no token switches load-more off. With zero rows, the no-more
                // footer is skipped and the adapter's empty view shows instead.
                if (StringUtils.isEmpty(nextToken) && endingBeanList.size() > 0) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A null result still stops both indicators, so the layout does not keep spinning.
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The cursor and rows are reset before the request, so the first page replaces the old
            // rows instead of being appended to them. Notifying right after clearing keeps the
            // list from showing rows that no longer exist.
            nextToken = "";
            endingBeanList.clear();
            endingAdapter.notifyDataSetChanged();
            endingViewModel.getShoot(status, nextToken);
        }).setOnLoadMoreListener(refreshLayout ->
                endingViewModel.getShoot(status, nextToken)
        );

        //我的出价信息
        endingViewModel.getMyPrice().observe(this, bModelPrice -> {
            if (bModelPrice != null) {
                priceBeanList.clear();
                // Only the first data entry is read: its bid amount fills the popup header, and
                // its goods list, when non-null, replaces the popup rows.
                tvMyOffer.setText(bModelPrice.getData().get(0).getBidAmount());
                if (bModelPrice.getData().get(0).getAuctionBidGoodsList() != null) {
                    priceBeanList.addAll(bModelPrice.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });

    }

    @Override
    protected void initView() {
        // The view model is created first because the request below and every observer in initData
        // use it.
        endingViewModel = ViewModelProviders.of(this).get(EndingViewModel.class);
        endingViewModel.getShoot(status, nextToken);

        showLoading();
        initPop();
        endingAdapter = new EndingAdapter(R.layout.item_shoot, endingBeanList);
        endingAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(endingAdapter);
        endingAdapter.addChildClickViewIds(R.id.tv_operation);
        endingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The popup opens only for items that have goods and whose status is not 5. The
                // request is sent before the popup shows, and the price observer fills it when
                // data arrives.
                if (endingBeanList.get(position).isHaveGoods() && endingBeanList.get(position).getStatus() != 5) {
                    endingViewModel.getMyPrice(endingBeanList.get(position).getAuctionId(),
                            endingBeanList.get(position).getAuction().getAuctionBidId()
                    );
                    easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        endingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
                intent.putExtra("id", endingBeanList.get(position).getAuctionId());
                startActivity(intent);
            }
        });

    }

    private void initPop() {
        // Popup height is two thirds of the screen height in pixels, e.g. 1920 * 2 / 3 = 1280.
        // Multiplying before dividing keeps integer math from truncating 2 / 3 to zero.
        int dpi = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_my_offer)
                // 设置宽度
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                // 设置高度
                .setHeight(dpi)
                .setOutsideTouchable(true)
                // 设置背景是否昏暗
                .setBackgroundDimEnable(true)
                // 设置背景昏暗度为 0-1 之间
                .setDimValue(0.5f)
                // 设置背景昏暗颜色
                .setDimColor(Color.BLACK)
                // 应用配置
                .apply();

        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        // tvMyOffer and myPriceAdapter are fields because the price observer in initData writes to
        // them.
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevocationOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        tvRevocationOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> easyPopup.dismiss());

    }

    private View getEmptyView() {
        // The parent only supplies layout parameters; attachToRoot is false because the adapter
        // adds the empty view itself.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }
}
