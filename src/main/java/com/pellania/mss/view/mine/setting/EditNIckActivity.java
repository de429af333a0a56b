/*
 * Lets the user type a new nickname and submit it through UserViewModel.setNick(String); the
 * result comes back on the LiveData returned by setNick() and shows a success toast when non-null.
 * A text watcher shows the clear button only while the field has text. The clear button empties
 * the field, and that change hides the button again through the same watcher.
 */
package com.pellania.mss.view.mine.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityEditNickBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.UserViewModel;

public class EditNIckActivity extends BaseActivity<ActivityEditNickBinding> implements View.OnClickListener {
    private UserViewModel userViewModel;
    @Override
    protected void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.edit_nick));
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
        viewBinding.etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so setText("") from the clear button also passes through
                // here and hides the icon.
                if (StringUtils.isEmpty(s.toString())) {
                    viewBinding.ivClear.setVisibility(View.GONE);
                } else {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // The loading shown on save is hidden on every result; a null result hides it without any
        // toast.
        userViewModel.setNick().observe(this, s -> {
            if (s != null) {
                NewToastUtils.show(getString(R.string.success));
            }

            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // The nickname is sent trimmed, e.g. "  Tom " becomes "Tom"; an all-blank entry
                // goes out as an empty string.
                userViewModel.setNick(viewBinding.etNick.getText().toString().trim());
                showLoading();
                break;
            case R.id.iv_clear:
                viewBinding.etNick.setText("");
                break;
            default:
                break;
        }
    }
}
