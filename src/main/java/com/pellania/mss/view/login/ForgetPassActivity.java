/*
 * Runs the first step of password recovery. The user asks for an SMS code for an 11-character
 * phone number, types in the 4-character code, and once the check succeeds is sent to
 * SettingPassActivity with that number. Button clicks call LoginViewModel request methods. The
 * LiveData observers registered in initData handle the answers, either starting the resend timer
 * or moving on to the next screen.
 */
package com.pellania.mss.view.login;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.MyCountDownTimer;
import com.pellania.mss.databinding.ActivityForgetPassBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.view.mine.SettingPassActivity;
import com.pellania.mss.viewmodel.LoginViewModel;

public class ForgetPassActivity extends BaseActivity<ActivityForgetPassBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;

    /**
     * Bound to tvGetCode and started only after a code request returns a non-null result;
     * onDestroy cancels it so it does not keep running after the screen is gone.
     */
    private MyCountDownTimer timer;

    @Override
    protected void initView() {
        // initData reads this field, so initView has to run first; ViewModelProviders keeps one
        // LoginViewModel per activity across configuration changes.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("找回密码");
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
        timer = new MyCountDownTimer(60 * 1000, 1000, viewBinding.tvGetCode, false);

    }

    @Override
    protected void initData() {
        loginViewModel.getCode().observe(this, result->{
            if (result != null) {
                NewToastUtils.show("短息验证码已发送");
                timer.start();
            }
            // hideLoading also runs for a null result, so a failed request still clears the
            // loading that onClick showed.
            hideLoading();
        });
        loginViewModel.getUserPhoneSendmesgNotoken().observe(this, result->{
            hideLoading();
            if (result != null) {
                Intent intent = new Intent(this, SettingPassActivity.class);
                intent.putExtra("phoneNumber", viewBinding.etPhone.getText().toString().trim());
                startActivity(intent);
                // finish takes this form off the back stack, so leaving SettingPassActivity
                // returns to the screen that opened the recovery flow.
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code :
                // The length of 11 is checked on the trimmed text, the same value that is sent.
                if (viewBinding.etPhone.getText().toString().trim().length() == 11) {
                    showLoading();
                    loginViewModel.getCode(viewBinding.etPhone.getText().toString().trim());
                }else {
                    NewToastUtils.show("请输入正确手机号！");
                }
                break;
            case R.id.tv_confirm:
                // The phone is checked before the code, so when both are wrong only the phone
                // message shows; the code field must then hold exactly 4 characters.
                if (viewBinding.etPhone.getText().toString().trim().length() != 11) {
                    NewToastUtils.show("请输入正确手机号！");
                }else if (viewBinding.etCode.getText().length() != 4) {
                    NewToastUtils.show("请输入验证码！");
                }else {
                    showLoading();
                    loginViewModel.getUserPhoneSendmesgNotoken(viewBinding.etPhone.getText().toString().trim(), viewBinding.etCode.getText().toString().trim());
                }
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
