package com.pellania.mss;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellania.mss.view.fragment.MineFragment;
import com.pellania.mss.view.mine.setting.SettingActivity;

import org.robolectric.RuntimeEnvironment;


import static org.robolectric.Shadows.shadowOf;

/** The way into the settings screens: sign in, the mine tab, its settings icon. */
abstract class MineSettingsBase extends AppTestBase {

    /** Signs in, opens the mine tab and taps settings. */
    protected SettingActivity openSettings() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_mine));
        click(mineTab(main).getView().findViewById(R.id.iv_setting));
        return follow(SettingActivity.class);
    }

    protected static MineFragment mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Taps a row and opens the screen it starts. */
    protected <A extends Activity> A openRow(Activity from, int rowId, Class<A> screen) {
        click(from.findViewById(rowId));
        return follow(screen);
    }

    /** The list's row at position, laid out as on screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The content of the popup shown last. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        return window.getContentView();
    }

    /** The next started intent with that action, skipping others; null when there is none. */
    protected static Intent nextAction(String action) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    /** Whether a loading spinner is up. */
    protected static boolean loadingShown() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.pellania.mss.utils.CustomClipLoading && d.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
