// Stand-in for BarrageView (com.orient.tea.barragephoto): a FrameLayout that shows each item its adapter adds as a child view sliding right to left along a lane, removed when it has crossed.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

public class BarrageView extends FrameLayout {
    private static final long CROSS_MILLIS = 5000;
    private int nextLane;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        adapter.attachTo(this);
    }

    /** Adds the item on the next lane (lanes are item-high rows) and slides it across. */
    public void showItem(View item) {
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemHeight = Math.max(1, item.getMeasuredHeight());
        int lanes = Math.max(1, getHeight() / itemHeight);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (nextLane % lanes) * itemHeight;
        nextLane = (nextLane + 1) % lanes;
        addView(item, lp);

        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator slide = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, width, -item.getMeasuredWidth());
        slide.setDuration(CROSS_MILLIS);
        slide.setInterpolator(new LinearInterpolator());
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        slide.start();
    }
}
