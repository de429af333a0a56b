// Stand-in for ScratchView (com.clock.scratch): a grey mask over what lies beneath, erased by dragging a finger; erase progress and completion go to the listener.
package com.clock.scratch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    /** The mask is a GRID x GRID board, so each erased cell is one percent. */
    private static final int GRID = 10;
    private static final int MASK_COLOR = 0xFFC0C0C0;

    private final boolean[] erased = new boolean[GRID * GRID];
    private final Paint maskPaint = new Paint();
    private int maxPercent = 100;
    private int percent;
    private boolean completed;
    private boolean masked = true;
    private float lastX;
    private float lastY;
    private EraseStatusListener eraseStatusListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(MASK_COLOR);
    }

    /** The erased share, 1-100, at which onCompleted fires. */
    public void setMaxPercent(int maxPercent) {
        this.maxPercent = maxPercent;
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        eraseStatusListener = listener;
    }

    /** Takes the whole mask off, reporting nothing. */
    public void clear() {
        masked = false;
        invalidate();
    }

    /** Puts the whole mask back and starts the progress over. */
    public void reset() {
        masked = true;
        completed = false;
        percent = 0;
        java.util.Arrays.fill(erased, false);
        invalidate();
    }

    /**
     * Test hook: erases the mask up to p percent, as a finger would, reporting onProgress(p) and
     * onCompleted once p reaches the max percent. A p at or below the progress so far does nothing.
     */
    public void scratchTo(int p) {
        for (int i = 0; i < Math.min(p, erased.length); i++) {
            erased[i] = true;
        }
        invalidate();
        report();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!masked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                eraseAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                report();
                return true;
            case MotionEvent.ACTION_MOVE:
                eraseAlong(lastX, lastY, event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                report();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!masked) {
            return;
        }
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        for (int i = 0; i < erased.length; i++) {
            if (!erased[i]) {
                float left = (i % GRID) * cellW;
                float top = (i / GRID) * cellH;
                canvas.drawRect(left, top, left + cellW, top + cellH, maskPaint);
            }
        }
    }

    private void eraseAlong(float x0, float y0, float x1, float y1) {
        float step = Math.max(1f, Math.min(getWidth(), getHeight()) / (GRID * 2f));
        int steps = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / step);
        for (int i = 1; i <= steps; i++) {
            eraseAt(x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
        }
        eraseAt(x1, y1);
    }

    private void eraseAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return;
        }
        int col = (int) (x * GRID / getWidth());
        int row = (int) (y * GRID / getHeight());
        if (!erased[row * GRID + col]) {
            erased[row * GRID + col] = true;
            invalidate();
        }
    }

    /** Reports the erased share when it has grown, and completion once it reaches the max. */
    private void report() {
        int now = 0;
        for (boolean e : erased) {
            if (e) {
                now++;
            }
        }
        if (now == percent) {
            return;
        }
        percent = now;
        if (eraseStatusListener != null) {
            eraseStatusListener.onProgress(percent);
        }
        if (!completed && percent >= maxPercent) {
            completed = true;
            if (eraseStatusListener != null) {
                eraseStatusListener.onCompleted(this);
            }
        }
    }

    public interface EraseStatusListener {
        void onProgress(int percent);

        void onCompleted(View view);
    }
}
