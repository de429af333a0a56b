/*
 * Collects a real name and ID card number and submits them through RealViewModel for binding.
 * initView decides from stored preferences whether the form can be edited, and it wires two text
 * watchers that make the next button active only when both fields hold text. initData observes the
 * binding result and, for launch type "0", opens a confirmation dialog. A tap on the next button
 * checks the fields again, sends the request and shows loading; the observer then hides loading
 * and closes the screen on "success".
 */
package com.pellania.mss.view.mine.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivityRealBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.RealViewModel;

public class RealActivity extends BaseActivity<ActivityRealBinding> implements View.OnClickListener {
    private RealViewModel realViewModel;
    private CommonDialog commonDialog;
    /**
     * Launch extra "type". Only the value "0" changes behaviour, by showing the confirmation
     * dialog in initData.
     */
    private String type;

    @Override
    protected void initView() {
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        realViewModel = ViewModelProviders.of(this).get(RealViewModel.class);
        type = getIntent().getStringExtra("type");
        // A stored CARD_STATUS of "1" makes the form read-only. The saved ID and name are filled
        // in, both fields are disabled, and the next button and tip are hidden, so no new
        // submission can start.
        if (SpUtils.decodeString("CARD_STATUS").equals("1")) {
            viewBinding.tvNext.setVisibility(View.GONE);
            viewBinding.llTip.setVisibility(View.GONE);
            viewBinding.etId.setText(SpUtils.decodeString("CARD"));
            viewBinding.etName.setText(SpUtils.decodeString("REAL_NAME"));
            viewBinding.etName.setEnabled(false);
            viewBinding.etId.setEnabled(false);
        }
        viewBinding.tvNext.setOnClickListener(this);
        // The two watchers mirror each other. Each checks its own new text plus the other field's
        // current text, so the button turns active only when both are non-empty, whichever field
        // changes last. Example: name "A" with an empty ID keeps bg_real_no and leaves the button
        // unclickable; typing "1" into the ID field then switches it to bg_real_yes.
        viewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString()) && !StringUtils.isEmpty(viewBinding.etId.getText().toString())) {
                    viewBinding.tvNext.setBackgroundResource(R.drawable.bg_real_yes);
                    viewBinding.tvNext.setClickable(true);
                } else {
                    viewBinding.tvNext.setBackgroundResource(R.drawable.bg_real_no);
                    viewBinding.tvNext.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString()) && !StringUtils.isEmpty(viewBinding.etName.getText().toString())) {
                    viewBinding.tvNext.setBackgroundResource(R.drawable.bg_real_yes);
                    viewBinding.tvNext.setClickable(true);
                } else {
                    viewBinding.tvNext.setBackgroundResource(R.drawable.bg_real_no);
                    viewBinding.tvNext.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

        // Registered before any request, so the result of the getBindId call made in onClick
        // arrives here. Any value, including null or a string other than "success", hides the
        // loading shown in onClick; only "success" shows the toast and finishes.
        realViewModel.getBindId().observe(RealActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (s != null) {
                    if (s.equals("success")) {
                        NewToastUtils.show(getString(R.string.success));
                        finish();
                    }
                }
                hideLoading();
            }
        });
        // The button set through setPositive carries the cancel text and finishes the activity.
        // The one set through setNegtive carries the define text and only dismisses, leaving the
        // form open.
        if ("0".equals(type)) {
            commonDialog = new CommonDialog(this);
            commonDialog.setNegtive(MyApplication.getContext().getString(R.string.define));
            commonDialog.setPositive(MyApplication.getContext().getString(R.string.cancel));
            commonDialog.setMessage(MyApplication.getContext().getString(R.string.sure_real));
            commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    commonDialog.dismiss();
                    finish();
                }

                @Override
                public void onNegtiveClick() {
                    commonDialog.dismiss();
                }
            });
            if (!commonDialog.isShowing()){
                commonDialog.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String name = viewBinding.etName.getText().toString();
                String idCardNumber = viewBinding.etId.getText().toString();
                // The emptiness checks repeat the watcher rule because the button's clickable
                // state changes only once text changes. Each failed check shows a toast and
                // returns before any request or loading starts.
                if (StringUtils.isEmpty(name)) {
                    NewToastUtils.show("姓名不能为空!");
                    return;
                }
                if (StringUtils.isEmpty(idCardNumber)) {
                    NewToastUtils.show("身份证号不能为空!");
                    return;
                }
                // Loading starts after the request is issued and is hidden by the getBindId
                // observer registered in initData.
                realViewModel.getBindId(viewBinding.etName.getText().toString(), viewBinding.etId.getText().toString());
                showLoading();
                break;
            default:
                break;
        }
    }
}
