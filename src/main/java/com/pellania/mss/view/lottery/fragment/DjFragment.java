/*
 * Shows a goods ranking: the top three users with avatars and names, a list from getSelfRankList,
 * and a header image and name taken from the arguments. RankListViewModel is asked for
 * "goods"/"rankGoodsNum" in initView and again in every onResume. The observer draws the result
 * and restarts a five-minute CountDownTimer, and the timer's onFinish requests the data again.
 * Because each new result restarts the timer, the page keeps refreshing every five minutes while
 * it lives. selfRankListDTOList is shared with PhbInfoAdapter and is cleared and refilled on each
 * result. onDestroy cancels the timer.
 */
package com.pellania.mss.view.lottery.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.PhbInfoBean;
import com.pellania.mss.databinding.FragmentDjBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.view.lottery.adapter.PhbInfoAdapter;
import com.pellania.mss.viewmodel.RankListViewModel;

import java.util.ArrayList;
import java.util.List;

public class DjFragment extends BaseFragment<FragmentDjBinding> {
    private PhbInfoAdapter phbInfoAdapter;

    private List<PhbInfoBean.SelfRankListDTO> selfRankListDTOList = new ArrayList<>();

    RankListViewModel rankListViewModel;

    /**
     * Timer length in milliseconds, set only in the observer.
     */
    private long time;

    /**
     * Only one timer is kept; each new result replaces it.
     */
    private CountDownTimer countDownTimer;

    private String name;
    private String url;

    /**
     * Used when the system restores the page; name and url then come back from the arguments.
     */
    public DjFragment() {
    }

    /**
     * Stored in the arguments Bundle so the values survive the system recreating the fragment.
     */
    public DjFragment(String name, String url) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    protected void initData() {
        rankListViewModel
                .getPhbInfo()
                .observe(
                        this,
                        phbInfoBean -> {
                            if (phbInfoBean != null) {
                                // Reload the ranking after five minutes
                                time = 300 * 1000;
                                // Without this cancel, each result, including the ones onResume
                                // triggers, would leave another timer running, and each would
                                // start its own fetch.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // Ticks every 1000 ms, but onTick does nothing; only onFinish
                                // matters. Its fetch calls this observer again, which starts the
                                // next five-minute timer.
                                countDownTimer =
                                        new CountDownTimer(time, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {}

                                            @Override
                                            public void onFinish() {
                                                rankListViewModel.getPhbInfo(
                                                        "goods", "rankGoodsNum");
                                                showLoading();
                                            }
                                        };
                                countDownTimer.start();
                                // Slots are chosen by the rank value, not by list position.
                                // Entries with other ranks are ignored, and a slot with no entry
                                // keeps whatever it showed before.
                                if (phbInfoBean.getTop3RankList().size() > 0) {
                                    for (int i = 0;
                                            i < phbInfoBean.getTop3RankList().size();
                                            i++) {
                                        PhbInfoBean.Top3RankListDTO top3RankListDTO =
                                                phbInfoBean.getTop3RankList().get(i);
                                        if (top3RankListDTO.getRank() == 1) {
                                            GlideLoadUtils.loadWithHeaderDefault(
                                                    getActivity(),
                                                    viewBinding.rvOneName,
                                                    top3RankListDTO.getHeadUrl(),
                                                    "120",
                                                    "120");
                                            viewBinding.tvOneName.setText(
                                                    top3RankListDTO.getUsername());
                                        } else if (top3RankListDTO.getRank() == 2) {
                                            GlideLoadUtils.loadWithHeaderDefault(
                                                    getActivity(),
                                                    viewBinding.rvTwo,
                                                    top3RankListDTO.getHeadUrl(),
                                                    "120",
                                                    "120");
                                            viewBinding.tvTwoName.setText(
                                                    top3RankListDTO.getUsername());
                                        } else if (top3RankListDTO.getRank() == 3) {
                                            GlideLoadUtils.loadWithHeaderDefault(
                                                    getActivity(),
                                                    viewBinding.rvThreeName,
                                                    top3RankListDTO.getHeadUrl(),
                                                    "120",
                                                    "120");
                                            viewBinding.tvThreeName.setText(
                                                    top3RankListDTO.getUsername());
                                        }
                                    }
                                }
                                // Cleared before refilling so repeated loads do not add the same
                                // entries twice.
                                selfRankListDTOList.clear();
                                // An empty list hides the RecyclerView and shows the empty view
                                // instead.
                                if (phbInfoBean.getSelfRankList().size() <= 0) {
                                    viewBinding.rvPhb.setVisibility(View.GONE);
                                    viewBinding.llEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.rvPhb.setVisibility(View.VISIBLE);
                                    viewBinding.llEmpty.setVisibility(View.GONE);
                                    selfRankListDTOList.addAll(phbInfoBean.getSelfRankList());
                                    phbInfoAdapter.setList(selfRankListDTOList);
                                }
                                // The header is drawn from the argument values each time,
                                // independent of the response.
                                GlideLoadUtils.loadWithDefault(
                                        getActivity(), viewBinding.rvJlIcon, url, "140", "140");
                                viewBinding.tvJlName.setText(name);
                            }
                            // Called for null results too, which balances the showLoading of every
                            // request path.
                            hideLoading();
                        });
    }

    @Override
    protected void initView() {
        name = requireArguments().getString("name");
        url = requireArguments().getString("url");
        rankListViewModel = ViewModelProviders.of(this).get(RankListViewModel.class);
        // First request; its result arrives in the observer registered in initData.
        rankListViewModel.getPhbInfo("goods", "rankGoodsNum");
        showLoading();
        phbInfoAdapter = new PhbInfoAdapter(R.layout.item_phb_fh, selfRankListDTOList);
        viewBinding.rvPhb.setAdapter(phbInfoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the page returns to the foreground; this result also restarts
        // the timer.
        rankListViewModel.getPhbInfo("goods", "rankGoodsNum");
        showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from requesting data after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
