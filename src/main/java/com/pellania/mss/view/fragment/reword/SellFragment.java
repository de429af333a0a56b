/*
 * Lists SellBean records page by page for one of three tabs. Each row can open a detail screen or
 * be cancelled, deleted, edited or opened in BiddingRecordActivity. initView builds the tabs, the
 * rule popup and the adapter, creates SellViewModel and requests the first page. initData uses
 * sellViewModel, so it relies on initView having run first; it attaches the LiveData observers and
 * the refresh and load-more listeners. Pages are chained through nextToken and appended to
 * sellBeanList, which a refresh clears. Tab changes, successful cancels or deletes, and later
 * resumes all reload through autoRefresh, which runs the same refresh listener.
 */
package com.pellania.mss.view.fragment.reword;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.SellBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.FragmentSellBinding;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.reword.adapter.SellAdapter;
import com.pellania.mss.view.fragment.reword.notship.InHandFragment;
import com.pellania.mss.view.fragment.reword.notship.RewordGradeFragment;
import com.pellania.mss.view.fragment.reword.notship.RewordValueFragment;
import com.pellania.mss.view.transaction.BiddingRecordActivity;
import com.pellania.mss.view.transaction.BuyersDetailActivity;
import com.pellania.mss.view.transaction.ReleaseAucActivity;
import com.pellania.mss.view.transaction.SellerDetailActivity;
import com.pellania.mss.viewmodel.SellViewModel;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SellFragment extends BaseFragment<FragmentSellBinding> implements OnItemChildClickListener {

    private SellViewModel sellViewModel;
    private SellAdapter sellAdapter;
    private List<SellBean.DataDTO> sellBeanList = new ArrayList<>();
    private CommonDialog commonDialog;
    private TextView tvRule;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * The tab titles are read from the application context when the fragment is constructed, in
     * the same order as the three fragments that initTab adds.
     */
    private String[] mTitles = {MyApplication.getContext().getString(R.string.in_auc),
            MyApplication.getContext().getString(R.string.stream_beat),
            MyApplication.getContext().getString(R.string.completed)};
    /**
     * This is the request type sent with every page. The tab listener sets 0, 9 or 1 for tabs 0, 1
     * and 2, and the starting value of 0 matches the first tab.
     */
    private int showType = 0;
    /**
     * This is the paging cursor. It is reset to empty before page one, and afterwards holds the
     * token from the last response, which load-more sends back.
     */
    private String nextToken = "";
    private EasyPopup rulePop;
    private boolean skipResumeRefresh;

    @Override
    protected void initData() {
        // Each page's entries are appended rather than replacing the list, so load-more grows it
        // and only the refresh listener's clear starts it over. For example, a refresh that
        // returns 10 rows with a token, followed by a load-more that returns 5 rows with no token,
        // leaves 15 rows and the no-more-data state.
        sellViewModel.getSellBean().observe(this, sellBean -> {
            if (sellBean!=null){
                sellBeanList.addAll(sellBean.getData());
                sellAdapter.setList(sellBeanList);
                nextToken = sellBean.getNextToken();
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // No-more-data is set only when the token is empty and at least one row exists. An
                // empty first page just finishes loading and leaves the empty view showing.
                if (StringUtils.isEmpty(nextToken)&&sellBeanList.size()>0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                // A null emission still finishes both refresh and load-more, so the layout stops
                // its spinners.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }

            hideLoading();
        });

        // A refresh resets the cursor and the list before asking for page one, while load-more
        // sends the stored cursor and leaves the list to be appended to.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            nextToken = "";
            sellBeanList.clear();
            sellViewModel.getSellBean(showType,nextToken);
            // The bag count is re-requested only for tab 0, the one tab on which the tab listener
            // leaves tvTotle visible.
            if (showType==0){
                sellViewModel.getBagNum(40);
            }
        }).setOnLoadMoreListener(refreshLayout -> sellViewModel.getSellBean(showType,nextToken));

        sellViewModel.getBagNum().observe(this, s -> {
            if (s!=null){
                viewBinding.tvTotle.setText(String.format(getResources().getString(R.string.reword_totle),s));
            }
            hideLoading();
        });

        // Cancel and delete take the same path: a non-null result shows a toast and autoRefresh
        // reloads page one, and hideLoading clears the indicator shown when the dialog was
        // confirmed.
        sellViewModel.getCancelTra().observe(this, s -> {
            if (s!=null){
                NewToastUtils.show(getResources().getString(R.string.cancel_success));
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        sellViewModel.getDeleteTra().observe(this, s -> {
            if (s!=null){
                NewToastUtils.show(getResources().getString(R.string.delete_success));
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        sellViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean!=null){
                // tvRule is already set here because initRulePop runs in initView, which has to
                // finish before these observers exist.
                tvRule.setText(agreeBean.getValue());
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        initTab();
        clickTab();
        initRulePop();
        // sellViewModel is only created here, so initData's observers and listeners cannot be
        // attached before initView.
        sellViewModel = ViewModelProviders.of(this).get(SellViewModel.class);
        sellAdapter = new SellAdapter(R.layout.item_sell,new ArrayList<>());
        sellAdapter.setEmptyView(getEmptyView());
        viewBinding.rvSell.setAdapter(sellAdapter);
        sellAdapter.setOnItemChildClickListener(this);
        sellAdapter.addChildClickViewIds(R.id.tv_cancel,R.id.tv_select_sell,R.id.tv_edit,R.id.tv_delete);
        // The first page is requested directly instead of through autoRefresh, with showType 0 and
        // an empty token. skipResumeRefresh then stops the first onResume from requesting it
        // again.
        sellViewModel.getSellBean(showType,nextToken);
        skipResumeRefresh = true;
        sellViewModel.getBagNum(40);
        showLoading();
        // The position indexes the adapter's rows, which a refresh leaves on screen until it answers.
        sellAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // isIsSeller chooses the detail screen, and both screens receive the row's id under
            // the "id" extra.
            if (sellAdapter.getItem(position).isIsSeller()){
                intent = new Intent(getActivity(), SellerDetailActivity.class);
            }else {
                intent = new Intent(getActivity(), BuyersDetailActivity.class);
            }
            intent.putExtra("id",sellAdapter.getItem(position).getId());
            startActivity(intent);
        });

        viewBinding.tvTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sellViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                // The popup opens at once, but its text only arrives later through the
                // getAgreeBean observer, so until then it shows whatever tvRule last held.
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM,0,0);
            }
        });
    }

    private void initTab(){
        // The list is rebuilt with three pages that match mTitles by index, and setViewPager binds
        // both to vpView.
        mFagments = new ArrayList<>();
        mFagments.add(new InHandFragment());
        mFagments.add(new RewordGradeFragment());
        mFagments.add(new RewordValueFragment());
        viewBinding.shipTablayout.setSnapOnTabClick(true);
        viewBinding.shipTablayout.setViewPager(viewBinding.vpView,mTitles,getActivity(),mFagments);
    }

    private void clickTab(){
        viewBinding.shipTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, selecting tab 1 sets showType to 9 and hides tvTotle. autoRefresh
                // then runs the refresh listener, which clears the list and requests page one with
                // type 9, and getBagNum is skipped because showType is not 0.
                if (position==0){
                    showType = 0;
                    viewBinding.tvTotle.setVisibility(View.VISIBLE);
                }else if (position==1){
                    showType = 9;
                    viewBinding.tvTotle.setVisibility(View.GONE);
                }else {
                    showType = 1;
                    viewBinding.tvTotle.setVisibility(View.GONE);
                }
                viewBinding.mainRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is read once, before any dialog opens, and every branch works on this record's
        // id or fields.
        SellBean.DataDTO dataDTO = sellAdapter.getItem(position);
        switch (view.getId()){
            // In both dialogs the negative callback carries out the action and the positive one
            // only dismisses. The define string labels the negative button.
            case R.id.tv_cancel:
                commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle(getResources().getString(R.string.sure_cancel_tra))
                        .setNegtive(getString(R.string.define))
                        .setPositive(getString(R.string.cancel))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                // The row was taken when it was clicked, so a refresh before
                                // confirming does not change which record is cancelled.
                                sellViewModel.getCancelTra(dataDTO.getId());
                                showLoading();
                                commonDialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.tv_delete:
                commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle(getResources().getString(R.string.sure_delete_tra))
                        .setNegtive(getString(R.string.define))
                        .setPositive(getString(R.string.cancel))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                sellViewModel.getDeleteTra(dataDTO.getId());
                                showLoading();
                                commonDialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.tv_edit:
                // Each goods entry is copied field by field into a LockModel.GoodsDTO, and the
                // list is passed as a Serializable extra. goodsListCount arrives as a string, and
                // Integer.parseInt throws NumberFormatException if it is not a plain integer.
                List<LockModel.GoodsDTO> goods = new ArrayList<>();
                for (SellBean.DataDTO.GoodsDTO bean:dataDTO.getGoods()){
                    LockModel.GoodsDTO goodsDTO = new LockModel.GoodsDTO();
                    goodsDTO.setGoodsId(bean.getGoodsId());
                    goodsDTO.setGoodsLevelId(bean.getGoodsLevelId());
                    goodsDTO.setGoodsListCount(Integer.parseInt(bean.getGoodsListCount()));
                    goodsDTO.setGoodsName(bean.getGoodsName());
                    goodsDTO.setGoodsPicture(bean.getGoodsPicture());
                    goodsDTO.setGoodsLevelImage(bean.getGoodsLevelImage());
                    goodsDTO.setRecyclePrice(bean.getRecyclePrice());
                    goodsDTO.setCount(bean.getCount());
                    goods.add(goodsDTO);
                }
                Intent intent = new Intent(getActivity(), ReleaseAucActivity.class);
                // The record id goes out as auctionHistoryId, together with the title, both prices
                // and the haveDirectTransactionPrice flag copied from the row.
                intent.putExtra("auctionHistoryId",dataDTO.getId());
                intent.putExtra("auctionTitle",dataDTO.getAuctionTitle());
                intent.putExtra("upsetPrice",dataDTO.getUpsetPrice());
                // The direct price is converted through StringUtils.convToDecimal and sent as a
                // double.
                intent.putExtra("directTransactionPrice",StringUtils.convToDecimal(dataDTO.getDirectTransactionPrice()).doubleValue());
                intent.putExtra("haveDirectTransactionPrice",dataDTO.getHaveDirectTransactionPrice());
                intent.putExtra("selectProcut", (Serializable) goods);
                startActivity(intent);
                break;
            case R.id.tv_select_sell:
                Intent intent1 = new Intent(getActivity(), BiddingRecordActivity.class);
                intent1.putExtra("id",dataDTO.getId());
                startActivity(intent1);
                break;
        }
    }

    private View getEmptyView(){
        View inflate = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvSell, false);
        // The empty view is sized to the display height minus 250 pixels rather than to the list's
        // own height; for example, 1920 - 250 = 1670.
        int heightPixels = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,heightPixels-250));
        return inflate;
    }

    private void initRulePop(){
        // The popup is half the display height and the full width, for example 1920 / 2 = 960
        // pixels, with a black dim at 0.5 behind it.
        int heightPixels = getActivity().getWindowManager().getDefaultDisplay().getHeight()/2;
        rulePop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(heightPixels)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvRuleTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvRuleTitle.setText("赏袋规则");
        // The title is fixed here, while the body text comes from the getAgreeBean observer, and
        // ivClose dismisses the popup.
        ivClose.setOnClickListener(view -> rulePop.dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads from the first page when the fragment resumes, including after
        // returning from the edit or detail screens, except right after initView has fetched it.
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
        } else {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }
}
