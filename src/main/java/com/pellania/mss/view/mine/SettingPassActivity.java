/*
 * Sets a new password for the phone number passed in the "phoneNumber" intent extra. The tips line
 * is formatted with that number. The eye icon switches the field between hidden and visible
 * password input. Confirm sends the number and the trimmed password, passed through
 * Base64Utils.encode, to LoginViewModel. A non-null result closes the screen, and the loading
 * indicator is hidden in either case.
 */
package com.pellania.mss.view.mine;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivitySettingPassBinding;
import com.pellania.mss.utils.Base64Utils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.LoginViewModel;

public class SettingPassActivity extends BaseActivity<ActivitySettingPassBinding> implements View.OnClickListener {

    private LoginViewModel loginViewModel;

    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Needs the launching intent to carry a "phoneNumber" extra.
        viewBinding.tvStr.setText(String.format(getString(R.string.set_pass_tips), getIntent().getStringExtra("phoneNumber").toString()));
        viewBinding.ivSwitchFill.setOnClickListener(this);
        viewBinding.tvCom.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loginViewModel.getUserForgetPwd().observe(this, userForgetPwd -> {
            if (userForgetPwd != null) {
                finish();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_switch_fill) {
            // Only the exact hidden-password combination switches to visible; any other input
            // type, visible included, switches back to hidden.
            if (viewBinding.etPass.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                viewBinding.etPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                viewBinding.etPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            // Moves the cursor to the end of the text after the input type changes.
            viewBinding.etPass.setSelection(viewBinding.etPass.getText().length());
        } else if (id == R.id.tv_com) {
            // Trimming first means a password of only spaces counts as empty and is rejected with
            // a toast.
            if (StringUtils.isEmpty(viewBinding.etPass.getText().toString().trim())) {
                NewToastUtils.show(getString(R.string.please_input_password));
                return;
            }
            showLoading();
            // The same trimmed text is encoded, so leading and trailing spaces are never part of
            // the password sent.
            loginViewModel.getUserForgetPwd(getIntent().getStringExtra("phoneNumber").toString(), Base64Utils.encode(viewBinding.etPass.getText().toString().trim()));
        }
    }
}
