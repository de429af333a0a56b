/*
 * Shows a paged list of money records, filtered by a trade type picked from a drop-down popup.
 * initData requests the type list, then wires the pull-to-refresh layout. Refresh clears the
 * records and token and asks for the first page. Load-more asks for the next page with the saved
 * token. Both use the selected type's key. Each result is appended and its token saved. Picking a
 * different type in the popup moves beforSelectIndex and triggers a refresh. typeBeanList,
 * beforSelectIndex and nextToken are shared by the popup, the listeners and the observers.
 */
package com.pellania.mss.view.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.ConsumBean;
import com.pellania.mss.bean.ConsumTypeBean;
import com.pellania.mss.databinding.ActivityConsumDetailBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.mine.adapter.ConsumAdapter;
import com.pellania.mss.view.mine.adapter.TypeAdapter;
import com.pellania.mss.viewmodel.ConsumDetailsViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费明细
 */
public class ConsumDetailsActivity extends BaseActivity<ActivityConsumDetailBinding> implements View.OnClickListener {
    private ConsumDetailsViewModel consumDetailsViewModel;
    private String[] strs = {MyApplication.getContext().getString(R.string.all),
            MyApplication.getContext().getString(R.string.income),
            MyApplication.getContext().getString(R.string.expenditure),
            MyApplication.getContext().getString(R.string.recharge_ti)};

    private ConsumAdapter consumAdapter;
    private List<ConsumBean.DataDTO> consumBeanList = new ArrayList<>();

    //分页token
    private String nextToken;

    private TypeAdapter typeAdapter;
    private List<ConsumTypeBean.TData> typeBeanList = new ArrayList<>();
    /**
     * Index into typeBeanList of the selected type. It starts at 0, matching the item flagged as
     * selected when the types arrive.
     */
    private int beforSelectIndex;

    private EasyPopup easyPopup;


    @Override
    protected void initView() {
        this.beforSelectIndex = 0;
        consumDetailsViewModel = ViewModelProviders.of(this).get(ConsumDetailsViewModel.class);

        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.cons_detail));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.llDrop.setOnClickListener(this);


        consumAdapter = new ConsumAdapter(R.layout.item_cons_detail, consumBeanList);
        viewBinding.rvCons.setAdapter(consumAdapter);

        initPop();
    }

    @Override
    protected void initData() {
        //获取交易类型
        consumDetailsViewModel.consumDetailsTradeType("TradeMoneyTypeAppEnum");
        // The type observer below hides this indicator.
        showLoading();
        consumDetailsViewModel.getTradeType().observe(this, consumTypeBean -> {
            if (consumTypeBean != null) {
                // Types are appended and the first one is flagged, so the initial filter is the
                // first returned type. With no types, nothing is flagged and requests fall back to
                // key 0.
                this.typeBeanList.addAll(consumTypeBean.getData());
                if (this.typeBeanList.size() > 0) {
                    this.typeBeanList.get(0).setSelect(true);
                }
            }
            hideLoading();
        });


        consumDetailsViewModel.getConsumSelectRecord().observe(this, consumBean -> {
            if (consumBean != null) {
                // Pages are appended, and refresh clears the list first, so a refresh followed by
                // two load-mores holds three pages.
                consumBeanList.addAll(consumBean.getData());
                nextToken = consumBean.getNextToken();

                consumAdapter.notifyDataSetChanged();
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();

                // An empty token after at least one record means the last page was reached, and
                // load-more is turned off; an empty first result does not enter that state.
                if (StringUtils.isEmpty(nextToken) && consumBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A null result only ends the refresh and load-more animations; nextToken is
                // unchanged, so the next load-more asks for the same page again.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // An empty token asks for the first page. The list is cleared and the adapter notified
            // before the request so old rows do not linger during the reload.
            nextToken = "";
            consumBeanList.clear();
            consumAdapter.notifyDataSetChanged();
            if (typeBeanList.size() > 0) {
                consumDetailsViewModel.consumSelectRecord(typeBeanList.get(beforSelectIndex).getKey(), nextToken);
            } else {
                // Key 0 is used while no types have loaded, for example if the refresh runs before
                // the type result arrives.
                consumDetailsViewModel.consumSelectRecord(0, nextToken);
            }
        }).setOnLoadMoreListener(refreshLayout -> {
            if (typeBeanList.size() > 0) {
                consumDetailsViewModel.consumSelectRecord(typeBeanList.get(beforSelectIndex).getKey(), nextToken);
            } else {
                consumDetailsViewModel.consumSelectRecord(0, nextToken);
            }
        });

        // autoRefresh runs the refresh listener set above to make the first load, so it must come
        // after that listener is registered.
        viewBinding.mainRefreshLayout.autoRefresh();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_drop) {
            easyPopup.showAsDropDown(viewBinding.tvType);
            // Refreshes the popup list so it shows types that arrived after its adapter was built.
            typeAdapter.notifyDataSetChanged();
        }
    }

    private void initPop() {
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setWidth(360)
                .setContentView(R.layout.pop_consum)
                .setOutsideTouchable(true)
                .apply();

        RecyclerView rvType = easyPopup.findViewById(R.id.rv_type);
        // This adapter shares typeBeanList, so types added by the observer appear here once
        // notified.
        typeAdapter = new TypeAdapter(R.layout.item_type, typeBeanList);
        rvType.setAdapter(typeAdapter);


        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The label updates even when the current type is tapped again; only a different
            // position moves the flags and reloads. For example, with 0 selected, tapping 2
            // unflags item 0, flags item 2, sets the index to 2 and refreshes with item 2's key.
            viewBinding.tvType.setText(typeBeanList.get(position).getValue());
            if (position != beforSelectIndex) {
                typeBeanList.get(beforSelectIndex).setSelect(false);
                typeBeanList.get(position).setSelect(true);

                beforSelectIndex = position;
                viewBinding.mainRefreshLayout.autoRefresh();
            }

            if (easyPopup != null) {
                easyPopup.dismiss();
            }
        });
    }
}
