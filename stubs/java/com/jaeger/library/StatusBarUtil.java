// Stand-in for StatusBarUtil by jaeger (com.jaeger.library): lets the content run under a see-through status bar and pushes the given view below it.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarUtil {
    /** The status bar shade the library uses over images, out of 255. */
    private static final int DEFAULT_IMAGE_ALPHA = 112;
    /** Views already moved down, so a second call does not move them again. */
    private static final Set<View> OFFSET_VIEWS = Collections.newSetFromMap(new WeakHashMap<>());

    /** Content under the status bar, which is black at the given alpha (0-255). */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        drawUnderStatusBar(activity, Color.argb(statusBarAlpha, 0, 0, 0));
    }

    /** Content under a half-dark status bar; needOffsetView moves down by the bar's height. */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        drawUnderStatusBar(activity, Color.argb(DEFAULT_IMAGE_ALPHA, 0, 0, 0));
        offset(activity, needOffsetView);
    }

    /** Content under a clear status bar; needOffsetView moves down by the bar's height. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        drawUnderStatusBar(activity, Color.TRANSPARENT);
        offset(activity, needOffsetView);
    }

    private static void drawUnderStatusBar(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static void offset(Activity activity, View view) {
        if (activity == null || view == null || !OFFSET_VIEWS.add(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight(activity);
            view.setLayoutParams(lp);
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
