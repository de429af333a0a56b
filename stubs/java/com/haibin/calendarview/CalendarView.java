// Stand-in for CalendarView by haibin (com.haibin.calendarview): a month grid opening on the current month; tapping a day selects it, scrollToPre/scrollToNext change month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFFE8E8E8;

    private final int curYear;
    private final int curMonth;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private final TextView[] cells = new TextView[42];

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        shownYear = curYear;
        shownMonth = curMonth;
        selected = new Calendar(curYear, curMonth, today.get(java.util.Calendar.DAY_OF_MONTH));
        buildGrid(context);
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return curMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /**
     * The month changes at once with no paging animation, as a bare re-render of the grid.
     */
    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** Shows the day's month and selects the day, as a selection not made by a tap. */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(new Calendar(year, month, day), false);
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        render();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void buildGrid(Context context) {
        int rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            tv.setText(name);
            header.addView(tv, new LinearLayout.LayoutParams(0, rowHeight, 1));
        }
        column.addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);
                cells[row * 7 + col] = tv;
                line.addView(tv, new LinearLayout.LayoutParams(0, rowHeight, 1));
            }
            column.addView(line);
        }
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Fills the grid with the shown month, weeks starting on Sunday. */
    private void render() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        // Weeks always start on Sunday here, while the library lets the first day of the week be
        // set.
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView tv = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setOnClickListener(null);
                tv.setClickable(false);
                tv.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            tv.setText(String.valueOf(day));
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth
                    && selected.getDay() == day;
            tv.setBackgroundColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
            tv.setOnClickListener(v -> select(new Calendar(shownYear, shownMonth, day), true));
        }
    }

    public interface OnMonthChangeListener {
        /** month is 1-based. */
        void onMonthChange(int year, int month);
    }

    /**
     * This stub has no date range, so onCalendarOutOfRange is never called; the library calls it
     * when a day outside its minimum and maximum range is picked.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
