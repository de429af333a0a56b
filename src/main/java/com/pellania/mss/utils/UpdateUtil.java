package com.pellania.mss.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pellania.mss.R;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;

/**
 * Downloads the new APK to /download/app-release.apk on external storage with a progress popup,
 * then hands it to the package installer.
 */
public class UpdateUtil {

    private static final String APK_NAME = "app-release.apk";

    /**
     * @param view the popup is shown centred over this view's window
     */
    public static void downloadApk(String url, View view, Activity activity) {
        EasyPopup updatePop = EasyPopup.create()
                .setContext(activity)
                .setContentView(R.layout.pop_update)
                .setWidth(500)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                //是否允许点击PopupWindow之外的地方消失
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .apply();
        ProgressBar pb = updatePop.findViewById(R.id.pb_speed);
        TextView tvStrPro = updatePop.findViewById(R.id.tv_pro_str);

        String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        //创建下载目录
        File file = new File(destFileDir);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        OkGo.<File>get(url)
                .tag(activity)
                .execute(new FileCallback(destFileDir, APK_NAME) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        if (!activity.isFinishing()) {
                            updatePop.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        pb.setProgress((int) (progress.fraction * 100));
                        tvStrPro.setText(progress.currentSize / 1024 / 1024 + "m/" + progress.totalSize / 1024 / 1024 + "m");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // The file is complete here: flushed, closed and renamed.
                        installApk(activity, response.body());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        updatePop.dismiss();
                        NewToastUtils.show("下载失败");
                    }
                });
    }

    private static void installApk(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match the provider declared in the manifest.
            uri = FileProvider.getUriForFile(activity, "com.pellania.mss.MyFileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
