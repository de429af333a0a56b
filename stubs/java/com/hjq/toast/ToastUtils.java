// Stand-in for hjq Toast (com.hjq.toast.ToastUtils): shows texts as android.widget.Toast with the application context.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * Empty texts are skipped; a call off the main thread is posted to it.
     */
    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }
}
