// Stand-in for ZCountDownView (cc.ibooker.zcountdownviewlib): a row of HH:MM:SS TextViews counting down once a second on the main thread, calling the end listener when it reaches zero.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {
    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;
    private long remainingSeconds;
    private CountDownEndListener endListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            show();
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000);
            } else if (endListener != null) {
                endListener.onCountDownEnd();
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addText("00");
        hourColonTv = addText(":");
        minuteTv = addText("00");
        minuteColonTv = addText(":");
        secondTv = addText("00");
    }

    /** The time left, in seconds. */
    public CountDownView setCountTime(long seconds) {
        remainingSeconds = Math.max(0, seconds);
        show();
        return this;
    }

    /**
     * Ticks from the set time. A count already at zero shows 00:00:00 and does not call the end
     * listener, which fires only when a running count reaches zero.
     */
    public CountDownView startCountDown() {
        handler.removeCallbacks(tick);
        show();
        if (remainingSeconds > 0) {
            handler.postDelayed(tick, 1000);
        }
        return this;
    }

    /** Halts the ticking and keeps the time left. */
    public CountDownView pauseCountDown() {
        handler.removeCallbacks(tick);
        return this;
    }

    public CountDownView stopCountDown() {
        handler.removeCallbacks(tick);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        endListener = listener;
        return this;
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        hourTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setHourColonTvBackgroundColorHex(String color) {
        hourColonTv.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    /** Width and height in dp; 0 or less keeps that side wrapping its text. */
    public CountDownView setHourColonTvSize(int width, int height) {
        setSize(hourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        hourColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        hourColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        minuteTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Width and height in dp; 0 or less keeps that side wrapping its text. */
    public CountDownView setMinuteColonTvSize(int width, int height) {
        setSize(minuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        minuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        minuteColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        secondTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Hours are not capped at 24: 90000 seconds show as 25:00:00. */
    private void show() {
        long s = Math.max(0, remainingSeconds);
        hourTv.setText(String.format(Locale.US, "%02d", s / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", s % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", s % 60));
    }

    private TextView addText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void setSize(TextView tv, int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        LayoutParams lp = (LayoutParams) tv.getLayoutParams();
        lp.width = widthDp > 0 ? (int) (widthDp * density + 0.5f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = heightDp > 0 ? (int) (heightDp * density + 0.5f) : ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(lp);
    }
}
