/*
 * Entry login screen offering phone-code login, password login and WeChat authorization, each
 * gated on the agreement checkbox. Clicks call LoginViewModel, and the observers in initData
 * handle the answers. A sent code opens GetCodeActivity. Password and WeChat logins store TOKEN
 * and REFRESH_TOKEN and then request the user, whose answer is saved as an AccountBean before acc
 * picks where to go. onPaySuccess, from the PayResultListener registered with PayListenerUtils in
 * initView and removed in onDestroy, passes the code it receives to getWxLogin. The agreement
 * links fetch a text entry whose value opens as a URL in WebActivity.
 */
package com.pellania.mss.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pellania.mss.MainActivity;
import com.pellania.mss.R;
import com.pellania.mss.WebActivity;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.AccountBean;
import com.pellania.mss.databinding.ActivityLoginBinding;
import com.pellania.mss.utils.AccountUtils;
import com.pellania.mss.utils.Base64Utils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.LoginViewModel;
import com.leaf.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, PayResultListener {
    private static final String TAG = "TestActivity";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private LoginViewModel loginViewModel;
    /**
     * true while in code-login mode, where the main button requests an SMS code, and false in
     * password mode; the tv_switch_login case is the only place that flips it.
     */
    private boolean loginType = true;
    /**
     * Defaults to 0, is read from the "acc" extra and is forwarded to GetCodeActivity, so code
     * login and the logins finished here branch on the same value in their getUserBean observers.
     */
    private int acc = 0;

    private IWXAPI iwxapi;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.tvUserAgree.setOnClickListener(this);
        viewBinding.tvPriAgree.setOnClickListener(this);
        viewBinding.tvForgetPass.setOnClickListener(this);
        viewBinding.tvSwitchLogin.setOnClickListener(this);
        viewBinding.ivQq.setOnClickListener(this);
        viewBinding.ivWx.setOnClickListener(this);
        viewBinding.ivWb.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);

        // 阿里云推送管理
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setNotificationSmallIcon(R.mipmap.logo);
        SpUtils.getInstance();
        SpUtils.encode("DEVICE_ID", pushService.getDeviceId());
        acc = getIntent().getIntExtra("acc", acc);

        //微信opensdk
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The API object is created and registered with the same app id before any request;
        // loginWx uses it both to check that the client is installed and to send the auth request.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Registering here is what routes onPaySuccess calls to this screen; the matching
        // removeListener is in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);

    }

    @Override
    protected void initData() {
        loginViewModel.getCode().observe(this, result->{
            if (result != null) {
                NewToastUtils.show(getString(R.string.get_code_success));
                // The trimmed phone number is read from etUser when the answer arrives and passed
                // under the extra name GetCodeActivity reads, together with acc.
                Intent intent = new Intent(this, GetCodeActivity.class);
                intent.putExtra("acc", acc);
                intent.putExtra("phoneNumber", viewBinding.etUser.getText().toString().trim());
                startActivity(intent);
            }
            hideLoading();
        });
        loginViewModel.getWxLogin().observe(this, bean->{
            if (bean != null) {
                SpUtils.getInstance();
                SpUtils.encode("TOKEN", bean.getToken());
                SpUtils.getInstance();
                SpUtils.encode("REFRESH_TOKEN", bean.getRefreshToken());
                SpUtils.getInstance();
                // Only WeChat login sets IS_SHOW_BIND to 1; password login here and code login in
                // GetCodeActivity leave it unchanged.
                SpUtils.encode("IS_SHOW_BIND", 1);
                loginViewModel.getUserBean("");
                loginViewModel.getBindDevice("");
            }
            hideLoading();
        });
        loginViewModel.getUserLogin().observe(this, bean->{
            if (bean != null) {
                SpUtils.getInstance();
                SpUtils.encode("TOKEN", bean.getToken());
                SpUtils.getInstance();
                SpUtils.encode("REFRESH_TOKEN", bean.getRefreshToken());
                loginViewModel.getUserBean("");
                loginViewModel.getBindDevice("");
            }
            hideLoading();

        });
        loginViewModel.getUserBean().observe(this, bean->{
            if (bean != null) {
                AccountBean accountBean = new AccountBean();
                // The tokens are read back from SpUtils, so they must be encoded before
                // getUserBean is requested, which both login observers above do.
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
                    Intent intent = new Intent(this, MainActivity.class);
                    // The new-task flag is added and this screen then finishes, so the login
                    // screen is not left on the back stack below MainActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    EventBus.getDefault().post("loginSuccess");
                    finish();
                }
            }
            hideLoading();
        });
        loginViewModel.getAgreeBean().observe(this, bean->{
            if (bean != null) {
                Intent intent = new Intent(this, WebActivity.class);
                // The value field of the returned agreement entry is used directly as the page
                // URL.
                intent.putExtra("url", bean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
    }

    private void checkInfo() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Every login attempt, code or password, stops here until the agreement box is
                // checked; no request is made, and the agreement row shakes through five cycles
                // instead.
                if (!viewBinding.cbLogin.isChecked()) {
                    viewBinding.llAgree.startAnimation(shakeAnimation(5));
                    return;
                }
                if (loginType) {
                    // The empty check runs on the trimmed text, the same value that is then
                    // sent.
                    if (!StringUtils.isEmpty(viewBinding.etUser.getText().toString().trim())) {
                        loginViewModel.getCode(viewBinding.etUser.getText().toString().trim());
                        showLoading();
                    }else {
                        NewToastUtils.show(getString(R.string.please_input_phone));
                    }
                }else {
                    if (!StringUtils.isEmpty(viewBinding.etPass.getText().toString())) {
                        // Password mode sends the user field untrimmed and the password after
                        // Base64Utils.encode; only the password is checked for emptiness.
                        loginViewModel.getUserLogin(viewBinding.etUser.getText().toString(), Base64Utils.encode(viewBinding.etPass.getText().toString()));
                        showLoading();
                    }else {
                        NewToastUtils.show(getString(R.string.please_input_password));
                    }
                }
                break;
            case R.id.tv_user_agree :
                // The two agreement links differ only in the key they pass; the getAgreeBean
                // observer opens the returned value in WebActivity.
                loginViewModel.getAgreeBean("APP_EXPLAIN_TEXT");
                showLoading();
                break;
            case R.id.tv_pri_agree:
                loginViewModel.getAgreeBean("PRIVACY_EXPLAIN_TEXT");
                showLoading();
                break;
            case R.id.tv_forget_pass :
                startActivity(ForgetPassActivity.class);
                break;
            case R.id.tv_switch_login:
                // Switching to password mode shows the password field and the forgot link and
                // relabels the button as login; switching back hides both and relabels it as get
                // code.
                if (loginType) {
                    viewBinding.tvSwitchLogin.setText(getString(R.string.acc_code_login));
                    viewBinding.tvLogin.setText(getString(R.string.login));
                    viewBinding.etPass.setVisibility(View.VISIBLE);
                    viewBinding.tvForgetPass.setVisibility(View.VISIBLE);
                    loginType = false;
                }else {
                    viewBinding.tvSwitchLogin.setText(getString(R.string.acc_pass_login));
                    viewBinding.tvLogin.setText(getString(R.string.get_code));
                    viewBinding.etPass.setVisibility(View.GONE);
                    viewBinding.tvForgetPass.setVisibility(View.GONE);
                    loginType = true;
                }
                break;
            case R.id.iv_qq:
                qqLogin();
                break;
            case R.id.iv_wx:
                loginWx();
                break;
            case R.id.iv_wb:
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds a one-second translation toward (10, 10) pixels whose progress CycleInterpolator
     * turns into a sine wave repeated counts times, so the offset swings between -10 and 10 on
     * both axes; with counts 5 each full swing takes 1000 / 5 = 200 ms and the view ends where it
     * started.
     */
    public Animation shakeAnimation(int counts){
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * Returns true when any entry from getInstalledPackages(0) has a package name equal to
     * packageName, checking every entry; an empty list gives false.
     */
    private boolean hasApp(Context context, String packageName){
        boolean isHas = false;
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for(int i=0;i<packageInfoList.size();i++){
            if (packageInfoList.get(i).packageName.equals(packageName)){
                isHas = true;
            }
        }
        return isHas;
    }

    private void loginWx(){
        if (!iwxapi.isWXAppInstalled()) {
            NewToastUtils.show("您的设备未安装微信客户端");
        }else {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the WeChat scope that asks for user-profile authorization; when
            // the client is not installed nothing is sent and only a toast appears.
            req.scope = "snsapi_userinfo";
            iwxapi.sendReq(req);
        }
    }

    private void qqLogin() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPaySuccess(String code) {
        // The received code goes to getWxLogin with 0 as the second argument; the getWxLogin
        // observer then stores the tokens and requests the user.
        loginViewModel.getWxLogin(code, 0);
        showLoading();
    }

    @Override
    public void onPayError(String errorCode) {

    }

    @Override
    public void onPayCancel(String cancel) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initView so that later onPaySuccess calls no longer reach
        // this destroyed activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
