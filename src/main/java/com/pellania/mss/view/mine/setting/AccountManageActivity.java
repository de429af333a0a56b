/*
 * Lists the stored accounts and lets the user switch the active one by tapping a row. The tap
 * marks only that entry as checked, writes its token and refresh token to SpUtils, and saves the
 * whole list back through AccountUtils. The add row opens LoginActivity with an "acc" extra of 1,
 * and it is hidden once five or more accounts are stored. onResume calls initView again, so the
 * list, adapter and listeners are rebuilt each time the screen comes back, which picks up an
 * account added on the login screen.
 */
package com.pellania.mss.view.mine.setting;

import android.content.Intent;
import android.view.View;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.AccountBean;
import com.pellania.mss.databinding.ActivityAccountManageBinding;
import com.pellania.mss.utils.AccountUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.adapter.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理
 */
public class AccountManageActivity extends BaseActivity<ActivityAccountManageBinding> implements View.OnClickListener {
    /**
     * Starts empty and is replaced by the stored list only when that list is non-null and
     * non-empty, so the adapter is never given a null list.
     */
    private List<AccountBean> accountBeanList = new ArrayList<>();
    private AccountAdapter accountAdapter;
    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.account_manage));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.llAddUser.setOnClickListener(this);

        if (AccountUtils.getAccList() != null && AccountUtils.getAccList().size() > 0) {
            accountBeanList = AccountUtils.getAccList();
            // Five is the cap, and with exactly five accounts the add row is already gone. Because
            // initView reruns on resume, the row's visibility is checked again each time the
            // screen returns.
            if (accountBeanList.size() >= 5) {
                viewBinding.llAddUser.setVisibility(View.GONE);
            }
        }
        accountAdapter = new AccountAdapter(R.layout.item_account, accountBeanList);
        viewBinding.rvAccountManage.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            // Clearing every flag before setting the tapped one keeps exactly one entry checked.
            // For example, tapping position 2 of 3 accounts leaves only index 2 true.
            for (int i = 0; i < accountBeanList.size(); i++) {
                accountBeanList.get(i).setCheck(false);
            }
            accountBeanList.get(position).setCheck(true);
            SpUtils.getInstance().encode("TOKEN", accountBeanList.get(position).getToken());
            SpUtils.getInstance().encode("REFRESH_TOKEN", accountBeanList.get(position).getRefreshToken());
            accountAdapter.notifyDataSetChanged();
            // The list is saved after the tokens are written, so the stored checked flag matches
            // the token now in SpUtils.
            AccountUtils.saveAllAcc(accountBeanList);
            hideLoading();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_user: {    //添加账号
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("acc", 1);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }
}
