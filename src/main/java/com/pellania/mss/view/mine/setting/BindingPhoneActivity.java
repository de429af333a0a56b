/*
 * Binds a phone number using an SMS code through LoginViewModel. The get-code button requires a
 * non-empty phone number, starts a 60-second countdown on the button and requests the SMS. Confirm
 * requires both phone and code, then sends the bind request. On success the returned token and
 * refresh token are stored under "TOKEN" and "REFRESH_TOKEN" and the screen closes. The countdown
 * is cancelled in onDestroy.
 */
package com.pellania.mss.view.mine.setting;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BindPhBean;
import com.pellania.mss.custom.MyCountDownTimer;
import com.pellania.mss.databinding.ActivityBindPhoneBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.LoginViewModel;

public class BindingPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {
    private MyCountDownTimer timer;
    private LoginViewModel loginViewModel;


    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.bind_phone_number));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);

        // Runs 60000 ms in total with 1000 ms ticks and is attached to the get-code button.
        timer = new MyCountDownTimer(60000, 1000, viewBinding.tvGetCode, false);

    }

    @Override
    protected void initData() {
        loginViewModel.getWxSms().observe(this, result -> {
            if (result != null) {
                NewToastUtils.show("验证码已发送!");
            }
            // Hidden whether or not a result arrived, clearing the indicator shown in onClick.
            hideLoading();
        });

        loginViewModel.getWxBindPhone().observe(this, new Observer<BindPhBean>() {
            @Override
            public void onChanged(BindPhBean result) {
                if (result != null) {
                    NewToastUtils.show("绑定成功!");
                    // finish only schedules the close, so the token writes below still run in this
                    // callback.
                    finish();
                    SpUtils.getInstance();
                    SpUtils.encode("TOKEN", result.getToken());
                    SpUtils.getInstance();
                    SpUtils.encode("REFRESH_TOKEN", result.getRefreshToken());
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_code) {
            if (StringUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                NewToastUtils.show("手机号码不能为空");
                return;
            }
            // The countdown starts before the request is sent and keeps running even if sending
            // fails.
            timer.start();
            loginViewModel.getWxSms(viewBinding.etPhone.getText().toString());
            showLoading();
        } else if (view.getId() == R.id.tv_confirm) {
            if (StringUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                NewToastUtils.show("手机号码不能为空");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                NewToastUtils.show("验证码不能为空");
                return;
            }
            // Only emptiness is checked here; the phone and code formats are not validated.
            loginViewModel.getWxBindPhone(viewBinding.etPhone.getText().toString(), viewBinding.etCode.getText().toString());
            showLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops countdown ticks from updating the button after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
