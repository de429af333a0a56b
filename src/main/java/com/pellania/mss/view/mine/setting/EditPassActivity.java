/*
 * First step of setting a password: shows the stored phone number and, on the get-code tap, asks
 * LoginViewModel for a code. When the observer gets a non-null result it shows a toast and opens
 * PassCodeActivity, which continues the flow; a null result only clears the loading indicator.
 */
package com.pellania.mss.view.mine.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityEditPassBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.viewmodel.LoginViewModel;

public class EditPassActivity extends BaseActivity<ActivityEditPassBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.setting_pass));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvGetCode.setOnClickListener(this);
        // For display only; the request in onClick does not read this field.
        viewBinding.etPhone.setText(SpUtils.decodeString("PHONE_NUM"));
    }

    @Override
    protected void initData() {
        loginViewModel.getTokenCode().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.get_code_success));
                startActivity(PassCodeActivity.class);
            }

            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // Loading is shown after the request is issued; the observer hides it whatever the
                // result.
                loginViewModel.getTokenCode("");
                showLoading();
                break;
            default:
                break;
        }
    }
}
