/*
 * Shows a consumption ranking: the top three users with avatars and names, plus a list from
 * getSelfRankList. RankListViewModel is asked for "consumption"/"rankConsumption" in initView and
 * in every onResume. Each non-null result is drawn and restarts a 300000 ms CountDownTimer whose
 * onFinish requests the data again, so the ranking reloads every five minutes. selfRankListDTOList
 * is shared with PhbFhInfoAdapter and refilled on each result. onDestroy cancels the timer.
 */
package com.pellania.mss.view.lottery.fragment;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.bean.PhbInfoBean;
import com.pellania.mss.databinding.FragmentFhBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.view.lottery.adapter.PhbFhInfoAdapter;
import com.pellania.mss.viewmodel.RankListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FhFragment extends BaseFragment<FragmentFhBinding> {

    private PhbFhInfoAdapter phbInfoAdapter;

    private List<PhbInfoBean.SelfRankListDTO> selfRankListDTOList = new ArrayList<>();

    RankListViewModel rankListViewModel;

    /**
     * Timer length in milliseconds; 300 * 1000 gives five minutes.
     */
    private long time;

    /**
     * Only one timer is kept; each new result replaces it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initData() {
        rankListViewModel
                .getPhbInfo()
                .observe(
                        this,
                        phbInfoBean -> {
                            if (phbInfoBean != null) {
                                time = 300 * 1000;
                                // The old timer is cancelled first so that repeated results never
                                // leave several timers each starting a fetch.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // onTick does nothing; only onFinish matters. Its request leads
                                // back into this observer, which starts the next timer.
                                countDownTimer =
                                        new CountDownTimer(time, 1000) {
                                            @Override
                                            public void onTick(long l) {}

                                            @Override
                                            public void onFinish() {
                                                rankListViewModel.getPhbInfo(
                                                        "consumption", "rankConsumption");
                                                showLoading();
                                            }
                                        };
                                countDownTimer.start();
                                // Slots are picked by the rank value; other ranks are ignored, and
                                // an absent rank leaves its slot unchanged.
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
                                // Cleared before refilling so repeated loads do not duplicate
                                // entries.
                                selfRankListDTOList.clear();
                                // With no entries, the RecyclerView is hidden and the empty view
                                // is shown.
                                if (phbInfoBean.getSelfRankList().size() <= 0) {
                                    viewBinding.rvPhb.setVisibility(View.GONE);
                                    viewBinding.llEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.rvPhb.setVisibility(View.VISIBLE);
                                    viewBinding.llEmpty.setVisibility(View.GONE);
                                    selfRankListDTOList.addAll(phbInfoBean.getSelfRankList());
                                    phbInfoAdapter.setList(selfRankListDTOList);
                                }
                            }
                            // Also runs for null, so the loading indicator always closes.
                            hideLoading();
                        });
    }

    @Override
    protected void initView() {
        rankListViewModel = ViewModelProviders.of(this).get(RankListViewModel.class);
        // Unlike onResume, this first request does not call showLoading.
        rankListViewModel.getPhbInfo("consumption", "rankConsumption");
        phbInfoAdapter = new PhbFhInfoAdapter(R.layout.item_phb_fh, selfRankListDTOList);
        viewBinding.rvPhb.setAdapter(phbInfoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page comes back into view; the result also restarts the timer.
        rankListViewModel.getPhbInfo("consumption", "rankConsumption");
        showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending onFinish from requesting data after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
