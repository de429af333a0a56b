/*
 * Second step of setting a password: shows where the code was sent, runs a countdown on the
 * get-code button and lets the user enter the code. A non-empty code goes to
 * LoginViewModel.getVerCode, and a non-null reply opens PassFinishActivity. Tapping get-code
 * requests a new code and, on a non-null reply, starts the same timer again. The timer is
 * cancelled in onDestroy.
 */
package com.pellania.mss.view.mine.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.MyCountDownTimer;
import com.pellania.mss.databinding.ActivityPassCodeBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.LoginViewModel;

public class PassCodeActivity extends BaseActivity<ActivityPassCodeBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;
    /**
     * One timer per screen, started on entry and again after each successful resend.
     */
    private MyCountDownTimer timer;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("设置密码");
        viewBinding.tvPhoneNum.setText("短信验证码已发送到您的手机" + SpUtils.decodeString("PHONE_NUM"));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvNext.setOnClickListener(this);
        // 60 * 1000L is a 60000 ms span stepped every 1000 ms, about sixty ticks.
        timer = new MyCountDownTimer(60 * 1000L, 1000L, viewBinding.tvGetCode, false);
        // Started at once, since the previous screen opens this one only after a code request
        // succeeded.
        timer.start();
    }

    @Override
    protected void initData() {
        loginViewModel.getVerCode().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.ver_success));
                startActivity(PassFinishActivity.class);
            }

            hideLoading();
        });

        loginViewModel.getTokenCode().observe(this, s -> {
            if (s != null) {
                // Restarts only on a non-null reply, so a failed resend leaves the timer as it
                // was.
                timer.start();
                NewToastUtils.show(getString(R.string.get_code_success));
            }

            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The trimmed text is checked, so blanks-only input counts as empty and shows a
                // toast instead of a request.
                if (StringUtils.isEmpty(viewBinding.etCode.getText().toString().trim())) {
                    NewToastUtils.show(getString(R.string.please_input_code));
                } else {
                    loginViewModel.getVerCode(viewBinding.etCode.getText().toString().trim());
                    showLoading();
                }
                break;
            case R.id.tv_get_code:
                loginViewModel.getTokenCode("");
                showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
