/*
 * Caches two screen measurements in static fields that are shared by all callers: a screen size
 * that is only ever replaced by a reading larger in width or height, and the status bar height.
 * The status bar height is found from the window's visible frame, or by reflection as a fallback,
 * and is then reused.
 */
package com.pellania.mss.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class DragUtils {
    /**保存屏幕大小*/
    private static final Point screenSize = new Point();
    /**状态栏高度*/
    private static int statusBarHeight;

    public static Point getScreenSize(Activity context) {
        // A null activity returns the cached size, which stays 0x0 until a valid reading has been
        // taken.
        if (context == null)
            return screenSize;

        WindowManager vm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (vm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = vm.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                // Zero readings are ignored, and the cache is replaced when either side grows: a
                // cache of 1080x2340 becomes 2340x1080 after rotation, because the width grew.
                if (width * height > 0) {
                    if (width > screenSize.x || height > screenSize.y) {
                        screenSize.set(width, height);
                    }
                }
            }
        }

        return screenSize;
    }

    public static int getStatusBarHeight(Context context) {
        // This is computed only while no positive height is cached. The top of the visible frame
        // gives the bar height. The context must be an Activity, or the cast fails.
        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            Window window = ((Activity) context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;
        }
        // If the frame gave 0, the internal dimen id is read by reflection and resolved to pixels.
        // On any failure the height stays 0, and the next call tries again.
        if (statusBarHeight <= 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                String str = field.get(obj).toString();
                int x = Integer.parseInt(str);
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }
}
