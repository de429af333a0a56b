/*
 * Shows the binding state of phone, real-name, WeChat and Zfb from SpUtils flags, and lets the
 * user bind or unbind the last two. WeChat binding sends a SendAuth request, while Zfb binding
 * first asks the view model for a sign and then hands it to PayUtils.authZfb. The codes come back
 * through the PayResultListener callbacks registered with PayListenerUtils. withType, set in
 * onClick, decides whether onPaySuccess binds WeChat or Zfb. View-model observers then update the
 * flag, label and colour and hide the loading indicator, and a two-step dialog handles account
 * cancellation.
 */
package com.pellania.mss.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.app.AppManager;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivityAccountSecurityBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.viewmodel.AccountSecViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 账户与安全
 */
public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> implements View.OnClickListener, PayResultListener {
    private AccountSecViewModel accountSecViewModel;
    /**
     * Created and registered with the WeChat SDK in initView; loginWx relies on it for the install
     * check and sendReq.
     */
    private IWXAPI iwxapi;
    /**
     * Set to 1 by a WeChat row click and to 2 by a Zfb row click, and 0 before either.
     * onPaySuccess tests only for 1, so any other value, including the initial 0, routes the code
     * to the Zfb bind.
     */
    private int withType = 0;
    /**
     * Held as fields so the anonymous button listeners can dismiss their own dialog.
     */
    private CommonDialog commonDialog, commonDialog2;

    @Override
    protected void initView() {
        accountSecViewModel = ViewModelProviders.of(this).get(AccountSecViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.account_security));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.llReal.setOnClickListener(this);
        viewBinding.llBindingPhone.setOnClickListener(this);
        viewBinding.llSetPass.setOnClickListener(this);
        viewBinding.llWx.setOnClickListener(this);
        viewBinding.llZfb.setOnClickListener(this);
        viewBinding.llQq.setOnClickListener(this);
        viewBinding.llWb.setOnClickListener(this);
        viewBinding.llCancellation.setOnClickListener(this);    //点击注销
        //实例化微信
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        // Registration happens before any click can reach loginWx, which needs a registered API to
        // send the auth request.
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        //注册支付结果监听
        PayListenerUtils.getInstance(this).addListener(this);

        /*
         * AUDIT为0时显示注销按钮，否则隐藏
         * */
        if (SpUtils.decodeInt("AUDIT") == 0) {
            // The cancellation row is shown only when the stored AUDIT value is 0.
            viewBinding.llCancellation.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llCancellation.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the four status labels from the stored flags, where "1" means bound and any other
     * string means not bound. It then attaches the observers, which keep WX_STATUS and ZFB_STATUS
     * in step with later bind or unbind results.
     */
    @Override
    protected void initData() {
        //************************设置是否绑定手机号****************************
        if (SpUtils.decodeString("PHONE_STATUS").equals("1")) {
            viewBinding.tvBinding.setText(getString(R.string.binding));
            viewBinding.tvBinding.setTextColor(getColor(R.color.color_F8D373));
        } else {
            viewBinding.tvBinding.setText(getString(R.string.not_bind));
            viewBinding.tvBinding.setTextColor(getColor(R.color.color_666666));
        }
        //************************设置是否绑定实名认证****************************
        if (SpUtils.decodeString("CARD_STATUS").equals("1")) {
            viewBinding.tvReal.setText(getString(R.string.binding));
            viewBinding.tvReal.setTextColor(getColor(R.color.color_F8D373));
        } else {
            viewBinding.tvReal.setText(getString(R.string.not_bind));
            viewBinding.tvReal.setTextColor(getColor(R.color.color_666666));
        }
        //************************设置是否绑定微信****************************
        if (SpUtils.decodeString("WX_STATUS").equals("1")) {
            viewBinding.tvWx.setText(getString(R.string.binding));
            viewBinding.tvWx.setTextColor(getColor(R.color.color_F8D373));
        } else {
            viewBinding.tvWx.setText(getString(R.string.not_bind));
            viewBinding.tvWx.setTextColor(getColor(R.color.color_666666));
        }
        //************************设置是否绑定支付宝****************************
        if (SpUtils.decodeString("ZFB_STATUS").equals("1")) {
            viewBinding.tvZfb.setText(getString(R.string.binding));
            viewBinding.tvZfb.setTextColor(getColor(R.color.color_F8D373));
        } else {
            viewBinding.tvZfb.setText(getString(R.string.not_bind));
            viewBinding.tvZfb.setTextColor(getColor(R.color.color_666666));
        }
        //******************************绑定和解绑微信的返回数据观察*********************************
        accountSecViewModel.getBindWx().observe(this, u -> {
            // A non-null result counts as success. A null result leaves the flag unchanged but
            // still hides the loading indicator shown by onPaySuccess.
            if (u != null) {
                SpUtils.getInstance().encode("WX_STATUS", "1");
                viewBinding.tvWx.setText(getString(R.string.binding));
                viewBinding.tvWx.setTextColor(getColor(R.color.color_F8D373));
                NewToastUtils.show(getString(R.string.binding));
            }
            hideLoading();
        });
        accountSecViewModel.getUnBind().observe(this, u -> {
            if (u != null) {
                // Writing "0" makes the next WeChat row click start a new bind instead of another
                // unbind.
                SpUtils.getInstance().encode("WX_STATUS", "0");
                viewBinding.tvWx.setText(getString(R.string.not_bind));
                viewBinding.tvWx.setTextColor(getColor(R.color.color_666666));
                NewToastUtils.show(getString(R.string.unBind_success));
            }
            hideLoading();
        });
        //******************************绑定支付宝的返回数据观察*********************************
        accountSecViewModel.getBindZfb().observe(this, s -> {
            // Success here requires a non-empty string, unlike the WeChat observers, which only
            // check for non-null.
            if (!StringUtils.isEmpty(s)) {
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
                viewBinding.tvZfb.setText(getString(R.string.binding));
                viewBinding.tvZfb.setTextColor(getColor(R.color.color_F8D373));
                NewToastUtils.show("绑定成功");
            }
            hideLoading();
        });
        //******************************支付宝获取sign返回*********************************
        accountSecViewModel.getZfbSign().observe(this, s -> {
            // An empty sign starts no authorization and only hides the loading indicator shown by
            // the Zfb row click.
            if (!StringUtils.isEmpty(s)) {
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        //******************************解绑支付宝的返回数据观察*********************************
        accountSecViewModel.getUnBindZfb().observe(this, u -> {
            if (u != null) {
                // Resetting ZFB_STATUS to "0" makes the next Zfb row click request a sign instead
                // of an unbind.
                SpUtils.getInstance().encode("ZFB_STATUS", "0");
                viewBinding.tvZfb.setText(getString(R.string.not_bind));
                viewBinding.tvZfb.setTextColor(getColor(R.color.color_666666));
                NewToastUtils.show(getString(R.string.unBind_success));
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_real: {   //实名认证
                startActivity(new Intent(this, RealActivity.class));
                break;
            }
            case R.id.ll_binding_phone: {   //绑定手机号
                startActivity(BindingPhoneActivity.class);
                break;
            }
            case R.id.ll_set_pass: {    //设置密码
                startActivity(EditPassActivity.class);
                break;
            }
            case R.id.ll_wx: {  //微信
                // withType must be set before loginWx so that onPaySuccess routes the returned
                // code to the WeChat bind.
                withType = 1;
                if (SpUtils.decodeString("WX_STATUS").equals("1")) {
                    // Already bound, so this unbinds with an empty argument; the getUnBind
                    // observer hides the loading indicator shown here.
                    accountSecViewModel.getUnBind("");
                    showLoading();
                } else {
                    // No loading indicator is shown on this path until onPaySuccess receives the
                    // code.
                    loginWx();
                }
                break;
            }
            case R.id.ll_zfb: { //支付宝
                withType = 2;
                if (SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                    accountSecViewModel.getUnBindZfb("");
                } else {
                    accountSecViewModel.getZfbSign("");
                }
                // One showLoading covers both branches, and the unbind observer or the sign
                // observer hides it.
                showLoading();
                break;
            }
            case R.id.ll_qq: {  //QQ
                // The QQ and wb rows take clicks but perform no action.
                break;
            }
            case R.id.ll_wb: {  //微博
                break;
            }
            case R.id.ll_cancellation: {    //注销账号
                showOneDialog();
                break;
            }
        }
    }

    /**
     * 调用微信登录接口
     */
    private void loginWx() {
        // The install check runs first, so the auth request is sent only when the WeChat client is
        // present; the request asks for the snsapi_userinfo scope.
        if (!iwxapi.isWXAppInstalled()) {
            NewToastUtils.show("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            iwxapi.sendReq(req);
        }
    }

    @Override
    public void onPaySuccess(String s) {
        // For example, after a WeChat row click withType is 1, so the code is stored under WX_CODE
        // and sent to getBindWx. After a Zfb click it is stored under ZFB_CODE and sent to
        // getBindZfb.
        if (withType == 1) {
            SpUtils.getInstance().encode("WX_CODE", s);
            accountSecViewModel.getBindWx(s);
        } else {
            SpUtils.getInstance().encode("ZFB_CODE", s);
            accountSecViewModel.getBindZfb(s);
        }
        showLoading();
    }

    @Override
    public void onPayError(String s) {
        // Errors and cancels only show the message; withType and the stored flags stay as they
        // were.
        NewToastUtils.show(s);
    }

    @Override
    public void onPayCancel(String s) {
        NewToastUtils.show(s);
    }

    @Override
    protected void onDestroy() {
        // The listener added in initView is removed here, so later results no longer reach this
        // destroyed activity.
        super.onDestroy();
        //移除支付结果监听
        PayListenerUtils.getInstance(this).removeListener(this);
    }


    /**
     * 注销账号
     */

    private void showOneDialog() {
        commonDialog = new CommonDialog(this);
        // The button roles are crossed: the negative (left) button carries the confirm label and
        // continues, while the positive (right) button carries the cancel label and only
        // dismisses.
        commonDialog.setTitle("提示")
                .setMessage("账号注销后，关于该账号的所有数据将无法恢复，确定注销吗？")
                .setNegtive(getString(R.string.define))//设置左边名字
                .setPositive(getString(R.string.cancel))//设置右边名字
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }
                    @Override
                    public void onNegtiveClick() {
                        // The second, stricter warning is built and shown before the first dialog
                        // is dismissed at the end of this callback.
                        commonDialog2 = new CommonDialog(AccountSecurityActivity.this);
                        commonDialog2.setTitle("提示")
                                .setMessage("重要提示：此操作将清空一切数据，注销前请妥善处理余额、赏袋内赏品等一切有价值的物品。注销操作将在两天后生效,确定注销吗？")
                                .setNegtive(getString(R.string.define))//设置左边名字
                                .setPositive(getString(R.string.cancel))//设置右边名字
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog2.dismiss();
                                    }
                                    @Override
                                    public void onNegtiveClick() {
                                        // The final confirmation closes every activity AppManager
                                        // tracks and then opens LoginActivity from this activity's
                                        // context.
                                        AppManager.getAppManager().finishAllActivity();
                                        Intent intent = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        commonDialog2.dismiss();
                                    }
                                }).show();
                        commonDialog.dismiss();
                    }
                }).show();
    }
}
