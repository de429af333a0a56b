package com.pellania.mss.view.lottery;

import android.os.SystemClock;
import android.view.View;

import com.pellania.mss.utils.ClickUtil;

/**
 * A click listener that drops taps coming within ClickUtil.DELAY (1000 ms) of the last accepted
 * tap on any OnSingleClickListener, so a double tap, or taps on two draw buttons, start one draw
 * only.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    // Shared by all instances; starts far enough back that the first tap always passes.
    private static long lastClickTime = -ClickUtil.DELAY;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= ClickUtil.DELAY) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }
}
