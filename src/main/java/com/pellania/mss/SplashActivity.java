/*
 * Gates app start on a one-time consent screen, then sets up push delivery and decides the next
 * screen from two server answers held in SplashViewModel. Once IS_SHOW_AGREE is 1,
 * initCloudChannel registers push and asks for the audit bean. Its observer in initData either
 * opens MainActivity or asks for update info. The update observer then opens MainActivity or shows
 * an optional or forced update dialog, whose update button checks storage permission before
 * downloading the APK from url.
 */
package com.pellania.mss;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.pellania.mss.app.AppManager;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivitySplashBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.UpdateUtil;
import com.pellania.mss.viewmodel.SplashViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private EasyPopup agreePop;
    private SplashViewModel splashViewModel;
    /**
     * Update type from the latest update bean: 1 is optional, 2 is forced. The dialog's back-key
     * handler reads it, so it is set before showUpdateDialog runs.
     */
    private int upDateType;
    private CommonDialog dialog;

    private static final int PERMISSIONS_REQUEST_CODE = 0;

    /**
     * Download address from the latest update bean, passed to UpdateUtil.downloadApk by
     * checkPermission and onRequestPermissionsResult. It stays null until an update bean has
     * arrived.
     */
    private String url;


    @Override
    protected void initView() {
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        StatusBarUtil.setTranslucent(SplashActivity.this, 0);
        showLoading();
        SpUtils.getInstance();
        // The agree button stores this flag; 1 skips the consent panel and goes straight to push
        // setup and the audit request, while any other value shows the panel.
        if (SpUtils.decodeInt("IS_SHOW_AGREE") == 1) {
            initCloudChannel(this);
        } else {
            initAgreements();
        }
        hideLoading();
    }

    @Override
    protected void initData() {
        // androidType 0 stores AUDIT 0 and opens MainActivity; any other type stores AUDIT 1 and
        // chains to the update check, which picks the next screen. A null bean stores AUDIT 1 and
        // skips the update check.
        splashViewModel.getAuditBean().observe(this, auditBean -> {
            if (auditBean != null) {
                if (auditBean.getAndroidType() == 0) {
                    SpUtils.encode("AUDIT", 0);
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    SpUtils.encode("AUDIT", 1);
                    // Same version string as the audit request sent in initCloudChannel.
                    splashViewModel.getUpDateAppBean("1.0.8.2", "");
                }
            } else {
                SpUtils.encode("AUDIT", 1);
                startActivity(MainActivity.class);
                finish();
            }
            hideLoading();
        });
        // Opens the agreement text's value as the url extra in WebActivity; the splash is not
        // finished, so going back returns to the consent panel.
        splashViewModel.getAgreeBean().observe(this, agreeResBean -> {
            if (agreeResBean != null) {
                Intent mIntent = new Intent(this, WebActivity.class);
                mIntent.putExtra("url", agreeResBean.getValue());
                startActivity(mIntent);
            }
            hideLoading();
        });
        // A null bean opens MainActivity directly, so the splash never stays on screen.
        splashViewModel.getUpDateAppBean().observe(this, upDateAppBean -> {
            if (upDateAppBean != null) {
                url = upDateAppBean.getUpdateUrl();
                upDateType = upDateAppBean.getType();
                // Type 1 shows a dialog whose cancel button continues to MainActivity; type 2
                // passes isConstraint true, which blanks that button; any other type continues
                // straight away.
                if (upDateAppBean.getType() == 1) {
                    showUpdateDialog(false, upDateAppBean.getPopupMessage(), upDateAppBean.getLatestVersion(), upDateAppBean.getUpdateUrl());
                } else if (upDateAppBean.getType() == 2) {
                    showUpdateDialog(true, upDateAppBean.getPopupMessage(), upDateAppBean.getLatestVersion(), upDateAppBean.getUpdateUrl());
                } else {
                    startActivity(MainActivity.class);
                    finish();
                }
            } else {
                startActivity(MainActivity.class);
                finish();
            }
            hideLoading();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the splash from being left while consent, push setup or the server
        // checks are pending; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the consent panel with two tappable spans; each asks the view model for one agreement
     * text by key, answered through the agreeBean observer in initData. Decline exits the app,
     * agree stores IS_SHOW_AGREE as 1 and starts push setup.
     */
    private void initAgreements() {
        viewBinding.llAgree.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("请你务必审慎阅读、充分理解“用户协议”和“隐私协议”各条款，包括但不限于：为了向你提供充值、消费等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看、变更、删除个人信息并管理你的授权。\n你可阅读《用户协议》和《隐私协议》了解详细信息。如你同意，点击“同意”开始接受我们的服务。");
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                splashViewModel.getAgreeBean("APP_EXPLAIN_TEXT");
                showLoading();
            }
        };
        ClickableSpan poloSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                splashViewModel.getAgreeBean("PRIVACY_EXPLAIN_TEXT");
                showLoading();
            }
        };
        // 链接位置对应文中的《用户协议》和《隐私协议》
        spannable.setSpan(userSpan, 107, 113, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(poloSpan, 114, 120, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewBinding.tvAgree.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        viewBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        viewBinding.tvNoUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().AppExit(SplashActivity.this);
            }
        });
        viewBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before push setup, so later launches skip the consent panel even if the
                // server checks never finish.
                SpUtils.encode("IS_SHOW_AGREE", 1);
                initCloudChannel(SplashActivity.this);
                showLoading();
            }
        });
    }

    /**
     * Creates the notification channel on Android O and later, starts the push service, saves its
     * device id as DEVICE_ID and sends the audit request. Vendor channels are registered last. The
     * audit request does not wait for the register callback, which only logs.
     */
    private void initCloudChannel(Context applicationContext) {
        showLoading();
        // 创建notificaitonChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "1";
            // Creating the channel on every launch is allowed; an existing channel with the same
            // id keeps the user's settings.
            NotificationChannel channel = new NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("notification description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Alternating off and on durations in milliseconds, starting with a 100 ms pause.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        }
        PushServiceFactory.init(applicationContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // 设置通知图标
        pushService.setNotificationSmallIcon(R.mipmap.logo);
        SpUtils.getInstance();
        // Saved before registration completes; onSuccess only logs the id again.
        SpUtils.encode("DEVICE_ID", pushService.getDeviceId());
        splashViewModel.getAuditBean("1.0.8.2");
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success");
                Log.e("deviceId", pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        MiPushRegister.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY"); // 初始化小米辅助推送
        HuaWeiRegister.register(MyApplication.getInstance());   // 接入华为辅助推送
        VivoRegister.register(this);    // 接入vivo辅助推送
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");   // 接入Oppo辅助推送
    }

    /**
     * message receives the latest version and upMessage the popup text. The positive button
     * (cancel, blank when forced) continues to MainActivity. The negative button, labelled update,
     * starts the permission check and download.
     */
    private void showUpdateDialog(boolean isConstraint, String upMessage, String message, String updateUrl) {
        dialog = new CommonDialog(this);
        if (isConstraint) {
            dialog.setPositive("");
        } else {
            dialog.setPositive(getString(R.string.cancel));
        }
        dialog.setMessage(message)
                .setUpMessage(upMessage)
                .setTitle(getString(R.string.update_title))
                .setNegtive(getString(R.string.update))
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

                    @Override
                    public void onPositiveClick() {
                        startActivity(MainActivity.class);
                        finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        checkPermission();
                        dialog.dismiss();
                    }
                }).show();
        //设置点击返回按钮的处理
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (upDateType == 2) {
                    AppManager.getAppManager().AppExit(this);
                } else if (upDateType == 1) {
                    dialog.dismiss();
                    startActivity(MainActivity.class);
                    finish();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Downloads at once when all-files access is already granted. Otherwise it requests access
     * through XXPermissions and downloads only if every requested permission was granted. A
     * permanent denial shows a toast and opens the app's permission settings page.
     */
    private void checkPermission() {
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            UpdateUtil.downloadApk(url, viewBinding.llSplash, this);
        } else {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                UpdateUtil.downloadApk(url, viewBinding.llSplash, SplashActivity.this);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                NewToastUtils.show("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                            } else {
                                NewToastUtils.show("获取存储权限失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (grantResults[0] == 0) {
                UpdateUtil.downloadApk(url, viewBinding.llSplash, this);
            } else
                NewToastUtils.show(getString(R.string.prohibit_read));
        }
    }


}
