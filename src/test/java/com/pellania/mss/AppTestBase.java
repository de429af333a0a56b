package com.pellania.mss;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.pellania.mss.api.RetrofitClient;
import com.pellania.mss.app.AppManager;
import com.pellania.mss.utils.ClickUtil;
import com.pellania.mss.utils.NewToastUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.lottery.OnSingleClickListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the backend stand-in: a fresh install (empty storage) with
 * the server setting pointed at a loopback server holding the sample data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(new String(AppTestBase.class.getResourceAsStream("/sample.json").readAllBytes(), "UTF-8"));
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        MMKV.defaultMMKV().clearAll();
        SpUtils.getInstance();
        // Glide's singleton would keep the cache folder of an earlier test's install
        Glide.tearDown();
        // the app's shared toast would keep an earlier test's application
        Field toast = NewToastUtils.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
        // the draw buttons' tap guard would keep an earlier test's last tap
        Field lastTap = OnSingleClickListener.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, -ClickUtil.DELAY);
        // FileProvider caches each authority's roots, which lie in an earlier test's folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        AppManager.getAppManager().finishAllActivity();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app itself
            }
        }
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    /** Stores a signed-in user as a login would. */
    protected void signIn() {
        SpUtils.encode("IS_SHOW_AGREE", 1);
        SpUtils.encode("TOKEN", "token-test");
        SpUtils.encode("REFRESH_TOKEN", "refresh-test");
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** The intent WeChat starts the app's entry screen with, carrying its answer. */
    protected static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(answer);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        intent.putExtra(ConstantsAPI.CONTENT, content);
        intent.putExtra(ConstantsAPI.SDK_VERSION, sdk);
        intent.putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm");
        intent.putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        return intent;
    }

    /** Leaves the activity and comes back to it, as the user does from a screen it opened. */
    protected void reenter(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
                settle();
                return;
            }
        }
        throw new AssertionError("not launched here: " + activity);
    }

    /** Starts the activity the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Class<A> expected) {
        Intent intent = nextStarted(expected);
        if (intent == null) {
            throw new AssertionError("no start of " + expected.getSimpleName());
        }
        return launch(expected, intent);
    }

    /** The next started intent for that class, skipping others; null when there is none. */
    protected Intent nextStarted(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** How long a refresh header takes to open: the refresh stand-in's rebound time. */
    private static final long REBOUND_MILLIS = 300;
    /** Real time without a new answer after which the app counts as quiet. */
    private static final long QUIET_MILLIS = 400;

    /**
     * Runs the main looper while answers arrive from the server's threads. Once no request is open
     * at the server or in the app's HTTP client and none was answered for QUIET_MILLIS, a task due
     * on the looper within the rebound time (a refresh header opening) runs by moving the looper's
     * clock on to it, and settling goes on; between two answers the clock moves at most
     * REBOUND_MILLIS.
     */
    protected void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dispatcher http = RetrofitClient.getInstance().getOkHttpClient().dispatcher();
        long budget = REBOUND_MILLIS;
        long end = System.currentTimeMillis() + QUIET_MILLIS;
        int seen = -1;
        while (true) {
            looper.idle();
            int now = server.answered();
            if (now != seen) {
                seen = now;
                budget = REBOUND_MILLIS;
                end = System.currentTimeMillis() + QUIET_MILLIS;
            }
            if (server.pending() > 0 || http.runningCallsCount() + http.queuedCallsCount() > 0
                    || System.currentTimeMillis() < end) {
                sleep(20);
                continue;
            }
            Duration next = looper.getNextScheduledTaskTime();
            long due = Math.max(0, next.toMillis() - SystemClock.uptimeMillis());
            if (next.isZero() || due > budget) {
                break;
            }
            looper.idleFor(Duration.ofMillis(due));
            budget -= due;
            end = System.currentTimeMillis() + QUIET_MILLIS;
        }
        looper.idle();
    }

    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String screenText(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }
}
