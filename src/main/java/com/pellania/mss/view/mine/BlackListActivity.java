/*
 * Shows the user's blacklist with a count, lets each entry be removed, and offers an info popup.
 * initView gets the view model, requests the list, builds the popup and wires the adapter to the
 * shared blackListBean list. initData observes two results. A list result replaces that list's
 * contents and the count. A cancel result shows a toast and requests the list again, so every
 * removal ends in a full reload. Both observers hide the loading indicator whether or not data
 * arrived.
 */
package com.pellania.mss.view.mine;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BlackListBean;
import com.pellania.mss.databinding.ActivityBlackListBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.view.mine.adapter.BlackListAdapter;
import com.pellania.mss.viewmodel.BlackListViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 黑名单
 */
public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> implements View.OnClickListener {
    private BlackListViewModel blackListViewModel;

    private BlackListAdapter blackListAdapter;
    /**
     * The adapter is built on this same list instance, and the click handler reads ids from it by
     * position, so it must stay in step with what the adapter shows.
     */
    private List<BlackListBean.DataDTO> blackListBean = new ArrayList<>();

    private EasyPopup rulePop;

    @Override
    protected void initView() {
        blackListViewModel = ViewModelProviders.of(this).get(BlackListViewModel.class);
        // The list is loaded once on open; later reloads come only from the cancel observer in
        // initData.
        blackListViewModel.getBlackListDrawBeans();

        initRulePop();

        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivAuctionRecord.setOnClickListener(this);


        blackListAdapter = new BlackListAdapter(R.layout.item_black_list, blackListBean);
        viewBinding.rvBlackList.setAdapter(blackListAdapter);

        blackListAdapter.addChildClickViewIds(R.id.tv_cancel_black);
        blackListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This loading indicator is hidden by the cancel observer, which runs for both a
                // result and a null.
                showLoading();
                // The position indexes blackListBean directly, e.g. tapping the third row sends
                // the black user id of blackListBean.get(2).
                blackListViewModel.getCancelBlackDrawBean(blackListBean.get(position).getBlackUserId());
            }
        });
    }

    @Override
    protected void initData() {
        blackListViewModel.getBlackListDrawBean().observe(this, blackListBean -> {
            if (blackListBean != null) {
                // Clearing and refilling keeps the same list instance that the adapter and click
                // handler share; a null result leaves the old rows and count in place.
                this.blackListBean.clear();
                this.blackListBean.addAll(blackListBean.getData());
                blackListAdapter.setList(this.blackListBean);

                // The count is the size after replacement, e.g. 3 returned entries show "3".
                viewBinding.tvBlackNum.setText(this.blackListBean.size() + "");
            }
            hideLoading();
        });

        blackListViewModel.getCancelBlackDrawBean().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.cancel_black_list));
                // Only a non-null result reloads the list, so a removed row disappears when the
                // new list arrives, not at the moment of the tap.
                blackListViewModel.getBlackListDrawBeans();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back and record icons are registered with this listener; any other id does
        // nothing.
        if (id != R.id.iv_back) {
            if (id == R.id.iv_auction_record) {
                rulePop.showAtLocation(viewBinding.llBlackView, Gravity.BOTTOM, 0, 0);
            }
        } else {
            this.finish();
        }
    }


    private void initRulePop() {
        // The popup is half the default display's height, e.g. a 1920 px tall display gives 960.
        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_list)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        // Outside touches do not close the popup, so these two views are the ways to dismiss it.
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        TextView tvSure = rulePop.findViewById(R.id.tv_sure);

        ivClose.setOnClickListener(view -> rulePop.dismiss());
        tvSure.setOnClickListener(view -> rulePop.dismiss());
    }
}
