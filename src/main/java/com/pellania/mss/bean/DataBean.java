/*
 * Holds list-item data in public mutable fields set by three constructors, and offers static
 * helpers that build random color strings of the form #XXXXXX.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataBean implements Serializable {
    public Integer imageRes;
    public String imageUrl;
    public String imageLevel;
    public String title;
    public String cover;
    public int preType;

    public int viewType;
    public String id;
    public String dc;

    /**
     * A literal null first argument fails to compile because the String overload also accepts it;
     * write (Integer) null to choose this one.
     */
    public DataBean(Integer imageRes, String title, int viewType, String cover) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
        this.cover = cover;
    }

    public DataBean(String imageUrl, String title, int viewType, String cover) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
        this.cover = cover;
    }

    /**
     * Leaves title, cover and imageRes null and viewType 0.
     */
    public DataBean(String id, String imageUrl, String imageLevel, int preType, String dc) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.imageLevel = imageLevel;
        this.preType = preType;
        this.dc = dc;
    }

    /**
     * Returns an empty list for count 0 or below; colors are drawn independently, so repeats can
     * occur.
     */
    public static List<String> getColors(int count) {
        List<String> mColors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            mColors.add(getRandColor());
        }
        return mColors;
    }

    /**
     * Each of three values from 0 to 255 becomes uppercase hex, padded to two digits. For example,
     * 10, 255 and 0 give "0A", "FF" and "00", so the result is "#0AFF00".
     */
    public static String getRandColor() {
        Random random = new Random();
        String rd = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String rl = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String gr = Integer.toHexString(random.nextInt(256)).toUpperCase();
        rd = rd.length() == 1 ? "0" + rd : rd;
        rl = rl.length() == 1 ? "0" + rl : rl;
        gr = gr.length() == 1 ? "0" + gr : gr;
        return "#" + rd + rl + gr;
    }
}
