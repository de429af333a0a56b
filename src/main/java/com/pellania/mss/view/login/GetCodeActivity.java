/*
 * Runs the second step of code login. It gets the phone number that a code was already sent to,
 * starts the resend countdown at once, and logs in when the PIN field reports a full entry. After
 * a successful login the tokens are stored, and the user request's answer is saved as an
 * AccountBean through AccountUtils. acc then decides whether to close the screen or open
 * MainActivity. Tapping tvTime restarts the countdown and asks for a new code.
 */
package com.pellania.mss.view.login;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pellania.mss.MainActivity;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.AccountBean;
import com.pellania.mss.custom.MyCountDownTimer;
import com.pellania.mss.databinding.ActivityGetCodeBinding;
import com.pellania.mss.utils.AccountUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class GetCodeActivity extends BaseActivity<ActivityGetCodeBinding> implements PinEntryEditText.OnPinEnteredListener, View.OnClickListener {
    private LoginViewModel loginViewModel;
    private String phoneNumber;
    private MyCountDownTimer timer;

    private int acc = 0;


    @Override
    protected void initView() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Put there by LoginActivity under "phoneNumber"; the same value is used both for
        // codeLogin and for resending the code.
        phoneNumber = getIntent().getStringExtra("phoneNumber");



        // 阿里云推送管理
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setNotificationSmallIcon(R.mipmap.logo);
        SpUtils.getInstance();
        // The push device id is written under DEVICE_ID each time this screen opens, before any
        // login request is made.
        SpUtils.encode("DEVICE_ID", pushService.getDeviceId());
        // The default is 0. With 1, a successful login only closes this screen instead of opening
        // MainActivity; with 2 it also posts "loginWebUrl" for the web page that asked for login.
        acc = getIntent().getIntExtra("acc", acc);
        timer = new MyCountDownTimer(60 * 1000, 1000, viewBinding.tvTime, true);
        initListener();
        // Started straight away because LoginActivity opens this screen only after its code
        // request has succeeded.
        timer.start();
        viewBinding.peCode.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void initData() {
        loginViewModel.getCode().observe(this, result->{
            if (result != null) {
                NewToastUtils.show(getString(R.string.get_code_success));
            }
            hideLoading();
        });
        loginViewModel.codeLogin().observe(this, result->{
            if (result != null) {
                SpUtils.getInstance();
                // The tokens are written before getUserBean is called, because the getUserBean
                // observer reads TOKEN and REFRESH_TOKEN back from SpUtils rather than from this
                // result.
                SpUtils.encode("TOKEN", result.getToken());
                SpUtils.getInstance();
                SpUtils.encode("REFRESH_TOKEN", result.getRefreshToken());
                loginViewModel.getUserBean("");
                loginViewModel.getBindDevice("");
            }
            hideLoading();
        });
        loginViewModel.getUserBean().observe(this, bean->{
            if (bean != null) {
                AccountBean accountBean = new AccountBean();
                accountBean.setToken(SpUtils.decodeString("TOKEN"));
                accountBean.setRefreshToken(SpUtils.decodeString("REFRESH_TOKEN"));
                accountBean.setCheck(true);
                accountBean.setHeader(bean.getHeadUrl());
                accountBean.setId(bean.getId2());
                accountBean.setName(bean.getUsername());
                AccountUtils.saveAccList(accountBean);
                if (acc == 1) {
                    finish();
                }else if (acc == 2) {
                    EventBus.getDefault().post("loginWebUrl");
                    finish();
                }else {
                    // With acc at its default of 0 this screen is not finished, unlike the
                    // matching branch in LoginActivity; "loginSuccess" is posted right after the
                    // start.
                    startActivity(MainActivity.class);
                    EventBus.getDefault().post("loginSuccess");
                }
            }
            hideLoading();
        });
    }

    private void initListener() {
        viewBinding.peCode.setOnPinEnteredListener(this);
        viewBinding.tvTime.setOnClickListener(this);
    }

    @Override
    public void onPinEntered(CharSequence str) {
        // The PIN field calls this once the entry is complete; the characters are sent as typed,
        // together with the phone number from the intent.
        loginViewModel.codeLogin(phoneNumber, str.toString());
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_time) {
            // The countdown restarts before the request is sent, so it runs even if getCode then
            // fails; the getCode observer only shows a toast.
            timer.start();
            loginViewModel.getCode(phoneNumber);
            showLoading();
        }
    }
}
