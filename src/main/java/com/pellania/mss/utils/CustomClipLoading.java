/*
 * A progress dialog with a custom style and layout, kept as one shared instance that is built on
 * the first getInstance call. By default, taps outside the dialog don't cancel it.
 */
package com.pellania.mss.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.pellania.mss.R;

public class CustomClipLoading extends ProgressDialog {

    /**
     * 上下文对象
     */
    private static Context mContext;

    public CustomClipLoading(Context context) {
        super(context, R.style.loading_dialog);

        setOnOutSide(false);
    }

    /**
     * 单例
     */
    private static volatile CustomClipLoading sCustomClipLoading = null;

    /**
     * 获取实例
     *
     * @return CustomClipLoading
     */
    public static CustomClipLoading getInstance(Context context) {
        // The context is stored on every call, but only the first call's context builds the
        // dialog; later contexts leave the existing instance unchanged.
        mContext = context;
        // Double-checked locking on the volatile field creates the dialog at most once, even
        // across threads.
        if (sCustomClipLoading == null) {
            synchronized (CustomClipLoading.class) {
                if (sCustomClipLoading == null) {
                    sCustomClipLoading = new CustomClipLoading(mContext);
                }
            }
        }
        return sCustomClipLoading;
    }

    /**
     * 设置点击外部是否可以取消
     *
     * @param isTouch 是否可以
     */
    public void setOnOutSide(boolean isTouch) {
        setCanceledOnTouchOutside(isTouch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so it takes effect when the dialog is first shown.
        setContentView(R.layout.view_progress_dialog);
    }
}
