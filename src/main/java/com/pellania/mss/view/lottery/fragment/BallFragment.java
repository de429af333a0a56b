/*
 * Shows a three-column grid of selectable items loaded page by page from BallViewModel, and passes
 * the chosen item to the host activity. initView reads proId and dc from the arguments, requests
 * the first page with offSet 0 and sets up the adapter. The observer in initData adds each page to
 * ballList, advances offSet and stops the loading indicators; load-more asks for the next page.
 * Which item is checked is stored on the list items themselves. Each tap builds a DataBean
 * carrying dc for the activity, which must implement OnBallClickClickListener because onAttach
 * casts it.
 */
package com.pellania.mss.view.lottery.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.BallLevelBean;
import com.pellania.mss.bean.DataBean;
import com.pellania.mss.databinding.FragmentBallBinding;
import com.pellania.mss.view.lottery.adapter.BallListAdapter;
import com.pellania.mss.viewmodel.BallViewModel;

import java.util.ArrayList;
import java.util.List;

public class BallFragment extends BaseFragment<FragmentBallBinding> {

    private List<BallLevelBean.DataListDTO> ballList = new ArrayList<>();

    private BallListAdapter ballListAdapter;

    private BallViewModel ballViewModel;

    /**
     * A page counter rather than an item offset: each non-null page adds 1, so after the first
     * page arrives the next load-more asks for page 1.
     */
    private int offSet = 0;

    private OnBallClickClickListener onBallClickClickListener;

    @Override
    protected void initData() {
        ballViewModel
                .getBallRewordBean()
                .observe(
                        this,
                        ballRewordBean -> {
                            if (ballRewordBean != null) {
                                offSet++;
                                ballList.addAll(ballRewordBean.getDataList());
                                // The whole accumulated list is handed over each time, so the grid
                                // shows every page loaded so far.
                                ballListAdapter.setList(ballList);
                            }
                            // Runs even when the result is null, so a failed load does not leave
                            // the layout stuck in its loading state.
                            viewBinding
                                    .mainRefreshLayout
                                    .finishRefresh()
                                    .finishLoadMore();
                            // A short page means there is nothing more to load
                            if (ballRewordBean != null
                                    && (ballRewordBean.getDataList().size() < 20
                                            || ballRewordBean.getDataList().size() == 0)) {
                                // For example, a page of 12 items ends paging, while a full page
                                // of 20 leaves load-more enabled.
                                viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            hideLoading();
                        });

        viewBinding.mainRefreshLayout.setOnLoadMoreListener(
                refreshLayout -> {
                    // Uses the offSet that the observer has already advanced for the previous
                    // page.
                    ballViewModel.getBallRewordBean(proId, dc, offSet);

                });
    }

    private String proId;
    private String dc;

    /**
     * Used when the system restores the page; proId and dc then come back from the arguments.
     */
    public BallFragment() {
    }

    /**
     * The values go into the arguments Bundle so they survive the system recreating the fragment.
     */
    public BallFragment(String proId, String dc) {
        Bundle args = new Bundle();
        args.putString("proId", proId);
        args.putString("dc", dc);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // requireArguments throws if no arguments were set, so both values must arrive through the
        // Bundle.
        proId = requireArguments().getString("proId");
        dc = requireArguments().getString("dc");
        ballViewModel = ViewModelProviders.of(this).get(BallViewModel.class);
        ballViewModel.getBallRewordBean(proId, dc, offSet);
        showLoading();
        // Pull-to-refresh is turned off, so the list can only grow through load-more.
        viewBinding.mainRefreshLayout.setEnableRefresh(false);
        ballListAdapter = new BallListAdapter(R.layout.item_ball, new ArrayList<>());
        viewBinding.rvBall.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        viewBinding.rvBall.setAdapter(ballListAdapter);
        ballListAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // Single selection: tapping a checked item unchecks it
                    if (ballList.get(position).isIsCheck()) {
                        ballList.get(position).setIsCheck(false);
                    } else {
                        // Clearing every item first keeps at most one item checked.
                        for (int i = 0; i < ballList.size(); i++) {
                            ballList.get(i).setIsCheck(false);
                        }
                        ballList.get(position).setIsCheck(true);
                    }
                    // A full redraw is needed because both the old and the new checked row can
                    // change.
                    ballListAdapter.notifyDataSetChanged();
                    // Fires on every tap, including one that has just unchecked the item.
                    if (onBallClickClickListener != null) {
                        onBallClickClickListener.onItemClick(
                                new DataBean(
                                        ballList.get(position).getGoodsId(),
                                        ballList.get(position).getGoodsUrl(),
                                        ballList.get(position).getPictureUrl(),
                                        ballList.get(position).getZt(),
                                        dc));
                    }
                });
    }

    public interface OnBallClickClickListener {
        public void onItemClick(DataBean dataBean);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement OnBallClickClickListener.
        onBallClickClickListener = (OnBallClickClickListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        onBallClickClickListener = null;
    }
}
