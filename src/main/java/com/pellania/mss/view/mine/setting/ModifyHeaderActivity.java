/*
 * Lets the user replace the avatar: it first fetches upload credentials through
 * ModifyHeaderViewModel and builds an OssService from them. A bottom popup then offers taking a
 * photo, picking from the gallery, saving the current avatar or cancelling. A cropped image from
 * the camera or gallery is uploaded with ossService.upLoad and previewed at once. The service
 * reports back through the ProgressCallback methods, and onSuccess passes the returned object key
 * to getSetHead, whose non-null result shows a toast and closes the screen. Every pick path checks
 * ossService first and, while it is null, requests credentials again instead of uploading.
 */
package com.pellania.mss.view.mine.setting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.custom.GlideEngine;
import com.pellania.mss.databinding.ActivityModifyHeaderBinding;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.ImageUtils;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.OssService;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.viewmodel.ModifyHeaderViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class ModifyHeaderActivity extends BaseActivity<ActivityModifyHeaderBinding> implements OssService.ProgressCallback {
    private ModifyHeaderViewModel modifyHeaderViewModel;
    /**
     * Built once in initView by initPop and reused; its buttons dismiss it.
     */
    EasyPopup easyPopup;
    /**
     * Null until the credential observer gets a non-null bean; a fresh instance replaces it each
     * time such a bean arrives.
     */
    OssService ossService;

    @Override
    protected void initView() {
        modifyHeaderViewModel = ViewModelProviders.of(this).get(ModifyHeaderViewModel.class);
        //初始化pop
        initPop();
        // The loading shown next is hidden by the credential observer in initData.
        modifyHeaderViewModel.getOssBean("");
        showLoading();
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_header));
        // Height and width are passed as strings built from the view's current size, e.g. a
        // 200-pixel view gives "200".
        GlideLoadUtils.loadWithDefault(ModifyHeaderActivity.this, viewBinding.ivHeader, SpUtils.decodeString("HEAD_URL"), viewBinding.ivHeader.getHeight() + "", viewBinding.ivHeader.getWidth() + "");
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.layoutTitle.ivRight.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.ivRight.setBackgroundResource(R.mipmap.more);
        viewBinding.layoutTitle.ivRight.setOnClickListener(v -> {
            // Shows the popup at the bottom of llModify's window with no offset.
            easyPopup.showAtLocation(viewBinding.llModify, Gravity.BOTTOM, 0, 0);
        });
    }

    @Override
    protected void initData() {
        modifyHeaderViewModel.getOssBean().observe(this, ossBean -> {
            // A null bean leaves ossService as it was, so a later pick with no service requests
            // credentials again.
            if (ossBean != null) {
                //初始化oss数据
                ossService = new OssService(ModifyHeaderActivity.this);
                ossService.setProgressCallback(ModifyHeaderActivity.this);
                ossService.initOSSClient(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
            }

            hideLoading();
        });

        modifyHeaderViewModel.getSetHead().observe(this, s -> {
            // The screen finishes only after a non-null reply; otherwise only the loading is
            // cleared.
            if (s != null) {
                NewToastUtils.show("修改成功");
                finish();
            }

            hideLoading();
        });
    }

    //初始化PopupWindow
    private void initPop() {
        easyPopup = EasyPopup.create()
                .setContext(ModifyHeaderActivity.this)
                .setContentView(R.layout.pop_header)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimColor(Color.BLACK)
                .setDimValue(0.5f)
                .apply();
        TextView tvPhotograph = easyPopup.findViewById(R.id.tv_photograph);
        TextView tvPicture = easyPopup.findViewById(R.id.tv_picture);
        TextView tvSavePhoto = easyPopup.findViewById(R.id.tv_save_photo);
        TextView tvCancel = easyPopup.findViewById(R.id.tv_cancel);
        tvPhotograph.setOnClickListener(v -> {
            // Either opens the camera now or asks for the permission; the popup is dismissed in
            // both cases.
            checkPermission();
            easyPopup.dismiss();
        });
        tvPicture.setOnClickListener(v -> {
            PictureSelector.create(ModifyHeaderActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isEnableCrop(true)
                    .freeStyleCropMode(1)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Without credentials the picked image is dropped and a new credential
                            // fetch starts, so the user must pick again once it arrives.
                            if (ossService == null) {
                                modifyHeaderViewModel.getOssBean("");
                                showLoading();
                                return;
                            }
                            // The object name is "ad", the current time in milliseconds and
                            // ".jpg", e.g. time 1234 gives "ad1234.jpg"; getCutPath is the cropped
                            // file, since crop is enabled above.
                            ossService.upLoad("ad" + System.currentTimeMillis() + ".jpg", result.get(0).getCutPath());
                            showLoading();
                            // The preview is drawn from the local cropped file before the upload
                            // ends; on upload failure the preview stays as drawn.
                            Glide.with(ModifyHeaderActivity.this).load(result.get(0).getCutPath()).error(R.mipmap.error_bit).into(viewBinding.ivHeader);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            easyPopup.dismiss();
        });
        tvSavePhoto.setOnClickListener(v -> {
            showLoading();
            // Saves the image at the stored HEAD_URL, not a newly picked crop.
            ImageUtils.saveImageToGallery(ModifyHeaderActivity.this, SpUtils.decodeString("HEAD_URL"), new ImageUtils.Callback() {
                @Override
                public void dismissEasyPopup(boolean flag) {
                    // Toast, loading and popup changes are posted to the UI thread, so they run
                    // there whichever thread makes the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (flag) {
                                NewToastUtils.show("保存成功!");
                            } else {
                                NewToastUtils.show("保存失败!!");
                            }

                            hideLoading();
                            if (easyPopup != null) {
                                easyPopup.dismiss();
                            }
                        }
                    });
                }
            });

        });
        tvCancel.setOnClickListener(v -> {
            if (easyPopup != null) easyPopup.dismiss();
        });

    }

    private void checkPermission() {
        // Request code 1000 links this request to the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1000);
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isEnableCrop(true)
                    .freeStyleCropMode(1)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (ossService == null) {
                                modifyHeaderViewModel.getOssBean("");
                                showLoading();
                                return;
                            }
                            // Same flow as the gallery path, but the object name has no extension,
                            // e.g. time 1234 gives "ad1234".
                            ossService.upLoad("ad" + System.currentTimeMillis(), result.get(0).getCutPath());
                            showLoading();
                            Glide.with(ModifyHeaderActivity.this).load(result.get(0).getCutPath()).error(R.mipmap.error_bit).into(viewBinding.ivHeader);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1000 is handled here; any other code ends after the super call.
        if (requestCode == 1000) {
            // An empty result array counts as refused, as does any first result other than
            // granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NewToastUtils.show(getString(R.string.camera_permissions));
                // After the grant, the camera opens with crop, so the result has the crop path
                // that is uploaded.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isEnableCrop(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (ossService == null) {
                                    modifyHeaderViewModel.getOssBean("");
                                    showLoading();
                                    return;
                                }
                                ossService.upLoad("ad" + System.currentTimeMillis(), result.get(0).getCutPath());
                                showLoading();
                                Glide.with(ModifyHeaderActivity.this).load(result.get(0).getCutPath()).error(R.mipmap.error_bit).into(viewBinding.ivHeader);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else {
                NewToastUtils.show(getString(R.string.prohibit_camera));
            }
        }
    }

    @Override
    public void onProgressCallback(double progress) {
    }

    @Override
    public void onSuccess(String objectKey) {
        // The key is logged and sent to getSetHead; loading stays up until the setHead observer
        // fires.
        Log.e("oss_status", objectKey);
        modifyHeaderViewModel.getSetHead(objectKey);
        showLoading();
    }

    @Override
    public void onFailure(String failMsg) {
        // Upload failures end here: the message is shown and loading cleared, while ossService is
        // kept for another try.
        NewToastUtils.show(failMsg);
        hideLoading();
    }

    public void dismissEasyPopup(){

    }

}
