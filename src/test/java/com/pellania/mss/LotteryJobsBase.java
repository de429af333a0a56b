package com.pellania.mss;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.view.fragment.LuckDrawFragment;
import com.pellania.mss.view.lottery.LuckDrawActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the lottery job tests L6 to L11. */
public abstract class LotteryJobsBase extends AppTestBase {
    /** The main screen, once a test has started it. */
    protected MainActivity main;

    /**
     * Signs in, starts the main screen (its Mine page stores the phone, Alipay and user-id state
     * the box page reads) and opens the box as a category row does.
     */
    protected LuckDrawActivity openBox(String id) {
        startSignedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", 0);
        return launch(LuckDrawActivity.class, intent);
    }

    /** Signs in and starts the main screen, whose Mine page stores the user's state. */
    protected void startSignedIn() {
        signIn();
        main = launch(MainActivity.class);
    }

    /** The signed-in user's entry in the backend's data. */
    protected JsonObject user() {
        return server.state().getAsJsonObject("USER_GET_INFO_APP");
    }

    protected static String param(BackendServer.Recorded request, String name) {
        return request.params.get(name).getAsString();
    }

    /** The row at pos, scrolled into view and laid out as on a 1080 px wide screen. */
    protected static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The lottery hub, after a tap on the rush tab. */
    protected LuckDrawFragment openHub() {
        click(main.findViewById(R.id.tab_rush));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LuckDrawFragment) {
                return (LuckDrawFragment) f;
            }
        }
        throw new AssertionError("no lottery hub");
    }

    /** Taps the hub's activity icon at pos (CONFIG_HUODNG_APPSELECT order). */
    protected void tapActivityIcon(int pos) {
        click(row(openHub().getView().findViewById(R.id.rv_fun), pos));
    }

    /** Whether the screen's loading spinner (BaseActivity's dialog) is up. */
    protected static boolean loading(BaseActivity<?> activity) {
        try {
            Field field = BaseActivity.class.getDeclaredField("loading");
            field.setAccessible(true);
            Dialog dialog = (Dialog) field.get(activity);
            return dialog != null && dialog.isShowing();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
