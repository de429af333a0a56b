package com.pellania.mss.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the get-code view, which stays unclickable until the time is up.
 * flag true: the label under the code field ("60秒后重新获取"); false: the get-code button ("60s").
 */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final boolean flag;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, boolean flag) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.flag = flag;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so the first tick of a 60 s timer shows 60.
        long seconds = (millisUntilFinished + 999) / 1000;
        textView.setClickable(false);
        if (flag) {
            textView.setText(seconds + "秒后重新获取");
        } else {
            textView.setText(seconds + "s");
        }
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("重新获取");
    }
}
