/*
 * Lists the user's locked goods in two forms and lets the user lock one entry after confirming; it
 * also shows a total count, a detail popup per item and a rules popup. Each loaded page is
 * appended to lockBeanList as returned and also expanded into openBeanList with one row per unit.
 * The tab bar picks which list the adapter shows, tracked in isOpen. Paging uses nextToken for
 * both lists: empty asks for the first page, each response stores the next token, and a refresh
 * clears both lists and the token. initView must run before initData, since initData uses
 * lockedViewModel and lockAdapter.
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
import com.pellania.mss.bean.NotShipBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.FragmentLockedBinding;
import com.pellania.mss.model.LockModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.fragment.reword.adapter.LockAdapter;
import com.pellania.mss.view.lottery.LuckProDetailPop;
import com.pellania.mss.viewmodel.LockedViewModel;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class LockedFragment extends BaseFragment<FragmentLockedBinding> {


    private LockAdapter lockAdapter;
    private LockedViewModel lockedViewModel;
    /**
     * Entries as each response delivers them, one per goods with its count; shown on the stacked
     * tab.
     */
    private List<NotShipBean.DataDTO> lockBeanList = new ArrayList<>();
    /**
     * Expanded copy of lockBeanList built by openList, one entry per unit; shown on the expanded
     * tab. The two lists are filled together, so switching tabs needs no new request.
     */
    private List<NotShipBean.DataDTO> openBeanList = new ArrayList<>();
    private String[] mTitles_2 = {"展开", "堆叠"};
    private String nextToken = "";
    private EasyPopup rulePop;
    private TextView tvRule;
    private int isOpen = 0;//0展开列表 1堆叠列表
    private boolean skipResumeRefresh;

    @Override
    protected void initData() {


        // Both lists grow on every page, and the adapter gets whichever matches the current tab,
        // so a page loaded while stacked still appears stacked.
        lockedViewModel.getLockBean().observe(this, lockBean -> {
            if (lockBean != null) {
                //展开数据
                lockBeanList.addAll(lockBean.getData());
                openList(lockBean.getData());
                nextToken = lockBean.getNextToken();
                //展开列表
                if (isOpen == 0) {
                    lockAdapter.setList(openBeanList);
                } else {
                    lockAdapter.setList(lockBeanList);
                }
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // The end is judged on lockBeanList; an empty first page ends the refresh without
                // the no-more-data state.
                if (StringUtils.isEmpty(nextToken) && lockBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        // Both lists are cleared with the token, so the first page is not appended to stale rows
        // in either form.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            lockBeanList.clear();
            openBeanList.clear();
            lockedViewModel.getLockBean(nextToken);
            lockedViewModel.getBagNum(10);
        }).setOnLoadMoreListener(refreshLayout -> {
            lockedViewModel.getLockBean(nextToken);
        });

        lockedViewModel.getBagNum().observe(this, s -> {
            if (s != null) {
                viewBinding.tvTotle.setText(String.format(getResources().getString(R.string.reword_totle), s));
            }
            hideLoading();
        });

        lockedViewModel.getLock().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getResources().getString(R.string.success));
                // Reloads both lists from the first page after a successful lock.
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        lockedViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                tvRule.setText(agreeBean.getValue());
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        initTl();
        initRulePop();
        lockedViewModel = ViewModelProviders.of(this).get(LockedViewModel.class);
        lockAdapter = new LockAdapter(R.layout.item_lock, new ArrayList<>());
        lockAdapter.setEmptyView(getEmptyView());
        lockAdapter.setOnDeviceItemClickListener(new LockAdapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(NotShipBean.DataDTO item) {
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.setTitle(getString(R.string.define_lock))
                        .setNegtive(getString(R.string.define))
                        .setPositive(getString(R.string.cancel))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                // Sends a single goods entry built from the tapped row. Its count
                                // is the row's count, so it is 1 on the expanded tab and the
                                // stacked total on the stacked tab.
                                List<LockModel.GoodsDTO> sBeanList = new ArrayList<>();

                                LockModel.GoodsDTO unit = new LockModel.GoodsDTO();
                                unit.setGoodsId(item.getGoodsId());
                                unit.setGoodsLevelId(item.getGoodsLevelId());
                                unit.setGoodsName(item.getGoodsName());
                                unit.setGoodsPicture(item.getGoodsPicture());
                                unit.setGoodsListCount(item.getCount());
                                unit.setSpecialLabel(item.getSpecialLabel());
                                sBeanList.add(unit);
                                lockedViewModel.getLock(sBeanList);
                                showLoading();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        viewBinding.rvLock.setAdapter(lockAdapter);
        // The first page is requested here, and onResume then skips its refresh once because of
        // the flag.
        lockedViewModel.getLockBean(nextToken);
        skipResumeRefresh = true;
        showLoading();
        click();

        viewBinding.tvTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockedViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void initTl() {
        viewBinding.tl2.setTabData(mTitles_2);
        viewBinding.tl2.setCurrentTab(0);
        viewBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only swaps the adapter's list, since both lists already hold every loaded page,
                // so no request is made.
                if (position == 0) {
                    lockAdapter.setList(openBeanList);
                } else {
                    lockAdapter.setList(lockBeanList);
                }
                isOpen = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    private void initRulePop() {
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
     * Each source entry with count n becomes n entries with count 1, e.g. count 3 gives three rows
     * and count 0 gives none. Results are appended to openBeanList without clearing it, so the
     * refresh listener has to clear it first.
     */
    private void openList(List<NotShipBean.DataDTO> s) {
        for (int j = 0; j < s.size(); j++) {
            for (int i = 0; i < s.get(j).getCount(); i++) {
                NotShipBean.DataDTO dataDTO = new NotShipBean.DataDTO();
                dataDTO.setGoodsId(s.get(j).getGoodsId());
                dataDTO.setGoodsLevelId(s.get(j).getGoodsLevelId());
                dataDTO.setShowType(true);
                dataDTO.setCount(1);
                dataDTO.setRecyclePrice(s.get(j).getRecyclePrice());
                dataDTO.setGoodsName(s.get(j).getGoodsName());
                dataDTO.setGoodsLevelImage(s.get(j).getGoodsLevelImage());
                dataDTO.setGoodsPicture(s.get(j).getGoodsPicture());
                dataDTO.setSpecialLabel(s.get(j).getSpecialLabel());
                openBeanList.add(dataDTO);
            }
        }
    }


    /**
     * item点击事件
     */
    private void click() {
        lockAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current list, so the position maps to the expanded or
            // stacked row that is on screen.
            NotShipBean.DataDTO item = lockAdapter.getData().get(position);
            LuckProDetailPop.showPop(getContext(), viewBinding.mainRefreshLayout, item.getGoodsId(), item.getGoodsName(), item.getGoodsPicture(), item.getGoodsLevelImage());

        });
    }

    /**
     * 创建rv空消息
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvLock, false);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Full display height minus 250 pixels, so the empty view fills most of the list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 250));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first display uses initView's request; every later return reloads both lists from the first page.
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
            // The total count is requested here on first display because initView requests only
            // the first page; later visits get it through the refresh listener.
            lockedViewModel.getBagNum(10);
        } else {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }

}
