/*
 * Shows a paged list of the user's auctions, requested with status "joining", with pull-to-refresh
 * and load-more driven by a next-page token. initView builds the view model, the bid popup and the
 * list adapter and sends the first request. initData then attaches observers to those objects, so
 * it relies on initView having run. Each row offers two actions: the operation view loads the
 * user's bid details into a bottom popup, and the cancel view sends a cancel request whose result
 * shows a toast. The adapter's time list is cleared on every refresh and again when the fragment
 * is destroyed.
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
import com.pellania.mss.bean.MyPriceBean;
import com.pellania.mss.bean.MyShootBean;
import com.pellania.mss.databinding.FragmentShootBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.MyPriceAdapter;
import com.pellania.mss.view.mine.adapter.ShootingAdapter;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.viewmodel.ShootingViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class ShootingFragment extends BaseFragment<FragmentShootBinding> {

    private ShootingViewModel shootingViewModel;
    private EasyPopup easyPopup;
    private TextView tvMyOffer;
    private RecyclerView rv;
    private List<MyShootBean.DataDTO> shootBeanList = new ArrayList<>();
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private ShootingAdapter shootingAdapter;
    private MyPriceAdapter myPriceAdapter;
    /**
     * An empty value requests the first page; afterwards it holds the token from the latest
     * response.
     */
    private String nextToken = "";
    private String status = "joining";


    @Override
    protected void initData() {
        shootingViewModel.getShoot().observe(this, myShootBean -> {
            if (myShootBean != null) {
                shootBeanList.addAll(myShootBean.getData());
                nextToken = myShootBean.getNextToken();
                shootingAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                // An empty token with rows present ends paging. For example, a second page with no
                // token turns load-more off, while zero rows leave the adapter's empty view in
                // place instead of the no-more footer.
                if (StringUtils.isEmpty(nextToken) && shootBeanList.size() > 0) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // The indicators are stopped on a null result too, so neither keeps running after
                // a failed load.
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The cursor, the rows and the adapter's time list are all reset before asking for the
            // first page again, so refreshed data replaces the old rows rather than being appended
            // to them.
            nextToken = "";
            shootBeanList.clear();
            shootingAdapter.notifyDataSetChanged();
            shootingAdapter.clearTimeList();
            shootingViewModel.getShoot(status, nextToken);
        }).setOnLoadMoreListener(refreshLayout ->
                shootingViewModel.getShoot(status, nextToken)
        );

        shootingViewModel.getMyPrice().observe(this, modelPrice -> {
            if (modelPrice != null) {
                priceBeanList.clear();
                // Only the first data entry is read: its bid amount fills the popup header, and
                // its goods list, when non-null, replaces the popup rows.
                tvMyOffer.setText(modelPrice.getData().get(0).getBidAmount());
                if (modelPrice.getData().get(0).getAuctionBidGoodsList() != null) {
                    priceBeanList.addAll(modelPrice.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
        // Bound to the fragment view's lifecycle, so this observer is removed when the view is
        // destroyed.
        shootingViewModel.getCancelAuc().observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                // The toast appears only on a non-null result, but the loading indicator shown by
                // the cancel tap is hidden either way.
                NewToastUtils.show(getString(R.string.cancel_price));
            }
            hideLoading();
        });

    }

    @Override
    protected void initView() {
        shootingViewModel = ViewModelProviders.of(this).get(ShootingViewModel.class);

        // The popup views and myPriceAdapter are created here because the price observer in
        // initData writes to them.
        initPop();
        shootingViewModel.getShoot(status, nextToken);
        showLoading();

        shootingAdapter = new ShootingAdapter(R.layout.item_shoot, shootBeanList);
        shootingAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(shootingAdapter);
        // Both ids are registered so that one child listener can tell the two actions apart by
        // view id.
        shootingAdapter.addChildClickViewIds(R.id.tv_operation, R.id.tv_cancel_take);
        shootingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_operation) {
                // The popup opens only for items with goods; loading stays visible until the price
                // observer hides it.
                if (shootBeanList.get(position).isHaveGoods()) {
                    shootingViewModel.getMyPrice(shootBeanList.get(position).getAuctionId(),
                            shootBeanList.get(position).getAuction().getAuctionBidId()
                    );
                    showLoading();
                    easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
                }
            } else if (view.getId() == R.id.tv_cancel_take) {
                // The cancel request uses the same auction id and bid id pair as the price
                // request, and its result arrives through the getCancelAuc observer.
                shootingViewModel.getCancelAuc(shootBeanList.get(position).getAuctionId(),
                        shootBeanList.get(position).getAuction().getAuctionBidId()
                );
                showLoading();
            }
        });

        shootingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
                // The detail screen receives the auction id under the extra key "id".
                intent.putExtra("id", shootBeanList.get(position).getAuctionId());
                startActivity(intent);
            }
        });

    }

    private void initPop() {
        // Two thirds of the screen height in pixels, e.g. 2400 * 2 / 3 = 1600. Multiplying first
        // avoids integer division of 2 / 3 to zero.
        int dpi = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_my_offer)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(dpi)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevocationOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        tvRevocationOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> easyPopup.dismiss());

    }

    private View getEmptyView() {
        // The parent supplies layout parameters only; attachToRoot is false because the adapter
        // adds the empty view itself.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the adapter's time list, the same step a refresh
        // takes.
        shootingAdapter.clearTimeList();
    }
}
