/*
 * Shows the about screen with a fixed version label and two rows that fetch an agreement text
 * through LoginViewModel and open it in WebActivity. Tapping a row sends a request keyed by a text
 * code and shows the loading indicator. The observer registered in initData receives the result,
 * opens the page when it is non-null, and hides the indicator in either case.
 */
package com.pellania.mss.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.WebActivity;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityAboutBinding;
import com.pellania.mss.viewmodel.LoginViewModel;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {
    /**
     * Assigned in initView and observed in initData, so it must be set before initData runs.
     */
    private LoginViewModel loginViewModel;
    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.about));
        viewBinding.tvVersion.setText("V1.0.8.2");
        viewBinding.llPrivateAgree.setOnClickListener(this);
        viewBinding.llUserAgree.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A null bean opens no page but still clears the loading indicator that onClick showed.
        loginViewModel.getAgreeBean().observe(this, ruleBean -> {
            if (ruleBean != null) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", ruleBean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_private_agree: {   //隐私政策
                loginViewModel.getAgreeBean("PRIVACY_EXPLAIN_TEXT");
                showLoading();
                break;
            }
            case R.id.ll_user_agree: {   //用户协议
                loginViewModel.getAgreeBean("APP_EXPLAIN_TEXT");
                showLoading();
                break;
            }
        }
    }
}
