/*
 * Lets the user withdraw balance to a bound WeChat or Alipay account and bind those accounts.
 * initView reads the binding flags and balance from SpUtils, builds the payment-method popup and
 * sets up the amount field, while initData observes RechargeViewModel results. If a withdrawal is
 * answered with the face-check prompt, commonDialog opens, and its listeners call getVerToken,
 * which runs RPVerify and then updateVer. Binding goes through WeChat auth or an Alipay sign and
 * comes back through onPaySuccess, where bindType picks the bind call. A successful bind stores
 * its flag and reruns initView.
 */
package com.pellania.mss.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.pellania.mss.R;
import com.pellania.mss.api.BaseRequestBody;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.UpDateDesModel;
import com.pellania.mss.bean.UpdateVerBean;
import com.pellania.mss.bean.VerTokenBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivityWithdrawalBinding;
import com.pellania.mss.model.UserModel;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.PayListenerUtils;
import com.pellania.mss.utils.PayResultListener;
import com.pellania.mss.utils.PayUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.viewmodel.RechargeViewModel;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyyoona7.popup.EasyPopup;

import okhttp3.RequestBody;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> implements View.OnClickListener, PayResultListener {

    /**
     * Selected withdrawal route: 0 none, 1 WeChat (getWithDrawal), 2 Alipay (getWithZfb). The
     * tv_take click sends nothing while it is 0.
     */
    private int withType = 0;
    /**
     * Which bind the user started: 1 WeChat, 2 Alipay. onPaySuccess reads it to choose getBindWx
     * or getBindZfb; with any other value it only hides loading.
     */
    private int bindType = 0;
    private IWXAPI iwxapi;
    private EasyPopup authPop;
    private LinearLayout llWxBinding, llAliBinding;
    private ImageView ivWxCheck, ivAliCheck;
    private TextView tvWxNum, tvAliNum;
    private RechargeViewModel rechargeViewModel;
    /**
     * Package-private and replaced on every face-check prompt, so the face listeners dismiss
     * whichever dialog was shown last.
     */
    CommonDialog commonDialog;

    @Override
    protected void initView() {
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Initialised here, before getVerToken can call RPVerify.start.
        RPVerify.init(this);
        viewBinding.tvAllPrice.setOnClickListener(this);
        viewBinding.tvTake.setOnClickListener(this);
        viewBinding.tvWithType.setOnClickListener(this);
        if (SpUtils.decodeString("WX_STATUS").equals("1") || SpUtils.decodeString("ZFB_STATUS")
                .equals("1")) {
            viewBinding.tvStr.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.tvStr.setVisibility(View.INVISIBLE);
        }
        // Must run before the status block below: it assigns tvAliNum, llAliBinding and the check
        // icons, which are still null on the first call.
        initAuthPop();
        // ZFB_STATUS "1" preselects Alipay (withType 2) and offers WeChat binding. "0" shows
        // Alipay as unbound and clears the route. Any other value leaves withType and the popup
        // rows as they were.
        if (SpUtils.decodeString("ZFB_STATUS").equals("1")) {
            tvAliNum.setVisibility(View.GONE);
            llAliBinding.setVisibility(View.GONE);
            ivAliCheck.setVisibility(View.VISIBLE);
            ivWxCheck.setVisibility(View.GONE);
            tvWxNum.setText("(未绑定)");
            tvWxNum.setVisibility(View.VISIBLE);
            llWxBinding.setVisibility(View.VISIBLE);
            viewBinding.tvWithType.setText("支付宝");
            viewBinding.ivType.setBackgroundResource(R.drawable.icon_alipay);
            withType = 2;
        } else if (SpUtils.decodeString("ZFB_STATUS").equals("0")) {
            tvAliNum.setText("(未绑定)");
            tvAliNum.setVisibility(View.VISIBLE);
            llAliBinding.setVisibility(View.VISIBLE);
            ivAliCheck.setVisibility(View.GONE);
            ivWxCheck.setVisibility(View.GONE);
            viewBinding.tvWithType.setText("请先绑定支付方式");
            withType = 0;
        }

        if (SpUtils.decodeString("WX_STATUS").equals("1") || SpUtils.decodeString("ZFB_STATUS")
                .equals("1")) {
            viewBinding.tvStr.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.tvStr.setVisibility(View.INVISIBLE);
        }


        // Registered here and removed in onDestroy, so results reach onPaySuccess, onPayError and
        // onPayCancel only while the activity exists.
        PayListenerUtils.getInstance(this).addListener(this);
        viewBinding.tvTakePrice.setText(String.format(getString(R.string.with_balance), SpUtils.decodeString("BALANCE")));
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.withdrawal));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();

        });
        viewBinding.layoutTitle.tvRright.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.tvRright.setText(getString(R.string.consumption_mi));
        viewBinding.layoutTitle.tvRright.setTextColor(Color.parseColor("#F8D373"));
        viewBinding.layoutTitle.tvRright.setOnClickListener(view -> {
            startActivity(new Intent(WithdrawalActivity.this, ConsumDetailsActivity.class));
        });

        viewBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops a leading zero followed by a digit: typing "05" resets the field to "0"
                // with the cursor after it. "0.5" passes because its second character is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    viewBinding.etPrice.setText(s.subSequence(0, 1));
                    viewBinding.etPrice.setSelection(1);
                    return;
                }
                // Any text starting with a dot is replaced by "0.", so the field never holds "."
                // alone when onClick parses it.
                if (s.toString().startsWith(".")) {
                    viewBinding.etPrice.setText("0" + ".");
                    viewBinding.etPrice.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. For "1.234" the dot is at index 1 and 5-1-1=3 >
                    // 2, so the text is cut at index 4, giving "1.23". setText fires this watcher
                    // again, but the shortened text matches no rule, so it stops there.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        viewBinding.etPrice.setText(s);
                        viewBinding.etPrice.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        if (SpUtils.getInstance().decodeInt("WX_STATUS") == 1) {
            viewBinding.tvTake.setClickable(true);
            viewBinding.tvTake.setText(getString(R.string.withdrawal));
        }
        // WeChat withdrawal result: the exact face-check prompt string opens the confirm dialog
        // with WithDrawalFaceListener, and any other string closes the activity. Loading is hidden
        // in both cases.
        rechargeViewModel.getWithDrawal().observe(this, s -> {
            if (s.equals("请进行人脸核验")) {
                commonDialog = new CommonDialog(this);
                commonDialog.setNegtive(MyApplication.getContext().getString(R.string.define));
                commonDialog.setPositive(MyApplication.getContext().getString(R.string.cancel));
                commonDialog.setMessage(MyApplication.getContext().getString(R.string.sure_face));
                commonDialog.setOnClickBottomListener(new WithDrawalFaceListener(this));
                if (!commonDialog.isShowing()) {
                    commonDialog.show();
                }
            } else {
                finish();
            }
            hideLoading();
        });
        // Same handling for the Alipay route, with ZfbFaceListener.
        rechargeViewModel.getWithZfb().observe(this, s -> {
            if (s.equals("请进行人脸核验")) {
                commonDialog = new CommonDialog(this);
                commonDialog.setNegtive(MyApplication.getContext().getString(R.string.define));
                commonDialog.setPositive(MyApplication.getContext().getString(R.string.cancel));
                commonDialog.setMessage(MyApplication.getContext().getString(R.string.sure_face));
                commonDialog.setOnClickBottomListener(new ZfbFaceListener(this));
                if (!commonDialog.isShowing()) {
                    commonDialog.show();
                }
            } else {
                finish();
            }
            hideLoading();
        });
        // A non-empty sign string from getZfbSign starts Alipay authorization through PayUtils; an
        // empty one only hides loading.
        rechargeViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                PayUtils.getInstance(WithdrawalActivity.this).authZfb(s);
            }
            hideLoading();
        });
        // After a bind succeeds, the flag is stored as the string "1", which initView compares
        // against. initView then reruns, so the popup and selected route are rebuilt from the new
        // flags.
        rechargeViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                NewToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
                initView();
            }
            hideLoading();
        });
        // WeChat counterpart of the Alipay bind observer: it stores WX_STATUS, which the popup
        // rows require to be "1" before switching route.
        rechargeViewModel.getBindWx().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                NewToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("WX_STATUS", "1");
                initView();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_price:
                // Fills in the stored BALANCE string as it is, so it also passes through the
                // decimal rules of the text watcher.
                viewBinding.etPrice.setText(SpUtils.decodeString("BALANCE"));
                break;
            case R.id.tv_take:
                // Checks run in order, and each failure stops the request. Empty input does
                // nothing; below 1 or above BALANCE shows a toast; no Alipay binding (ZFB_STATUS
                // not "1") blocks both routes. With BALANCE "50", "0.5" is refused as too small
                // and "60" as too large.
                if (StringUtils.isEmpty(viewBinding.etPrice.getText().toString().trim())) {
                    return;

                }
                if (Double.parseDouble(viewBinding.etPrice.getText().toString().trim()) < 1) {
                    NewToastUtils.show("提现金额不能小于1元!");
                    return;
                }
                if (Double.parseDouble(viewBinding.etPrice.getText().toString().trim()) > Double.parseDouble(SpUtils.decodeString("BALANCE"))) {
                    NewToastUtils.show("提现金额不能大于余额!");
                    return;
                }
                if (!SpUtils.decodeString("ZFB_STATUS").equals("1")) {
                    NewToastUtils.show("请绑定支付方式");
                    return;
                }
                // Loading is shown only once a request is sent; the matching observer in initData
                // hides it.
                if (withType == 1) {
                    rechargeViewModel.getWithDrawal(viewBinding.etPrice.getText().toString()
                            .trim());
                    showLoading();
                } else if (withType == 2) {
                    rechargeViewModel.getWithZfb(viewBinding.etPrice.getText().toString().trim());
                    showLoading();
                }
                break;
            case R.id.tv_with_type:
                authPop.showAtLocation(viewBinding.llContent, Gravity.CENTER, 0, 0);
                break;
        }
    }


    /**
     * Package-private so both face listeners can call it. It posts a GET_DESCRIBE_VERIFY_TOKEN
     * request authorized with the stored TOKEN. Status 200 stores the verify token as VER_TOKEN
     * and opens RPVerify with it; 400 shows the server message; any other status shows a network
     * error. Only onSuccess is overridden here.
     */
    final void getVerToken() {
        UserModel user = new UserModel();
        BaseRequestBody<UserModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("GET_DESCRIBE_VERIFY_TOKEN", user);
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://functions.example/2016-08-15/proxy/service-mq/api/")
                .tag(this);
        stringPostRequest.headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"));
        PostRequest<String> upRequestBody = stringPostRequest.upRequestBody(requestBody);

        upRequestBody.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                VerTokenBean verTokenBean = new Gson().fromJson(body, VerTokenBean.class);
                if (verTokenBean.getStatus() == 200) {
                    SpUtils.getInstance().encode("VER_TOKEN", verTokenBean.getData().getDescribeVerifyToken());
                    RPVerify.start(MyApplication.getContext(), verTokenBean.getData().getDescribeVerifyToken(), new RPEventListener() {
                        @Override
                        public void onFinish(RPResult rpResult, String auditNo, String s1) {
                            // Only AUDIT_PASS reports back, through updateVer with the bizCode
                            // from the same token response. Fail and not-verified just show the
                            // SDK message, and other results are ignored.
                            if (rpResult == RPResult.AUDIT_PASS) {
                                updateVer(verTokenBean.getData().getBizCode());
                            } else if (rpResult == RPResult.AUDIT_FAIL) {
                                NewToastUtils.show(rpResult.message);
                            } else if (rpResult == RPResult.AUDIT_NOT) {
                                NewToastUtils.show(rpResult.message);
                            }
                        }
                    });
                } else if (verTokenBean.getStatus() == 400) {
                    NewToastUtils.show(verTokenBean.getMsg());
                } else {
                    NewToastUtils.show(MyApplication.getContext().getString(R.string.net_error));
                }
            }

        });

    }

    /**
     * Posts GET_DESCRIBE_VERIFY_RESULT with the bizCode and only shows the outcome: 200 success,
     * 400 the server message, anything else a network error. It does not resend the withdrawal, so
     * the user has to tap withdraw again.
     */
    private void updateVer(String bizCode) {
        UpDateDesModel user = new UpDateDesModel(bizCode);
        BaseRequestBody<UpDateDesModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("GET_DESCRIBE_VERIFY_RESULT", user);
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://functions.example/2016-08-15/proxy/service-mq/api/")
                .tag(MyApplication.getContext());
        stringPostRequest.headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"));
        PostRequest<String> upRequestBody = stringPostRequest.upRequestBody(requestBody);
        upRequestBody.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                UpdateVerBean updateVerBean = new Gson().fromJson(body, UpdateVerBean.class);
                if (updateVerBean.getStatus() == 200) {
                   NewToastUtils.show(MyApplication.getContext().getString(R.string.ver_success));
                } else if (updateVerBean.getStatus() == 400) {
                    NewToastUtils.show(updateVerBean.getMsg());

                } else {
                    NewToastUtils.show(MyApplication.getContext().getString(R.string.net_error));
                }
            }

        });

    }

    @Override
    public void onPaySuccess(String tradeNo) {
        // bindType 1 sends tradeNo to getBindWx and 2 to getBindZfb; the bind observers in
        // initData then store the flag.
        if (bindType == 1) {
            rechargeViewModel.getBindWx(tradeNo);
        } else if (bindType == 2) {
            rechargeViewModel.getBindZfb(tradeNo);
        }
        hideLoading();
    }

    @Override
    public void onPayError(String msg) {
        // Errors and cancels only show the message and hide loading; bindType keeps its value
        // until the next bind tap.
        NewToastUtils.show(msg);
        hideLoading();

    }

    @Override
    public void onPayCancel(String msg) {

        NewToastUtils.show(msg);
        hideLoading();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }


    /**
     * 判断微信是否安装，并请求微信
     */
    private void loginWx() {
        // Without the WeChat app, no request is sent. The bind row checks the same condition
        // before showing loading, so the spinner is not left up.
        if (!iwxapi.isWXAppInstalled()) {
            NewToastUtils.show("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // Asks WeChat for authorization with user-info scope.
            req.scope = "snsapi_userinfo";
            iwxapi.sendReq(req);
        }
    }

    private void initAuthPop() {
        // Builds the payment-method popup on every initView call: content-sized, dismissed by an
        // outside touch, with the background dimmed to half black. The views it finds are kept in
        // fields for initView's status block.
        authPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_pay_method).setWidth(ViewGroup.LayoutParams
                .WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(true).setBackgroundDimEnable(true)
                .setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        ImageView ivClose = authPop.findViewById(R.id.iv_pay_close);
        tvWxNum = authPop.findViewById(R.id.tv_wx_number);
        llWxBinding = authPop.findViewById(R.id.ll_wx_binding);
        tvAliNum = authPop.findViewById(R.id.tv_ali_number);
        llAliBinding = authPop.findViewById(R.id.ll_ali_binding);
        ivWxCheck = authPop.findViewById(R.id.iv_wx_check);
        ivAliCheck = authPop.findViewById(R.id.iv_ali_check);
        ivClose.setOnClickListener(view -> {
            authPop.dismiss();
        });
        RelativeLayout rlWx = authPop.findViewById(R.id.rl_wx);
        RelativeLayout rlZfb = authPop.findViewById(R.id.rl_zfb);
        llWxBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWx();
                bindType = 1;
                authPop.dismiss();
                // Mirrors the check in loginWx: loading starts only when an auth request was
                // actually sent.
                if (iwxapi.isWXAppInstalled()) {
                    showLoading();
                }
            }
        });
        llAliBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests an Alipay sign with an empty argument; the getZfbSign observer starts
                // authorization from the result.
                rechargeViewModel.getZfbSign("");
                bindType = 2;
                authPop.dismiss();
                showLoading();
            }
        });
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching route is allowed only when both the WeChat and Alipay flags are "1".
                // Otherwise the tap does nothing and the popup stays open.
                if (SpUtils.decodeString("WX_STATUS").equals("1") && SpUtils
                        .decodeString("ZFB_STATUS").equals("1")) {
                    ivWxCheck.setVisibility(View.VISIBLE);
                    ivAliCheck.setVisibility(View.GONE);
                    viewBinding.tvWithType.setText("微信钱包");
                    viewBinding.ivType.setBackgroundResource(R.drawable.ic_wx_fri);
                    withType = 1;
                    authPop.dismiss();
                }

            }
        });
        // Alipay row: selects route 2 under the same both-bound condition.
        rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtils.decodeString("WX_STATUS").equals("1") && SpUtils
                        .decodeString("ZFB_STATUS").equals("1")) {
                    ivWxCheck.setVisibility(View.GONE);
                    ivAliCheck.setVisibility(View.VISIBLE);
                    viewBinding.tvWithType.setText("支付宝");
                    viewBinding.ivType.setBackgroundResource(R.drawable.icon_alipay);
                    withType = 2;
                    authPop.dismiss();

                }
            }
        });

    }


}
