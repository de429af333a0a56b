package com.pellania.mss.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.pellania.mss.app.MyApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text, number and date helpers. Dates use the device time zone.
 */
public class StringUtils {

    /**
     * True for null and "". Blank text is not empty; callers trim first.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Any number or numeric text as an exact decimal, e.g. 0.1 gives 0.1 and "12.50" gives 12.50.
     * null, blank or non-numeric text gives 0.
     */
    public static BigDecimal convToDecimal(Object obj) {
        if (obj == null) {
            return BigDecimal.ZERO;
        }
        if (obj instanceof BigDecimal) {
            return (BigDecimal) obj;
        }
        String text = String.valueOf(obj).trim();
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * A price for display: rounded to 2 decimals, no trailing zeros, never in E notation.
     * 5.0 gives "5", 12.50 gives "12.5", 3.456 gives "3.46".
     */
    public static String convertDoubleToString(double num) {
        if (Double.isNaN(num) || Double.isInfinite(num)) {
            return "0";
        }
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * A count of seconds as "HH:mm:ss" from one hour up, else "mm:ss": 3725 gives "01:02:05",
     * 65 gives "01:05". Negative values count as 0.
     */
    public static String formatTimeS(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Epoch milliseconds formatted with the pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String getDateToString(long milSecond, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(milSecond));
    }

    /**
     * Whether the epoch milliseconds fall on today's date.
     */
    public static boolean IsToday(long milSecond) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date today = format.parse(format.format(new Date()));
        Date day = format.parse(format.format(new Date(milSecond)));
        return today.equals(day);
    }

    /**
     * "上午" before noon, "下午" from noon on.
     */
    public static String getAmOrPm(long milSecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milSecond);
        return calendar.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
    }

    /**
     * The time days after the epoch milliseconds, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String plusDay(int days, long milSecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milSecond);
        calendar.add(Calendar.DATE, days);
        return getDateToString(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.CHINA);
        return format.parse(strTime);
    }

    /**
     * Whether nowTime lies in [startTime, endTime], ends included. False when either end is null.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime == null || startTime == null || endTime == null) {
            return false;
        }
        return nowTime.getTime() >= startTime.getTime() && nowTime.getTime() <= endTime.getTime();
    }

    /**
     * The text with every occurrence of keyword coloured.
     */
    public static CharSequence matcherSearchText(String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString ss = new SpannableString(text);
        if (isEmpty(keyword)) {
            return ss;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD600")), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, end);
        }
        return ss;
    }

    /**
     * Puts the text on the system clipboard.
     */
    public static void clipboard(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * The clipboard's first item as text, "" when the clipboard is empty.
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData data = cm.getPrimaryClip();
        if (data == null || data.getItemCount() == 0) {
            return "";
        }
        CharSequence text = data.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * The versionName of this app's package, "" when it has none.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
