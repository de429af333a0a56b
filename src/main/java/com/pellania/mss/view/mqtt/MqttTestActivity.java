/*
 * Downloads an APK as soon as the screen's data is initialised, shows a popup with download
 * progress that cannot be dismissed, then hands the saved file to the system package installer.
 * initView must run before initData, because the download callbacks use the popup, progress bar
 * and text view that initUpdatePop assigns. The folder and file name used to save the download are
 * rebuilt separately in installApk, so the two must stay in step. On error the code dismisses the
 * popup, shows a toast and closes the activity, and the back key is swallowed throughout.
 */
package com.pellania.mss.view.mqtt;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pellania.mss.R;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityMqttBinding;
import com.pellania.mss.utils.NewToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;

public class MqttTestActivity extends BaseActivity<ActivityMqttBinding> {

    /**
     * Created in initUpdatePop, shown and dismissed by the download callbacks, and dismissed again
     * in onDestroy.
     */
    private EasyPopup updatePop;
    private ProgressBar pb;
    private TextView tvStrPro;


    @Override
    protected void initView() {
        initUpdatePop();
    }

    @Override
    protected void initData() {
        downloadApk("https://downloads.example/apk/app-release.apk");
    }

    private void initUpdatePop(){
         updatePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_update)
                .setWidth(500)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                //是否允许点击PopupWindow之外的地方消失
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                //弹窗背景变灰的透明度（0-1），0为完全透明
                .setDimValue(0.5f)
                //弹窗背景灰色值越小,值越小,背景越偏向黑色
                .setDimColor(Color.BLACK)
                //软键盘弹出时调整布局大小
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .apply();
         // Looked up once from the popup's content so that downloadProgress can update them on
         // every tick without searching again.
         pb = updatePop.findViewById(R.id.pb_speed);
         tvStrPro = updatePop.findViewById(R.id.tv_pro_str);
    }

    private void downloadApk(String baseUrl){
        // Saves into a download folder at the root of external storage.
        String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        //创建下载目录
        File file = new File(destFileDir);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        // Tagged with the activity so the request can be cancelled by that tag, and the callback
        // writes the body to app-release.apk inside destFileDir.
        OkGo.<File>get(baseUrl) // 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .execute(new FileCallback(destFileDir, "app-release.apk") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.e("success_update",response.message());
                        // Installs from the path that installApk rebuilds, not from
                        // response.body().
                        installApk();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        updatePop.dismiss();
                        NewToastUtils.show("下载失败");
                        // Finishing is the only way out of this screen, since dispatchKeyEvent
                        // consumes the back key.
                        finish();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1, so 0.375 becomes 37 after the int cast drops
                        // the fraction.
                        pb.setProgress((int) (progress.fraction*100));
                        // Integer division gives whole megabytes rounded down: 5767168 of 10485760
                        // bytes shows as 5m/10m.
                        tvStrPro.setText( progress.currentSize/1024/1024+"m/"+progress.totalSize/1024/1024+"m");
                    }
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The popup appears only once the request starts, centred over llContent.
                        updatePop.showAtLocation(viewBinding.llContent,Gravity.CENTER, 0, 0);

                    }
                });
    }

    private void installApk() {
        // Must equal destFileDir plus the file name given to FileCallback, or the installer is
        // pointed at a file that was never written.
        File apkFile = new File(Environment.getExternalStorageDirectory(), "/download/app-release.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        //判断版本
        if (Build.VERSION.SDK_INT >= 24) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
            uri = FileProvider.getUriForFile(MqttTestActivity.this, "com.pellania.mss.MyFileProvider", apkFile);
            // Lets the installer read the content URI that FileProvider returns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below API 24 a plain file URI is passed straight to the installer.
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event, both down and up, is consumed, so the user cannot leave while the
        // download runs.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return true;//如果需要屏蔽返回按钮的操作，就返回true
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup so its window does not outlive the activity, for example when
        // onError calls finish.
        if (updatePop != null) {
            updatePop.dismiss();
        }
        super.onDestroy();
    }
}
