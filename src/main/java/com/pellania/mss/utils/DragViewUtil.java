/*
 * Makes a view draggable by installing a touch listener that shifts the view's layout bounds by
 * each move's offset from the touch-down point. An optional delay after touch-down ignores moves
 * until it has passed.
 */
package com.pellania.mss.utils;

import android.view.MotionEvent;
import android.view.View;

public class DragViewUtil {

    public static void drag(View view){
        // With no delay, dragging starts on the first move.
        drag(view, 0);
    }

    public static void drag(View view, long time){
        // This replaces any touch listener the view already has.
        view.setOnTouchListener(new TouchListener(time));
    }

    /**
     * 内部点击监听,实现拖拽
     */
    private static class TouchListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private long downTime;
        /**
         * The number of milliseconds after ACTION_DOWN during which moves are ignored.
         */
        private long delay;

        private TouchListener(){}
        private TouchListener(long time){
            delay = time;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are relative to the view, and the view travels with the finger,
                    // so the down point remains the reference for every later move.
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Moves inside the delay are dropped, so the first move after it applies the
                    // full offset at once.
                    if (System.currentTimeMillis() - downTime < delay) {
                        break;
                    }
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    // Either delta may be nonzero; a purely horizontal or vertical move still
                    // moves the view.
                    if (moveX != 0 || moveY != 0) {
                        // Only the position changes and the size is kept: left 100 and right 300
                        // with moveX 20 become 120 and 320.
                        int destX = (int) (v.getLeft() + moveX);
                        int r = (int) (v.getRight() + moveX);
                        v.layout(destX, (int) (v.getTop() + moveY), r, (int) (v.getBottom() + moveY));

                        v.getLayoutParams();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    break;
            }
            // A clickable view consumes touches itself; otherwise they are consumed here, since a
            // view that doesn't consume ACTION_DOWN receives no further moves.
            return !(v.isClickable() || v.isLongClickable());
        }
    }
}
