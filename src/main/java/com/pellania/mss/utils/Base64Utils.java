package com.pellania.mss.utils;

import android.os.Build;

import java.util.Base64;

/**
 * Builds data{SALT} and Base64-encodes it REPEAT times, but only on API level 26 or higher. decode
 * reverses the encoding the same number of times and strips the braced suffix.
 */
public class Base64Utils {
    /**加密盐*/
    private static final String SALT = "AsdsdBVBGBFYTHVnjdyfanmkdhgabbbrdq11hgdajgtd";
    /**重复次数*/
    private static final int REPEAT = 1;

    /**
     * 加密
     * @param data 加密对象
     * @return 加密字符
     */
    public static String encode(String data){
        byte[] b = (data + "{" + SALT + "}").getBytes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (int i = 0; i < Base64Utils.REPEAT; i++) {
                b = Base64.getEncoder().encode(b);
            }
        }
        return new String(b);
    }

    /**
     * 解密
     * @param data 解密字符串
     * @return 解密字符
     */
    public static String  decode(String data){
        byte[] b = data.getBytes();
        for (int i = 0; i < Base64Utils.REPEAT; i++) {
            b = Base64.getDecoder().decode(b);
        }
        data = new String(b);
        // Every brace-wrapped run of word characters is removed, including any in the original
        // data: a{b}c{SALT} decodes to ac.
        return data.replaceAll("\\{\\w+\\}", "");
    }
}
