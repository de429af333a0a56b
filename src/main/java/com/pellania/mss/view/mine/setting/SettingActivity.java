/*
 * Settings screen that routes taps to the account, address, permission, blacklist and about
 * screens, and handles logout, image cache clearing, a switch and app update checks itself.
 * initView wires every row to onClick, loads the switch from the IS_OFF preference, and shows the
 * cache size and version. initData observes SettingViewModel's update result. An update check
 * sends the installed version name, and the observer builds a dialog from the returned type and
 * stores the download URL. An update button goes through checkPermission, which either downloads
 * at once or waits for onRequestPermissionsResult with request code 1000.
 */
package com.pellania.mss.view.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pellania.mss.R;
import com.pellania.mss.app.AppManager;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.UpDateAppBean;
import com.pellania.mss.custom.CommonDialog;
import com.pellania.mss.databinding.ActivitySettingBinding;
import com.pellania.mss.utils.GlideCatchUtil;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.utils.UpdateUtil;
import com.pellania.mss.view.login.LoginActivity;
import com.pellania.mss.view.mine.BlackListActivity;
import com.pellania.mss.viewmodel.SettingViewModel;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    private SettingViewModel settingViewModel;
    /**
     * Download address from the latest update result. It is read only when an update button or a
     * permission grant starts the download, so it stays null until a check has returned a bean.
     */
    private String updateUrl;

    @Override
    protected void initView() {
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        viewBinding.layoutTitlet.tvTitle.setText(getString(R.string.setting));
        viewBinding.layoutTitlet.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.tvLogout.setOnClickListener(this);
        viewBinding.tvEditInfo.setOnClickListener(this);
        viewBinding.tvAccountSecurity.setOnClickListener(this);
        viewBinding.tvAccountManage.setOnClickListener(this);
        viewBinding.tvJurisdiction.setOnClickListener(this);
        viewBinding.tvAddressManage.setOnClickListener(this);
        viewBinding.tvAbout.setOnClickListener(this);
        viewBinding.llClearCache.setOnClickListener(this);
        viewBinding.tvBlacklist.setOnClickListener(this);
        viewBinding.tvCheckUpdate.setOnClickListener(this);
        // IS_OFF is stored as the inverse of the switch: checking it writes false and unchecking
        // it writes true, while setDefOff receives the stored value unchanged.
        viewBinding.onOffView.setDefOff(SpUtils.decodeBoolean("IS_OFF"));
        viewBinding.onOffView.setCheckBoxCall(isChecked -> SpUtils.getInstance().encode("IS_OFF", !isChecked));
        String cacheSize = GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext());
        // Sizes reported with a "Byte" unit are cut at the first "B" and given a "B" suffix, so
        // "512.0Byte" becomes "512.0B". Any other unit is shown as returned.
        if (cacheSize.contains("Byte")) {
            viewBinding.tvCache.setText(cacheSize.substring(0, cacheSize.indexOf("B")) + "B");
        } else {
            viewBinding.tvCache.setText(GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext()));
        }
        viewBinding.tvVersion.setText("V" + StringUtils.getAppVersionName(SettingActivity.this));
    }

    @Override
    protected void initData() {
        settingViewModel.getUpDateAppBean().observe(SettingActivity.this, new Observer<UpDateAppBean>() {
            @Override
            public void onChanged(@Nullable UpDateAppBean upDateAppBean) {
                // A null result shows nothing but still hides loading. The dialog is built before
                // updateUrl is assigned, which works because the URL is read only after a later
                // button tap.
                if (upDateAppBean != null) {
                    initUpDateApp(upDateAppBean);
                    updateUrl = upDateAppBean.getUpdateUrl();
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout:
                // Logout finishes every activity tracked by AppManager, removes the listed stored
                // keys (tokens, user id, card and real-name state, binding statuses, IS_OFF and
                // others), then opens LoginActivity.
                AppManager.getAppManager().finishAllActivity();
                SpUtils.getInstance().removeValuesForKeys(new String[]{"REFRESH_TOKEN", "TOKEN", "USER_NAME"
                        , "USER_ID", "ID_1", "BALANCE", "CARD", "CARD_STATUS", "PHONE_STATUS", "PHONE_NUM", "HEAD_URL"
                        , "WX_STATUS", "ZFB_STATUS", "FACE_STATUS", "OB", "REAL_NAME", "VER_TOKEN", "IS_OFF", "IS_SHOW_BIND"});
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                break;
            case R.id.tv_edit_info:
                startActivity(new Intent(this, EditInfoActivity.class));
                break;
            case R.id.tv_account_security:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.tv_account_manage:
                startActivity(AccountManageActivity.class);
                break;
            case R.id.tv_jurisdiction:
                startActivity(SysPermissionsActivity.class);
                break;
            case R.id.tv_address_manage:
                Intent intent = new Intent(this, AddressManageActivity.class);
                // AddressManageActivity gets a "from" extra of 1; the other targets opened here
                // get no extras.
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.tv_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_clear_cache:
                // Loading wraps both the clear and the re-read of the cache size. The label is
                // then refreshed with the same "Byte" shortening used in initView.
                showLoading();
                GlideCatchUtil.getInstance().clearImageAllCache(MyApplication.getContext());
                String cacheSize = GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext());
                if (cacheSize.contains("Byte")) {
                    viewBinding.tvCache.setText(cacheSize.substring(0, cacheSize.indexOf("B")) + "B");
                } else {
                    viewBinding.tvCache.setText(GlideCatchUtil.getInstance().getCacheSize(MyApplication.getContext()));
                }
                hideLoading();
                break;
            case R.id.tv_blacklist:
                startActivity(BlackListActivity.class);
                break;
            case R.id.tv_check_update:
                // The check sends the installed version. The result comes back through the
                // observer registered in initData.
                settingViewModel.getUpDateAppBean(StringUtils.getAppVersionName(SettingActivity.this), "");
                break;
        }
    }

    /**
     * Builds and shows a dialog keyed by the bean's type. Type 0 shows a single define button that
     * only dismisses, type 1 shows cancel and update buttons, and type 2 shows only an update
     * button. The single-button dialogs use setNegtive and leave onPositiveClick empty. Any other
     * type shows nothing.
     */
    private void initUpDateApp(UpDateAppBean upDateAppBean) {
        CommonDialog dialog = new CommonDialog(SettingActivity.this);
        int type = upDateAppBean.getType();
        switch (type) {
            case 0:
                dialog.setTitle(getString(R.string.update_title)).setMessage(upDateAppBean.getLatestVersion())
                        .setUpMessage(upDateAppBean.getPopupMessage()).setNegtive(getString(R.string.define)).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case 1:
                dialog.setTitle(getString(R.string.update_title)).setMessage(upDateAppBean.getLatestVersion())
                        .setUpMessage(upDateAppBean.getPopupMessage()).setPositive(getString(R.string.cancel)).setNegtive(getString(R.string.update)).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        checkPermission();
                        dialog.dismiss();
                    }
                }).show();
                break;
            case 2:
                dialog.setTitle(getString(R.string.update_title)).setMessage(upDateAppBean.getLatestVersion())
                        .setUpMessage(upDateAppBean.getPopupMessage()).setNegtive(getString(R.string.update)).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegtiveClick() {
                        checkPermission();
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Storage write permission is needed before the download. When it is missing, the request uses
     * code 1000 and the download resumes in onRequestPermissionsResult; otherwise it starts at
     * once, with viewBinding.llSetting passed to UpdateUtil.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        } else {
            UpdateUtil.downloadApk(updateUrl, viewBinding.llSetting, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000, issued by checkPermission, is handled here. An empty
        // grantResults counts as denied and shows the prohibit_read toast.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateUtil.downloadApk(updateUrl, viewBinding.llSetting, this);
            } else {
                // Permission Denied
                NewToastUtils.show(getString(R.string.prohibit_read));
            }
        }
    }
}
