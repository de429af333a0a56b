/*
 * Shows whether notifications, the camera permission and the storage-write permission are granted,
 * and lets the user request them. initView builds the notification popup first, then labels each
 * row from the current state without prompting. Row taps call the same check methods in request
 * mode, and onRequestPermissionsResult relabels the camera or album row by request code 1000 or
 * 1001. Notifications are not requested this way: a tap on that row while they are off opens a
 * popup whose confirm button launches the system settings screen.
 */
package com.pellania.mss.view.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivitySysPermissionsBinding;
import com.zyyoona7.popup.EasyPopup;

public class SysPermissionsActivity extends BaseActivity<ActivitySysPermissionsBinding> implements View.OnClickListener {
    /**
     * Popup built once in initPop. onClick relies on it existing, which holds because initView
     * calls initPop before wiring the row listeners.
     */
    private EasyPopup easyPopup;

    @Override
    protected void initView() {
        initPop();
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.system_jurisdiction));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.llNewsPush.setOnClickListener(this);
        viewBinding.llAlbum.setOnClickListener(this);
        viewBinding.llCamera.setOnClickListener(this);
        // The notification label is set only here, so it shows the state from when the screen was
        // created.
        if (isOpenNotification()) {
            viewBinding.tvNewsPush.setText(getString(R.string.is_open));
            viewBinding.tvNewsPush.setTextColor(getColor(R.color.color_ffd600));
        } else {
            viewBinding.tvNewsPush.setText(getString(R.string.is_refuse));
            viewBinding.tvNewsPush.setTextColor(getColor(R.color.color_ed1c24));
        }
        checkCamPermission(false);
        checkPicPermission(false);
    }

    private boolean isOpenNotification() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MyApplication.getContext());
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * With isCheck false the method only labels the camera row. With isCheck true and the
     * permission missing, it asks the system and leaves labelling to onRequestPermissionsResult. A
     * granted permission is labelled put_up in both modes.
     */
    private void checkCamPermission(boolean isCheck) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (isCheck) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1000);
            } else {
                viewBinding.tvCamera.setText(getString(R.string.not_setting));
                viewBinding.tvCamera.setTextColor(getColor(R.color.color_ed1c24));
            }
        } else {
            viewBinding.tvCamera.setText(getString(R.string.put_up));
            viewBinding.tvCamera.setTextColor(getColor(R.color.color_ffd600));
        }
    }

    /**
     * Same pattern as checkCamPermission, applied to WRITE_EXTERNAL_STORAGE: it labels the album
     * row and uses request code 1001.
     */
    private void checkPicPermission(boolean isCheck) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (isCheck) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            } else {
                viewBinding.tvAlbum.setText(getString(R.string.not_setting));
                viewBinding.tvAlbum.setTextColor(getColor(R.color.color_ed1c24));
            }
        } else {
            viewBinding.tvAlbum.setText(getString(R.string.put_up));
            viewBinding.tvAlbum.setTextColor(getColor(R.color.color_ffd600));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The codes match the requests, 1000 for the camera and 1001 for storage. Only the first
        // result is read, and an empty array is treated as refused.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewBinding.tvCamera.setText(getString(R.string.put_up));
                viewBinding.tvCamera.setTextColor(getColor(R.color.color_ffd600));
            } else {
                viewBinding.tvCamera.setText(getString(R.string.not_setting));
                viewBinding.tvCamera.setTextColor(getColor(R.color.color_ed1c24));
            }
        } else if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewBinding.tvAlbum.setText(getString(R.string.put_up));
                viewBinding.tvAlbum.setTextColor(getColor(R.color.color_ffd600));
            } else {
                viewBinding.tvAlbum.setText(getString(R.string.not_setting));
                viewBinding.tvAlbum.setTextColor(getColor(R.color.color_ed1c24));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_camera:
                checkCamPermission(true);
                break;
            case R.id.ll_album:
                checkPicPermission(true);
                break;
            case R.id.ll_news_push:
                // When notifications are already enabled, the tap does nothing.
                if (!isOpenNotification()) {
                    easyPopup.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void initPop() {
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_permissions)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        // tv_cancel only dismisses the popup; tv_com opens the general system settings
        // (ACTION_SETTINGS) and then dismisses it.
        TextView tvCancel = easyPopup.findViewById(R.id.tv_cancel);
        TextView tvCom = easyPopup.findViewById(R.id.tv_com);
        tvCancel.setOnClickListener(v -> {
            easyPopup.dismiss();
        });
        tvCom.setOnClickListener(v -> {
            startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            easyPopup.dismiss();
        });
    }
}
