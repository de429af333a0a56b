/*
 * Shows a paged list of applied entries with a total count, lets the user revoke one entry after
 * confirming, and shows a rules popup. initView creates the view model and requests the first
 * page, and initData observes the results and wires pull-to-refresh and load-more. Paging is
 * driven by nextToken: an empty token asks for the first page, each response stores the token for
 * the next page and appends its data to appliedBeanList, and an empty token after data marks the
 * end. A successful revoke, and every return to the fragment after the first, reload through
 * autoRefresh, which clears the list and token first.
 */
package com.pellania.mss.view.fragment.reword;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.AppliedBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.FragmentAppliedBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.reword.adapter.AppliedAdapter;
import com.pellania.mss.viewmodel.AppliedViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class AppliedFragment extends BaseFragment<FragmentAppliedBinding> {


    private AppliedAdapter appliedAdapter;
    AppliedViewModel appliedViewModel;
    /**
     * Accumulates every page loaded since the last refresh; the adapter is handed this same list
     * each time a page arrives.
     */
    List<AppliedBean.DataDTO> appliedBeanList = new ArrayList<>();
    private EasyPopup rulePop;
    private TextView tvRule;
    /**
     * Empty means the first page; it is replaced by the token from each response.
     */
    private String nextToken = "";
    /**
     * Set when initView has already requested the first page, so the next onResume does not.
     */
    private boolean skipResumeRefresh;

    @Override
    protected void initData() {
        // Uses appliedViewModel and appliedAdapter, so initView must have run before this.
        appliedViewModel.getAppliedBean().observe(this, appliedBean -> {
            if (appliedBean != null) {
                nextToken = appliedBean.getNextToken();
                appliedBeanList.addAll(appliedBean.getData());
                appliedAdapter.setList(appliedBeanList);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // Marks no more data only when the token is empty and something has loaded. An
                // empty first page just ends the refresh, leaving the empty view.
                if (StringUtils.isEmpty(nextToken) && appliedBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        appliedViewModel.getBagNum().observe(this, s -> {
            if (s != null) {
                viewBinding.tvTotle.setText(String.format(getResources().getString(R.string.reword_totle), s));
            }
            hideLoading();
        });

        // A refresh resets the token and the list before asking for page one, so the new first
        // page is not appended to stale rows. Load-more keeps the list and passes the stored
        // token.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            appliedBeanList.clear();
            appliedViewModel.getAppliedBean(nextToken);
            appliedViewModel.getBagNum(20);
        }).setOnLoadMoreListener(refreshLayout -> appliedViewModel.getAppliedBean(nextToken));

        appliedViewModel.getCancelOrder().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.success));
                // Reloads from the first page so the revoked entry's new state shows.
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        appliedViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                // The popup is already shown when this arrives, so the rule text appears in it
                // once the request returns.
                tvRule.setText(agreeBean.getValue());
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {

        appliedViewModel = ViewModelProviders.of(this).get(AppliedViewModel.class);
        appliedViewModel.getAppliedBean(nextToken);
        skipResumeRefresh = true;
        appliedViewModel.getBagNum(20);
        showLoading();
        initRulePop();
        appliedAdapter = new AppliedAdapter(R.layout.item_applied, new ArrayList<>());
        appliedAdapter.setEmptyView(getEmptyView());
        viewBinding.rvApplied.setAdapter(appliedAdapter);
        appliedAdapter.addChildClickViewIds(R.id.tv_revoke_applied);
        // In this dialog the negative callback is the confirm action, because the negative button
        // carries the define string and the positive button carries cancel.
        appliedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_revoke_applied) {
                String orderId = appliedAdapter.getItem(position).getId();
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.setTitle(getString(R.string.sure_cancel_order))
                        .setNegtive(getString(R.string.define))
                        .setPositive(getString(R.string.cancel))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                // The order is the row tapped, taken from the adapter before a
                                // refresh could empty appliedBeanList.
                                appliedViewModel.getCancelOrder(orderId);
                                showLoading();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

        });

        viewBinding.tvTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appliedViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                // Shown at once, before the rule text request returns; the agree-bean observer
                // fills in the text later.
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        });
    }


    private void initRulePop() {
        // The popup is half the display height.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rulePop = EasyPopup.create();
        rulePop = rulePop.setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvTitle.setText("赏袋规则");

        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }

    /**
     * 创建rv空消息
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvApplied, false);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Height is the full display height minus 250 pixels, so the empty view fills most of the
        // screen inside the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 250));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every later return to this fragment reloads from the first page through the refresh
        // listener. The first resume after initView relies on the request made there.
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
        } else {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }


}
