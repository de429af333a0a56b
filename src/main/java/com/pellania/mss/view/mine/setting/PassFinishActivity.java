/*
 * Last step of setting a password: the user types a new password, can show or hide it with the eye
 * icon, and submits it. A non-empty trimmed entry is passed through Base64Utils.encode and sent
 * with LoginViewModel.getSettingPass. A non-null reply shows a toast and opens
 * AccountSecurityActivity, while a null reply only hides the loading indicator.
 */
package com.pellania.mss.view.mine.setting;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityPassFinishBinding;
import com.pellania.mss.utils.Base64Utils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.LoginViewModel;

public class PassFinishActivity extends BaseActivity<ActivityPassFinishBinding> implements View.OnClickListener {
    private LoginViewModel loginViewModel;
    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.setting_pass));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivSwitchFill.setOnClickListener(this);
        viewBinding.tvCom.setOnClickListener(this);
        // set_pass_tips is used as a format string and filled with the stored phone number.
        viewBinding.tvStr.setText(String.format(getString(R.string.set_pass_tips),SpUtils.decodeString("PHONE_NUM")));
    }

    @Override
    protected void initData() {
        // Loading shown on submit is hidden for any reply, null included.
        loginViewModel.getSettingPass().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.set_pass_success));
                startActivity(AccountSecurityActivity.class);
            }

            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The input type is compared exactly with the visible-password type. If equal, it becomes
            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD; any other value becomes visible.
            // So each tap flips between the two, and the eye icon follows.
            case R.id.iv_switch_fill:
                //控制“眼睛”改变是否显示密码
                if (viewBinding.etPass.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    viewBinding.ivSwitchFill.setBackgroundResource(R.mipmap.eye_close_fill);
                } else {
                    viewBinding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    viewBinding.ivSwitchFill.setBackgroundResource(R.mipmap.eye_fill);
                }
                // Puts the cursor after the last character, e.g. index 6 for a six-character
                // entry, after the input type is changed.
                viewBinding.etPass.setSelection(viewBinding.etPass.getText().length());
                break;
            case R.id.tv_com:
                if (StringUtils.isEmpty(viewBinding.etPass.getText().toString().trim())) {
                    NewToastUtils.show(getString(R.string.please_input_password));
                } else {
                    // The trimmed text is encoded, so "  abc  " is sent as the encoding of "abc";
                    // only the encoded form reaches the view model.
                    loginViewModel.getSettingPass(Base64Utils.encode(viewBinding.etPass.getText().toString().trim()));
                    showLoading();
                }
                break;
            default:break;
        }
    }
}
